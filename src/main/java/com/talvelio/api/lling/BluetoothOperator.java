/*
 * Declares a single open call that takes target devices, a Bluetooth version and a listener for
 * the open state.
 */
package com.talvelio.api.lling;

import com.lingyun.core.bean.DeviceDesc;

import java.util.List;

/**
 * 蓝牙开门操控接口
 */
public interface BluetoothOperator {

    void open(List<DeviceDesc> targetDevices, int bluetoothVersion, OpenStateListener listener);
}
