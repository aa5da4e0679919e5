/*
 * Formats a Date or a millisecond timestamp with a given pattern, using the Chinese locale.
 */
package com.dalretec.miaodou.sdk.common.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化
 */
public class DateUtil {

    /** 前 8 位为 yyyyMMdd，用于比较钥匙有效期 */
    public static final String myPattern = "yyyyMMddHHmmss";

    public static final String datePattern2 = "yyyy-MM-dd HH:mm:ss";

    public static String getDate(Date date, String pattern) {
        // A new SimpleDateFormat is built on every call, so no formatter instance is shared
        // between threads.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String getFormatTimeString(long time, String pattern) {
        return getDate(new Date(time), pattern);
    }
}
