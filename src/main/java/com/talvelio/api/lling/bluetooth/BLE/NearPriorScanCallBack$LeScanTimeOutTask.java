/*
 * Fires when the near-priority scan runs past its limit. It calls the callback's onFound with two
 * nulls, the not-found signal its listener type documents.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import com.talvelio.api.lling.utils.LogUtil;

import java.util.TimerTask;

/**
 * 发现新设备超时任务：超时未找到目标设备时按没有找到上报
 */
public class NearPriorScanCallBack$LeScanTimeOutTask extends TimerTask {

    private NearPriorScanCallBack callBack = null;

    public NearPriorScanCallBack$LeScanTimeOutTask(NearPriorScanCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void run() {
        LogUtil.debug("扫描超时");
        callBack.onFound(null, null);
    }
}
