/*
 * Keeps running door-opening counters in a private SharedPreferences file. The counters are read
 * and written through one lazily created instance, and clear drops that instance.
 */
package com.dalretec.miaodou.sdk.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 开门统计：总次数、成功次数、成功开门总耗时，存在本地
 */
public class PreferenceData {

    private static final String PREFS_NAME = "miaodou_open_rate";
    private static final String TOTAL_TIMES = "total_times";
    private static final String SUCCESS_TIMES = "success_times";
    private static final String TOTAL_TIME = "total_time";

    private static PreferenceData singleton;

    private SharedPreferences preferences;

    private PreferenceData(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized makes concurrent first calls share one instance; later calls ignore their
     * context argument until clear is called.
     */
    public static synchronized PreferenceData getSingleton(Context context) {
        if (singleton == null) {
            // Keeping the application context means the cached instance does not hold on to the
            // caller's Activity.
            singleton = new PreferenceData(context.getApplicationContext());
        }
        return singleton;
    }

    /** 丢掉缓存的实例，下次使用时按新的 context 重新创建 */
    public static synchronized void clear() {
        singleton = null;
    }

    /** 开门次数加一 */
    public void setTotalTimes() {
        // Reads the stored count, which is 0 when the value is absent, and writes it back plus
        // one.
        preferences.edit().putInt(TOTAL_TIMES, preferences.getInt(TOTAL_TIMES, 0) + 1).apply();
    }

    /** 成功次数加一 */
    public void setSuccessTimes() {
        preferences.edit().putInt(SUCCESS_TIMES, preferences.getInt(SUCCESS_TIMES, 0) + 1).apply();
    }

    /** 累加一次成功开门的耗时（毫秒） */
    public void setTotalTimeTime(int time) {
        // The sum is stored as a long, so adding many int durations does not wrap around at the
        // int limit.
        preferences.edit().putLong(TOTAL_TIME, preferences.getLong(TOTAL_TIME, 0) + time).apply();
    }
}
