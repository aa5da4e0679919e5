/*
 * Immutable event object that pairs a message string with a CouponTo, exposed through two getters.
 */
package com.ralrovel.mall.base.shoputil;

import com.ralrovel.domain.mail.CouponTo;

public class BackEvent {
    private String mMsg;
    private CouponTo mCouponTo;

    public BackEvent(String mMsg, CouponTo mCouponTo) {
        this.mMsg = mMsg;
        this.mCouponTo = mCouponTo;
    }

    public String getMsg() {
        return mMsg;
    }

    public CouponTo getmCouponTo() {
        return mCouponTo;
    }
}
