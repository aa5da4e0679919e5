// Stand-in for the jzxiang pickerview library (com.jzxiang.pickerview, not served by any registry):
// which wheels a TimePickerDialog shows.
package com.jzxiang.pickerview.data;

public enum Type {
    // 年 月 日
    YEAR_MONTH_DAY
}
