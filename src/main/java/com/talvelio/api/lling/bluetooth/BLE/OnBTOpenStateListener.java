/*
 * BTStateReceiver calls this with true when the adapter ended on and false when it ended off.
 */
package com.talvelio.api.lling.bluetooth.BLE;

/**
 * 打开蓝牙结果监听
 */
public interface OnBTOpenStateListener {

    void onOpenTryResult(boolean bSucess);
}
