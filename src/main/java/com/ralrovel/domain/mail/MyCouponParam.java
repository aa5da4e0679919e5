/*
 * Lombok bean of coupon query inputs; page size defaults to 10.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

@Data
public class MyCouponParam {
    private String userId;
    private int pageSize = 10;
    private int pageNumber;
    private int status;
}
