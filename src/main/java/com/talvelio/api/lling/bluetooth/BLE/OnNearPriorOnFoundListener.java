/*
 * Same shape as the nested variant, but it pairs a DeviceDesc rather than a LingyunDevice with the
 * BluetoothDevice.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothDevice;

import com.lingyun.core.bean.DeviceDesc;

/**
 * 扫描到目标设备的监听，没有找到时两个参数都为 null
 */
public interface OnNearPriorOnFoundListener {

    void onFound(DeviceDesc desc, BluetoothDevice device);
}
