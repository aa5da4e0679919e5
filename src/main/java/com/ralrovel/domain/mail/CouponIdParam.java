/*
 * Request body carrying a single coupon id and nothing else.
 */
package com.ralrovel.domain.mail;

import lombok.Data;

/**
 * 优惠券id
 */
@Data
public class CouponIdParam {
    private String couponId;
}
