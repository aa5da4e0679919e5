/*
 * Date helpers built on SimpleDateFormat with the CHINA locale. Parsing returns null on failure,
 * and the format helpers fall back to returning the input unchanged. A new formatter is created on
 * each call. The seconds-based helpers, cureentMillis and DateMillis, are meant to be compared
 * with each other.
 */
package com.ralrovel.base.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具, 接口时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class DateUtil {

    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE = "yyyy-MM-dd";

    /**
     * A ParseException becomes null, and each caller chooses its own fallback.
     */
    private static Date parse(String dateString, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateString);
        } catch (ParseException e) {
            return null;
        }
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 当前时间
     */
    public static Date getDate() {
        return new Date();
    }

    /**
     * 当前时间的秒数(倒计时处两者之差乘1000为毫秒)
     */
    public static long cureentMillis() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * 当前时间 yyyy-MM-dd HH:mm:ss
     */
    public static String getDateString() {
        return format(new Date(), DATE_TIME);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 格式的时间转成pattern格式
     */
    public static String getDateString(String dateString, String pattern) {
        return formatDateString2(pattern, dateString);
    }

    /**
     * 日期(取前10位 yyyy-MM-dd)转成pattern格式, 无法解析时原样返回
     */
    public static String formatDateString(String pattern, String dateString) {
        // A string shorter than ten characters cannot hold a full date to cut out, so it is
        // returned as is.
        if (TextUtils.isEmpty(dateString) || dateString.length() < 10) {
            return dateString;
        }
        Date date = parse(dateString.substring(0, 10), DATE);
        return date == null ? dateString : format(date, pattern);
    }

    /**
     * 完整时间 yyyy-MM-dd HH:mm:ss 转成pattern格式, 无法解析时原样返回
     */
    public static String formatDateString2(String pattern, String dateString) {
        if (TextUtils.isEmpty(dateString)) {
            return dateString;
        }
        Date date = parse(dateString, DATE_TIME);
        // The full parse is tried first. If it fails, for example on a date-only string, the first
        // ten characters are tried, and only after that is the input returned unchanged.
        return date == null ? formatDateString(pattern, dateString) : format(date, pattern);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转成Date
     */
    public static Date setStringToDate(String dateString) {
        return parse(dateString, DATE_TIME);
    }

    /**
     * yyyy-MM-dd HH:mm:ss 转成Date
     */
    public static Date getFormatDateLongTime(String dateString) {
        return parse(dateString, DATE_TIME);
    }

    public static String dateToString(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String longToString(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    /**
     * 按pattern解析成毫秒, 无法解析时为0
     */
    public static long stringToLong(String dateString, String pattern) {
        Date date = TextUtils.isEmpty(dateString) ? null : parse(dateString, pattern);
        // Null and empty input are caught before parsing and also give 0.
        return date == null ? 0 : date.getTime();
    }

    /**
     * 按pattern解析成秒数, 与cureentMillis()相比较
     */
    public static long DateMillis(String dateString, String pattern) {
        return stringToLong(dateString, pattern) / 1000;
    }

    /**
     * first是否早于second(精确到秒), 两者格式为 yyyy-MM-dd HH:mm:ss
     */
    public static boolean isBeforeDateSecond(String first, String second) {
        // Since unparseable input counts as 0, an unparseable first compared with a valid second
        // returns true.
        return stringToLong(first, DATE_TIME) / 1000 < stringToLong(second, DATE_TIME) / 1000;
    }
}
