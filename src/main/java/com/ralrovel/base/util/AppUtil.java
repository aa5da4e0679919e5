/*
 * Reads this app's version name and version code from the package manager, returning "" or 0 when
 * the package info cannot be found.
 */
package com.ralrovel.base.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class AppUtil {

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 requests only the basic package info, which already includes the version
            // fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 版本名
     */
    public static String getVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * 版本号
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 注册时上传的app版本(版本名)
     */
    public static String packageName(Context context) {
        // Returns the version name, exactly as getVersion does.
        return getVersion(context);
    }
}
