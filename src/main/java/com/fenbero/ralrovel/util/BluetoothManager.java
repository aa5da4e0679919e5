/*
 * Asks the default Bluetooth adapter to turn on, and returns false when the device has no adapter
 * or the request is refused.
 */
package com.fenbero.ralrovel.util;

import android.bluetooth.BluetoothAdapter;

/**
 * 功能：蓝牙开关
 */
public class BluetoothManager {

    /**
     * 打开蓝牙，结果由 BluetoothAdapter.ACTION_STATE_CHANGED 广播通知
     */
    public static boolean turnOnBluetooth() {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            return bluetoothAdapter.enable();
        }
        return false;
    }
}
