/*
 * Reads and writes string values in a private SharedPreferences file named miaodou_sdk, which is
 * separate from the app's own preferences.
 */
package com.dalretec.miaodou.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK 自己的 SharedPreferences 读写
 */
public class PreferenceUtil {

    private static final String PREFS_NAME = "miaodou_sdk";

    private static SharedPreferences getPreferences(Context context) {
        // Every call asks for the same named file in private mode, so the values persist across
        // calls and app restarts.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply updates the in-memory value at once and writes to disk in the background, so the
        // call returns before the file is saved.
        getPreferences(context).edit().putString(key, value).apply();
    }
}
