/*
 * Like AppAdParam, but apartmentId is a String that starts null.
 */
package com.ralrovel.domain.login;

import lombok.Data;

/**
 * 功能：广告图参参
 */
@Data
public class BannerParam {
    private int appAdvertisementType;
    private String apartmentId;

}
