/*
 * Holds an int type and an Object apartmentId that defaults to Integer 0.
 */
package com.ralrovel.domain.login;

import lombok.Data;

/**
 * 功能：广告参数
 */
@Data
public class AppAdParam {
    private int appAdvertisementType;
    private Object apartmentId = 0;

}
