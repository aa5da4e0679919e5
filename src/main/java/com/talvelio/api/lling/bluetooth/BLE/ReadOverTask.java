/*
 * When this task fires, it logs the callback's connected flag and calls disconnect on the stored
 * BluetoothGatt. With a null GATT it only logs.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothGatt;

import com.talvelio.api.lling.utils.LogUtil;

import java.util.TimerTask;

/**
 * 写入应答或读取超时任务：断开连接，断开回调中按读取失败处理
 */
public class ReadOverTask extends TimerTask {

    private LLingBLEGattCallback callBack = null;

    private BluetoothGatt btGatt = null;

    public ReadOverTask(LLingBLEGattCallback callBack, BluetoothGatt btGatt) {
        this.callBack = callBack;
        this.btGatt = btGatt;
    }

    @Override
    public void run() {
        LogUtil.debug("通信超时，已连接：" + callBack.isConnected());
        if (null != btGatt) {
            btGatt.disconnect();
        }
    }
}
