/*
 * Holds one static, mutable list of activities shared across the whole process.
 */
package com.ralrovel.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class AllActivityManager {
    public static List<Activity> activityList = new ArrayList<Activity>();
}
