// Stand-in for the jzxiang pickerview library (com.jzxiang.pickerview, not served by any registry):
// receives the time picked in a TimePickerDialog.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
