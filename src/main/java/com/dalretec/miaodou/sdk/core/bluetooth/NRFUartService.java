/*
 * Exposes NRFService to in-process binders: onBind returns a LocalBinder whose getService hands
 * back this instance, which MDBluetoothManager casts and initializes.
 */
package com.dalretec.miaodou.sdk.core.bluetooth;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class NRFUartService extends NRFService {

    private final static String TAG = NRFUartService.class.getSimpleName();

    public class LocalBinder extends Binder {
        public NRFUartService getService() {
            return NRFUartService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
    private final IBinder mBinder = new LocalBinder();
}
