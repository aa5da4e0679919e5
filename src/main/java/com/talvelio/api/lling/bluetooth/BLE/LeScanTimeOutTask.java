/*
 * When the scan timer fires, this stops that timer and hands the callback's map of devices to
 * Integer values to its scan listener, if one is set.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import java.util.TimerTask;

/**
 * 扫描超时任务：把已扫描到的设备交给监听
 */
public class LeScanTimeOutTask extends TimerTask {

    private BLEScanCallBack callBack = null;

    public LeScanTimeOutTask(BLEScanCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void run() {
        callBack.stopLeScanTimer();
        if (null != callBack.onScanListener) {
            callBack.onScanListener.onScanFinished(callBack.map);
        }
    }
}
