/*
 * Routes SDK logging to android.util.Log behind a single process-wide debug flag set by
 * setDebugMode. The verbose, debug and info methods and myLog print only while the flag is on,
 * whereas LOGII, LOGW and LOGE always print.
 */
package com.dalretec.miaodou.sdk.common.util;

import android.util.Log;

/**
 * SDK 日志。debugMode 为 0 时只输出警告、错误和 LOGII 的重要信息
 */
public class Logger {

    private static final String TAG = "MiaodouSdk";

    /**
     * Any non-zero value turns debug output on; 0 is the default.
     */
    private static int debugMode = 0;

    public static void setDebugMode(int mode) {
        debugMode = mode;
    }

    public static boolean getDebugMode() {
        return debugMode != 0;
    }

    public static void LOGV(String tag, String msg) {
        if (getDebugMode()) {
            // String.valueOf turns a null message into the text "null".
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void LOGD(String tag, String msg) {
        if (getDebugMode()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void LOGI(String tag, String msg) {
        if (getDebugMode()) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void LOGI(String tag, String msg, Throwable tr) {
        if (getDebugMode()) {
            Log.i(tag, String.valueOf(msg), tr);
        }
    }

    /** 重要信息，不受调试开关影响 */
    public static void LOGII(String tag, String msg) {
        // Prints even when debugMode is 0.
        Log.i(tag, String.valueOf(msg));
    }

    public static void LOGW(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void LOGE(String tag, String msg) {
        // Errors are printed regardless of debugMode.
        Log.e(tag, String.valueOf(msg));
    }

    /** 开门流程跟踪 */
    public static void myLog(String msg) {
        if (getDebugMode()) {
            // Logs under the fixed MiaodouSdk tag instead of a caller-supplied tag.
            Log.d(TAG, String.valueOf(msg));
        }
    }
}
