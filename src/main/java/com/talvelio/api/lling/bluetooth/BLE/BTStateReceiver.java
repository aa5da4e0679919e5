/*
 * Listens for Bluetooth adapter state broadcasts for a BLEAdmin, using its package-visible fields.
 * Once the adapter settles on on or off, it unregisters itself through the admin and tells the
 * admin's open listener whether Bluetooth came on.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 蓝牙开关状态广播，打开蓝牙后把结果交给 BLEAdmin 的监听
 */
public class BTStateReceiver extends BroadcastReceiver {

    private BLEAdmin admin = null;

    public BTStateReceiver(BLEAdmin admin) {
        this.admin = admin;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        // A missing extra yields ERROR, which matches neither state below, so the broadcast is
        // ignored.
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        // 只关心打开的结果：打开成功或没能打开
        if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF) {
            // Unregistered before notifying, so later state changes are not reported by this
            // receiver again.
            admin.unRegisterBtStateReceiver(admin.mContext);
            if (null != admin.btOpenStateListener) {
                admin.btOpenStateListener.onOpenTryResult(state == BluetoothAdapter.STATE_ON);
            }
        }
    }
}
