/*
 * Turns broadcast intents from BLE UART services into messages on the Handler passed to the
 * constructor. It reacts to two families of action names: those prefixed with
 * CommonInfo.getBroadcastTag() plus ".md.NRF." and fixed "com.hm.csrUART." ones. Received data
 * goes out as a WHAT_READMESSAGE message carrying the bytes and their length. "IO_FINISHED_MSG"
 * advances the open-door command queue. Adapter state changes are logged, and on on or off the
 * user sees a short message.
 */
package com.dalretec.miaodou.sdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.CommonInfo;
import com.dalretec.miaodou.sdk.common.util.Logger;

public class BluetoothLeBroadcastReceiver extends BroadcastReceiver {


    final String TAG = BluetoothLeBroadcastReceiver.class.getSimpleName();


    /**
     * Every event is delivered through this handler. onReceive calls it without a null check, so
     * it must be non-null.
     */
    private Handler mHandler;

    /**
     * These codes are the message what values the handler receives. CONNECTED_BUT_STHRONG is sent
     * both for a failed data write and for the binding action.
     */
    public static final int WHAT_READMESSAGE = 10000;
    public static final int WHAT_DISCOVERD = 10001;
    public static final int WHAT_DISCONNECTED = 10002;
    public static final int WHAT_GATT_NOTFOUND = 10003;
    public static final int WHAT_DEVICE_NOTFOUND = 10004;
    public static final int WHAT_CONNECT_FAILED = 10005;
    public static final int CONNECTED_BUT_STHRONG = 10006;
    public static final int WHAT_WRITE_DES_DONE = 10007;

    public BluetoothLeBroadcastReceiver(Handler mainActivityHandler) {
        mHandler = mainActivityHandler;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        // A connected action sends no message; the handler only hears once services are
        // discovered.
        if (action
                .equals(CommonInfo.getBroadcastTag() + ".md.NRF.ACTION_GATT_CONNECTED")
                || action.equals("com.hm.csrUART.ACTION_GATT_CONNECTED")) {

        } else if (action
                .equals(CommonInfo.getBroadcastTag() + ".md.NRF.ACTION_GATT_DISCONNECTED")
                || action.equals("com.hm.csrUART.ACTION_GATT_DISCONNECTED")) {
            // The return skips the adapter-state check at the end of the method. Branches without
            // a return fall through to that check, which only acts on ACTION_STATE_CHANGED.
            mHandler.sendEmptyMessage(WHAT_DISCONNECTED);
            return;
        } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            final int state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE, -1);
            Logger.LOGI(TAG, "ACTION_STATE_CHANGED Extra Status : " + state);
        } else if (action.equals(CommonInfo.getBroadcastTag() + ".md.NRF.GATT_SERVICE_ERROR")) {
            mHandler.sendEmptyMessage(WHAT_GATT_NOTFOUND);
            return;
        } else if (action.equals(CommonInfo.getBroadcastTag() + ".md.NRF.ACTION_GATT_CONNECTED_FAILED")) {
            mHandler.sendEmptyMessage(WHAT_CONNECT_FAILED);
            return;
        } else if (action.equals(CommonInfo.getBroadcastTag() + ".md.NRF.ACTION_GATT_SERVICES_DISCOVERED")) {
            mHandler.sendEmptyMessage(WHAT_DISCOVERD);
        } else if (action.equals(CommonInfo.getBroadcastTag() + ".md.NRF.ACTION_WRITE_DES_DONE")) {
            mHandler.sendEmptyMessage(WHAT_WRITE_DES_DONE);
        } else if (action.equals(CommonInfo.getBroadcastTag() + ".md.NRF.ACTION_WRITE_DATA_FAILED")) {
            mHandler.sendEmptyMessage(CONNECTED_BUT_STHRONG);
        } else if (action.equals(CommonInfo.getBroadcastTag() + ".md.NRF.ACTION_GATT_BINDING")) {
            Logger.LOGE(TAG, "CommonInfo.getBroadcastTag() + NRFUartService.ACTION_GATT_BINDING");
            mHandler.sendEmptyMessage(CONNECTED_BUT_STHRONG);
        } else if (action.equals("com.hm.csrUART.ACTION_GATT_SERVICES_DISCOVERED")) {
            mHandler.sendEmptyMessage(WHAT_DISCOVERD);
            return;
        }
        else if (action
                .equals(CommonInfo.getBroadcastTag() + ".md.NRF.ACTION_DATA_AVAILABLE")) {
            byte[] txValue = intent.getByteArrayExtra("com.md.NRF.EXTRA_DATA");
            // When the extra is missing, the message still goes out with a null obj and arg1 of 0,
            // so the handler must cope with an empty read.
            Message m = new Message();
            m.what = WHAT_READMESSAGE;
            if (txValue != null) {
                m.obj = txValue;
                m.arg1 = txValue.length;
            }
            mHandler.sendMessage(m);
            return;
        } else if (action.equals("com.hm.csrUART.ACTION_DATA_AVAILABLE")) {
            byte[] txValue = intent
                    .getByteArrayExtra("com.hm.csrUART.EXTRA_DATA");
            Message m = new Message();
            m.what = WHAT_READMESSAGE;
            if (txValue != null) {
                m.obj = txValue;
                m.arg1 = txValue.length;
            }
            mHandler.sendMessage(m);
        }
        else if (action
                .equals(CommonInfo.getBroadcastTag() + ".md.NRF.DEVICE_DOES_NOT_SUPPORT_UART")) {
        } else if ("IO_FINISHED_MSG".equals(action)) {

            Logger.LOGI(TAG, "Done, Move to next....");
            // Each finished I/O tells the shared open-door queue to start its next queued command,
            // so queued commands run one after another.
            com.dalretec.miaodou.sdk.core.bluetooth.BtCommandQueue.OpenDoorQueue.getQueue().notifyTakeNext(); // 完成之后，去取下一个
        }
        // This second check handles ACTION_STATE_CHANGED, which the first branch only logged.
        // STATE_ON and STATE_OFF each show a short message, and other states show nothing.
        if (intent.getAction().equals(
                BluetoothAdapter.ACTION_STATE_CHANGED)) {

            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE,
                    -1);
            if (blueState == BluetoothAdapter.STATE_ON) {
                AppUtil.showShortMessage(context, "[MD]Bluetooth on.. ");
            } else if (blueState == BluetoothAdapter.STATE_OFF) {
                AppUtil.showShortMessage(context,
                        "Bluetooth off, reopening... ");
                try {
                    BluetoothDevice dv = intent
                            .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                } catch (Exception E) {

                }

            }

        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
        }
    }
}
