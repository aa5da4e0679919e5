package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothAdapter;

/**
 * 蓝牙扫描回调基类，带扫描超时定时器
 */
public abstract class BLEScanCallBackAbstruct implements BluetoothAdapter.LeScanCallback {

    /** 启动扫描超时定时器 */
    public abstract void startLeScanTimer();

    /** 关闭扫描超时定时器 */
    public abstract void stopLeScanTimer();
}
