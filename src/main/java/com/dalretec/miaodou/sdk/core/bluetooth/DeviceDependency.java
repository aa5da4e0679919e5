/*
 * Holds Bluetooth tuning values that depend on the phone: a fixed 80 ms pause per written packet
 * and a process-wide flag for reusing the GATT object on reconnect.
 */
package com.dalretec.miaodou.sdk.core.bluetooth;

/**
 * 与手机相关的蓝牙参数
 */
public class DeviceDependency {

    /** 每包写入后的等待时间（毫秒） */
    private static final long BLE_WRITE_SLEEP_TIME = 80;

    /** 不重新创建 gatt，同一设备再次连接时复用已有的 gatt */
    private static boolean notReCreate = false;

    public static void setNotReCreate(boolean isNotReCreate) {
        notReCreate = isNotReCreate;
    }

    /** 是否快速重连（复用 gatt），断开时不 close */
    public static boolean isQuickReconnectDevice() {
        // Reports the flag set by setNotReCreate, which is false until it is set.
        return notReCreate;
    }

    public static long getBleWriteSleepTime() {
        return BLE_WRITE_SLEEP_TIME;
    }
}
