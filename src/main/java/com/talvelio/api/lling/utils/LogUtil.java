/*
 * Static wrappers over android.util.Log under one tag, at info, debug, error and warn level. Each
 * wraps its message in String.valueOf, so a null message is logged as the text null.
 */
package com.talvelio.api.lling.utils;

import android.util.Log;

/**
 * SDK 日志输出
 */
public class LogUtil {

    private static final String TAG = "LLingSDK";

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /** 重要信息，出错重连时输出 */
    public static void logImportant(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }
}
