/*
 * Static helpers shared across the SDK: a settable broadcast prefix, the device API level, a
 * zero-padded timestamp string and class-name lookup from the call stack. The prefix lives in a
 * static field, so each setBroadCastTag call changes what getBroadcastTag returns everywhere.
 * isBleSupport builds on getDeviceSdkVersion, so that method's fallback value also decides the BLE
 * answer.
 */
package com.dalretec.miaodou.sdk.common.util;

import android.os.Build;

import java.util.Calendar;

/**
 * Description: 公共信息<br>
 */
public class CommonInfo
{
    /** 公共JAR版本号 */
    public final static String JAR_VERSION = "1.1.5.4.2017041914";

    // 日志标识
    private static String TAG = "CommonInfo";
    /**是否每个案件的响应都需要使用Toast显示相应的内容*/
    public static boolean bToastNeed = true;

    /** 广播发送前缀 */
    private static String broadcastTag = "MD";

    /**
     * 设置广播前缀标识
     * @param broadcastTag 前缀
     */
    public static void setBroadCastTag(String broadcastTag)
    {
        CommonInfo.broadcastTag = broadcastTag;
    }

    /**
     * 返回广播前缀标识
     * @return 广播标识的前缀
     */
    public static String getBroadcastTag()
    {
        return CommonInfo.broadcastTag;
    }

    /**
     * 获取当前手机的API 等级
     * @return 当前手机的API 等级，获取失败时为17
     */
    public static int getDeviceSdkVersion()
    {
        // Fallback used only if reading SDK_INT throws; because it is below 18, isBleSupport then
        // returns false.
        int version = 17;
        try
        {
            version = Build.VERSION.SDK_INT;
        }
        catch (Exception e)
        {
            // 获取失败时使用默认值
        }
        return version;
    }

    /**
     * 将时间格式化为 yyyyMMddHHmmss 形式的字符串
     * @param calendar 时间
     * @return 格式化后的字符串
     */
    public static final String getYMDSMSString(Calendar calendar)
    {
        String time = "";
        // Month is zero-based in Calendar, so 1 is added; each field below 10 gets a leading "0",
        // but the year is not padded. Example: 5 March 2017 09:07:03 gives "20170305090703".
        time =
                Integer.toString(calendar.get(Calendar.YEAR))
                        + ((calendar.get(Calendar.MONTH) + 1 >= 10) ? (calendar.get(Calendar.MONTH) + 1)
                        : ("0" + (calendar.get(Calendar.MONTH) + 1)))
                        + ((calendar.get(Calendar.DATE) >= 10) ? (calendar.get(Calendar.DATE)) : ("0" + calendar
                        .get(Calendar.DATE)))
                        + ((calendar.get(Calendar.HOUR_OF_DAY) >= 10) ? (calendar.get(Calendar.HOUR_OF_DAY))
                        : ("0" + calendar.get(Calendar.HOUR_OF_DAY)))
                        + ((calendar.get(Calendar.MINUTE) >= 10) ? (calendar.get(Calendar.MINUTE)) : ("0" + calendar
                        .get(Calendar.MINUTE)))
                        + ((calendar.get(Calendar.SECOND) >= 10) ? (calendar.get(Calendar.SECOND)) : ("0" + calendar
                        .get(Calendar.SECOND)));
        return time;
    }

    /**
     * 获取当前线程调用栈最底部的类名
     * @return 调用栈最底部的类名
     */
    public static final String getMyClassName()
    {
        int i = Thread.currentThread().getStackTrace().length;
        // The last stack element is the thread's outermost frame, so this returns the class where
        // the thread started, not the caller of this method.
        return Thread.currentThread().getStackTrace()[i - 1].getClassName();
    }

    /**
     * 由类名获得精简的类名，即只是类名，没有包名等前缀
     * @return 精简的类名
     */
    public static final String getMyClassSimpleName()
    {
        String myClass = getMyClassName();
        // With no dot, lastIndexOf gives -1 and +1 makes it 0, keeping the whole name; "a.b.Foo"
        // gives "Foo".
        return myClass.substring(myClass.lastIndexOf(".") + 1);
    }

    public static boolean isBleSupport() {
        return (getDeviceSdkVersion() >= 18);
    }
}
