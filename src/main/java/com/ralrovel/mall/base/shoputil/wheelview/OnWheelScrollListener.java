/*
 * Callback pair for the start and end of a wheel scroll.
 */
package com.ralrovel.mall.base.shoputil.wheelview;

/**
 * Wheel scroll listener interface.
 *
 */
public interface OnWheelScrollListener {

    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
