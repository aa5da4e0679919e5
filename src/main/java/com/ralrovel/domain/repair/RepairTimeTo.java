/*
 * One day's entry: weekday, date, and a list of time strings.
 */
package com.ralrovel.domain.repair;

import java.util.List;

import lombok.Data;

@Data
public class RepairTimeTo {

    /**
     * 星期
     */
    private String day;

    /**
     * 日期
     */
    private String date;

    private List<String> time;
}
