/*
 * LeScanTimeOutTask calls this with the callback's device map when the scan timer fires.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothDevice;

import java.util.HashMap;

/**
 * 扫描结束监听，返回扫描到的设备及其信号强度
 */
public interface OnScanListener {

    void onScanFinished(HashMap<BluetoothDevice, Integer> devices);
}
