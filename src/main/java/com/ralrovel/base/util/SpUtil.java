/*
 * Stores and reads single values in one private SharedPreferences file through the application
 * context. put chooses the typed setter from the value's runtime type, and the getters fall back
 * to fixed defaults when a key is missing.
 */
package com.ralrovel.base.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralrovel.base.MainApp;

/**
 * SharedPreferences存取
 */
public class SpUtil {

    private static final String FILE_NAME = "ralrovel_sp";

    private static SharedPreferences getSp() {
        return MainApp.appContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按值的类型保存, null时删除该项
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = getSp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type, including Double and String, is stored through toString and can only
            // be read back with getString; for example, put("k", 1.5d) stores "1.5".
            editor.putString(key, value.toString());
        }
        // apply writes to disk in the background but updates memory at once, so a get right after
        // put already sees the value.
        editor.apply();
    }

    public static String getString(String key) {
        // A missing key and a stored empty string both give "". Reading a key stored under another
        // type throws ClassCastException.
        return getSp().getString(key, "");
    }

    public static int getInt(String key) {
        return getSp().getInt(key, 0);
    }

    public static boolean getBoolean(String key) {
        return getSp().getBoolean(key, false);
    }
}
