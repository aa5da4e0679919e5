package com.ralrovel.mall.base.shoputil.wheelview;

/**
 * Wheel changed listener interface.
 *
 */
public interface OnWheelChangedListener {

    /**
     * Receives the wheel's previous and new values on each change.
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
