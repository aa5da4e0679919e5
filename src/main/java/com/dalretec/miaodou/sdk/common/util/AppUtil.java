/*
 * Static helpers with no shared state: JSON reads that tolerate a null object or a missing key and
 * fall back to an empty string, zero or a given default instead of throwing, a connectivity check,
 * hex formatting of bytes, a device description string, toasts gated by CommonInfo.bToastNeed, and
 * server settings read from a properties file. getSetting reloads its file on every call, so a
 * changed file is picked up without restarting.
 */
package com.dalretec.miaodou.sdk.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 通用工具：字符串、JSON 取值、网络、提示等
 */
public class AppUtil {

    private static final String TAG = "AppUtil";

    /** 服务地址配置文件，放在应用的 assets 下 */
    private static final String SETTINGS_FILE = "server.properties";

    public static boolean isEmpty(String str) {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so a string of
        // spaces counts as not empty.
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static void sleep(long millis) {
        SystemClock.sleep(millis);
    }

    /** 字节数组转大写十六进制字符串，如 {0x0A, 0xFF} 为 "0AFF" */
    public static String bytes2HexString(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // Masking turns the signed byte into 0..255 so each byte gives exactly two digits;
            // (byte) 0xFF is -1 and becomes 255, printed as "FF", while 0x0A prints as "0A". An
            // empty array gives "".
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static JSONObject getJsonObject(JSONObject json, String name) {
        return json == null ? null : json.optJSONObject(name);
    }

    public static JSONObject getJsonObject(JSONArray array, int index) {
        return array == null ? null : array.optJSONObject(index);
    }

    public static JSONArray getJsonArray(JSONObject json, String name) {
        return json == null ? null : json.optJSONArray(name);
    }

    /** 取不到时为空字符串 */
    public static String getJsonStringValue(JSONObject json, String name) {
        // isNull is true both for a missing key and for an explicit JSON null, so both give ""
        // rather than the text "null".
        if (json == null || json.isNull(name)) {
            return "";
        }
        return json.optString(name, "");
    }

    public static int getJsonIntegerValue(JSONObject json, String name) {
        return getJsonIntegerValue(json, name, 0);
    }

    public static int getJsonIntegerValue(JSONObject json, String name, int defaultValue) {
        // optInt falls back to defaultValue when the key is missing or its value cannot be turned
        // into a number.
        return json == null ? defaultValue : json.optInt(name, defaultValue);
    }

    public static boolean isNetwork(Context context) {
        if (context == null) {
            return false;
        }
        // A missing Context, a missing connectivity service or no active network all count as
        // offline.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 手机信息：厂商、型号、系统版本 */
    public static String getPhoneInfo() {
        // Built from the Build constants, e.g. a maker, a model and a release joined as "maker
        // model Android release".
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /** 关闭提示（MiaodouKeyAgent.disableToast）后不再显示 */
    public static void showShortMessage(Context context, String msg) {
        // Nothing is shown when toasts are turned off or no Context is given; the call does not
        // report which case happened.
        if (CommonInfo.bToastNeed && context != null) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 读取应用 assets/server.properties 中的一项，SDK 访问的服务地址都从这里取，没有时返回 null；
     * 系统属性 server.properties 可指向另一份设置文件
     */
    public static String getSetting(Context context, String key) {
        if (context == null) {
            return null;
        }
        Properties properties = new Properties();
        // A system property named server.properties, when set, is taken as a file path and
        // replaces the assets file.
        String file = System.getProperty(SETTINGS_FILE);
        // try-with-resources closes the stream after loading; a missing file throws
        // FileNotFoundException, which the catch below also handles.
        try (InputStream in = file != null ? new FileInputStream(file) : context.getAssets().open(SETTINGS_FILE)) {
            properties.load(in);
        } catch (IOException e) {
            // A failed read leaves properties empty, so the lookup below returns null just as for
            // a key that is absent.
            Logger.LOGE(TAG, "Read " + SETTINGS_FILE + " failed: " + e.getMessage());
        }
        return properties.getProperty(key);
    }
}
