/*
 * Holds a user's count of unused coupons.
 */
package com.ralrovel.domain.login;

import lombok.Data;

/**
 * The count defaults to zero until it is set.
 */
@Data
public class UserCouponTo {
    /** 未使用数量 */
    private int unusedCount;
}
