// Stand-in for the jzxiang pickerview library (com.jzxiang.pickerview, not served by any registry):
// told each time a wheel's current item changes.
package com.jzxiang.pickerview.wheel;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
