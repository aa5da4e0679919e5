/*
 * Connects to one Bluetooth device over GATT to write a single payload. doWrite stores the payload
 * and listener, creates a new LLingBLEGattCallback and posts connectGatt to the main looper, so
 * the connection is opened on that thread. release drops whatever is still queued on the handler,
 * then disconnects and closes the GATT handle. The close runs inside a double-checked lock on the
 * class object, and that lock is shared by every instance.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;

import com.talvelio.api.lling.utils.LogUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
  * Title: 作为蓝牙连接写入的包装类
  */
public class LLingBLEWriteWrapper {
    BluetoothDevice btDevice = null;
    BluetoothGatt mBluetoothGatt = null;
    LLingBLEGattCallback mBleGattCallback = null;
    Context mContext = null;
    private byte[] writeData = null;
    OnBLEStateListener stateListener = null;
    Handler uiHandler = null;
    private Timer connTimeOutTimer = null;
    private TimerTask connTimeOutTask = null;
    /** * 连接超时的值(10秒) */
    private static int CONN_TIMEOUT = 10 * 1000;
    /**
     * Unless both a context and a device are given, nothing is stored, and getDeviceAddress and
     * getDeviceName then return null. Otherwise the handler is bound to the context's main looper,
     * which is where doWrite later opens the connection.
     */
    public LLingBLEWriteWrapper(Context context, BluetoothDevice device){
        if (context != null && device != null) {
            this.btDevice = device;
            this.mContext = context;
            this.uiHandler = new Handler(mContext.getMainLooper());
        }
    }
    /** * 连接器连接超时定时 */
    private void startConnTimeOutTimer(){
        stopConnTimeOutTimer();
        connTimeOutTimer = new Timer("TIMER_BLE_CONN_TIMEOUT");
        connTimeOutTask = new ConnTimeOutTask();
        connTimeOutTimer.schedule(connTimeOutTask,CONN_TIMEOUT);
    }
    /** * 定时器销毁 */
    private void stopConnTimeOutTimer(){
        if (connTimeOutTimer != null) {
            connTimeOutTimer.purge();
            connTimeOutTimer.cancel();
            connTimeOutTimer = null;
            connTimeOutTask.cancel();
            connTimeOutTask = null;
        }
    }
    /** * 执行写操作 */
    public void doWrite(final byte[] tempWriteData, final OnBLEStateListener tempStateListener) {
        LogUtil.debug("doWrite:" + btDevice.getName());
        stateListener = tempStateListener;
        writeData = tempWriteData;
        // Each write gets its own callback, so a later doWrite never shares connection state with
        // an earlier one.
        mBleGattCallback = new LLingBLEGattCallback();
        // The connect runs later on the main looper, so mBluetoothGatt stays null until this post
        // runs, and release() before then removes the pending connect.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // The callback receives the payload and listener before connectGatt is called,
                // because connection events can reach it as soon as that call is made.
                mBleGattCallback.init(tempWriteData, tempStateListener);
                mBluetoothGatt = btDevice.connectGatt(
                        mContext, false, mBleGattCallback);
            }
        });
        // State 2 is reported at once on the calling thread, before the posted connect has run.
        if (tempStateListener != null) {
            tempStateListener.onStateChange(btDevice, 2);
        }
    }
    /** * 获取蓝牙设备地址 */
    public String getDeviceAddress(){
        if (btDevice != null) {
            return btDevice.getAddress();
        }
        return null;
    }
    /** * 获取蓝牙设备名称 */
    public String getDeviceName(){
        if (btDevice != null) {
            return btDevice.getName();
        }
        return null;
    }
    /** * 释放资源 */
    public void release(){
        if (uiHandler != null) {
            // Passing null clears every queued runnable and message of this handler, not only the
            // one that doWrite posted.
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (mBluetoothGatt != null) {
            // The null check is repeated inside the lock because another thread may clear the
            // handle between the first check and taking the lock. disconnect comes before close so
            // the link is torn down before the client is freed.
            synchronized (LLingBLEWriteWrapper.class) {
                if (mBluetoothGatt != null) {
                    mBluetoothGatt.disconnect();
                    mBluetoothGatt.close();
                    mBluetoothGatt = null;
                }
            }
        }
    }
    /** * 连接超时任务 */
    private class ConnTimeOutTask extends TimerTask {
        @Override
        public void run() {
            LogUtil.debug("连接超时");
            if (stateListener != null) {
                stateListener.onStateChange(btDevice, BLEConstant.STATE_MSG_CONN_FAIL);
            }
            if (!mBleGattCallback.isConnected()) {//连接失败
                if (mBluetoothGatt != null) {
                    synchronized (LLingBLEWriteWrapper.class) {
                        if (mBluetoothGatt != null) {
                            mBluetoothGatt.disconnect();
                            mBluetoothGatt.close();
                            mBluetoothGatt = null;
                        }
                    }
                }
            }
        }
        @Override
        public boolean cancel() {
            LogUtil.debug("停止连接超时");
            return super.cancel();
        }
    }
}
