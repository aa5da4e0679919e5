package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothDevice;

/**
 * 蓝牙连接与通信状态监听
 */
public interface OnBLEStateListener {

    /** 收到设备返回的数据 */
    void onResult(BluetoothDevice device, byte[] result);

    /** 状态变化，见 BLEAdmin.STATE_* */
    void onStateChange(BluetoothDevice device, int state);
}
