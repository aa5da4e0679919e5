/*
 * Runs on the timer thread when connecting takes too long. It releases the admin's writer if one
 * exists, then reports STATE_CONN_FAILD for the admin's target device to its state listener.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import com.talvelio.api.lling.utils.LogUtil;

import java.util.TimerTask;

/**
 * 连接超时任务：断开本次连接并报告连接失败
 */
public class ConnTimeOutTask extends TimerTask {

    private BLEAdmin admin = null;

    public ConnTimeOutTask(BLEAdmin admin) {
        this.admin = admin;
    }

    @Override
    public void run() {
        LogUtil.debug("连接超时");
        if (null != admin.bleWriter) {
            admin.bleWriter.release();
        }
        if (null != admin.bleStateListener) {
            admin.bleStateListener.onStateChange(admin.targetDevice, BLEAdmin.STATE_CONN_FAILD);
        }
    }
}
