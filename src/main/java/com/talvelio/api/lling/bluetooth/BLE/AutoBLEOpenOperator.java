/*
 * Runs one door-unlock attempt over BLE: start() stores the caller's listener and a retry budget,
 * then, on a main-looper handler, starts an LE scan, first enabling the adapter if it is off. When
 * the scan callback reports a match, the found listener stops the scan, arms the BLEAdmin with the
 * device, a frame built from the license id and a state listener, and calls doOpenDoor, which
 * spends one unit of reOpenCount and posts admin.writeData(). The state listener checks the reply
 * against the license id, or retries after connect or read failures. Each success or failure
 * report ends in cancel(), which posts admin.release().
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.talvelio.api.lling.bluetooth.BleOpenOperator;
import com.talvelio.api.lling.OpenStateListener;
import com.talvelio.api.lling.utils.LogUtil;
import com.talvelio.api.lling.utils.DoorProtocolUtils;
import com.lingyun.core.bean.DeviceDesc;

import java.util.List;

/**
 * 自动扫描蓝牙并尝试开门操作类
 */
public class AutoBLEOpenOperator extends BleOpenOperator {

    /**
     * Single shared instance, so a second start() overwrites the listener and retry budget of any
     * attempt still running.
     */
    private static AutoBLEOpenOperator instance = null;

    BLEAdmin admin = null;

    private Handler handler = null;

    private OpenStateListener btStateListener = null;

    BluetoothDevice targetBLEDevice;

    DeviceDesc targetLLingDevice = null;

    /**
     * Write attempts left. Example: BluetoothOpener passes 1, so the first doOpenDoor drops it to
     * 0 and a later connect failure finds 0 and reports failure code 4.
     */
    private int reOpenCount = 0;

    OnBLEStateListener stateListener;

    OnNearPriorOnFoundListener nearPriorOnFoundListener = null;

    /**
     * Double-checked creation; returns null while no instance exists and context is null, and
     * ignores the context once an instance exists.
     */
    public static AutoBLEOpenOperator getSingle(Context context) {
        if (null == instance && context != null) {
            synchronized (AutoBLEOpenOperator.class) {
                if (null == instance && context != null) {
                    instance = new AutoBLEOpenOperator(context);
                }
            }
        }
        return instance;
    }

    private AutoBLEOpenOperator(Context context) {
        super(context);
        admin = new BLEAdmin(context);
        // Scanning, writing and release are all posted to this main-thread handler.
        handler = new Handler(context.getMainLooper());
        nearPriorOnFoundListener = new OnNearPriorOnFoundListener() {

            @Override
            public void onFound(DeviceDesc desc, BluetoothDevice bDev) {
                // The scan is stopped first on both branches, so no more scan results arrive while
                // the connection is made.
                admin.stopLEScan();
                if (null != desc && null != bDev) {
                    targetLLingDevice = desc;
                    targetBLEDevice = admin.getRemoteDevice(bDev.getAddress());
                    AutoBLEOpenOperator.this.onFound(desc);
                    stateListener = getBLEStateListener(desc);
                    // initData must come before doOpenDoor, because the posted writeData() reads
                    // the device, frame and listener stored here.
                    admin.initData(targetBLEDevice, DoorProtocolUtils.buildFrame(desc.getLicenseId()),
                            stateListener);
                    // Delay 0 means no sleep; false here only means the budget was already 0, for
                    // example start() called with reconnCount 0.
                    if (!doOpenDoor(targetLLingDevice, targetBLEDevice, 0)) {
                        onFaild(4, desc, "数据通信失败！");
                    }

                } else {
                    LogUtil.log("null == deviceDesc");
                    // Code 5 is used for no device found or Bluetooth unavailable, code 4 for
                    // communication or authorization failures.
                    onFaild(5, null,
                            "没有搜索到设备!");
                }
            }
        };
    }

    /**
     * Logs the count after decrementing, so a budget of 1 logs 0. The sleep blocks whichever
     * thread called in, before the write is queued.
     */
    final boolean doOpenDoor(final DeviceDesc deviceDesc,
                       final BluetoothDevice bDevice, int delay) {
        if (reOpenCount <= 0) {
            return false;
        }
        reOpenCount--;
        LogUtil.log("重连第" + reOpenCount + "次");
        if (delay > 0) {
            SystemClock.sleep(delay);
            LogUtil.log("已延时");
        }

        // True means the write was queued on the handler, not that it succeeded.
        handler.post(new Runnable() {

            @Override
            public void run() {
                admin.writeData();
            }
        });

        return true;
    }

    /**
     * The listener is bound to one DeviceDesc; onResult strips the frame header and checks the
     * rest against that device's license id.
     */
    final OnBLEStateListener getBLEStateListener(final DeviceDesc deviceDesc) {
        return new OnBLEStateListener() {

            @Override
            public void onResult(BluetoothDevice bDev, byte[] result) {
                byte[] data = DoorProtocolUtils.stripFrameHeader(result);
                if (DoorProtocolUtils.checkOpenDoorResult(deviceDesc.getLicenseId(), data)) {
                    onSuccess(deviceDesc);
                } else {
                    onFaild(4, deviceDesc, "鉴权失败");
                }
            }

            @Override
            public void onStateChange(BluetoothDevice bDev, int statu) {
                // Only these two states trigger a retry; other states are ignored. The retry uses
                // the stored targetBLEDevice, not bDev.
                if (statu == BLEAdmin.STATE_CONN_FAILD
                        || statu == BLEAdmin.STATE_READ_FAILD) {
                    LogUtil.logImportant("******************statu=" + statu);
                    if (!doOpenDoor(deviceDesc, targetBLEDevice, 2000)) {
                        onFaild(4, deviceDesc, "数据通信失败！");
                    }

                }
            }
        };

    }

    /**
     * The enable outcome is reported to the given listener; the return is false when the adapter
     * is missing or already on.
     */
    final boolean tryOpenBT(OnBTOpenStateListener btStateListener) {
        return admin.openBT(btStateListener);
    }

    final void onFound(DeviceDesc deviceDesc) {
        if (null != btStateListener) {
            btStateListener.onFoundDevice(deviceDesc.getBluetoothAddress(), deviceDesc.getLicenseId(), 1);
        }
    }

    /**
     * deviceDesc may be null, in which case address and license id are reported as null; cancel()
     * runs even without a listener.
     */
    final void onFaild(int reason, DeviceDesc deviceDesc, String msg) {
        if (null != btStateListener) {
            String bDvcAddr = null;
            String licenseId = null;
            if (null != deviceDesc) {
                bDvcAddr = deviceDesc.getBluetoothAddress();
                licenseId = deviceDesc.getLicenseId();
            }

            btStateListener.onOpenFaild(reason, 1, bDvcAddr,
                    licenseId, msg);
        }

        cancel();
    }

    final void onSuccess(DeviceDesc deviceDesc) {
        if (null != btStateListener) {
            btStateListener.onOpenSuccess(deviceDesc.getBluetoothAddress(), deviceDesc.getLicenseId(), 1);
        }
        cancel();
    }

    /**
     * The list is captured by the posted runnable and handed to each new scan callback.
     */
    @Override
    public void start(final List<DeviceDesc> list, OpenStateListener listener, int reconnCount) {
        this.btStateListener = listener;
        this.reOpenCount = reconnCount;

        handler.post(new Runnable() {
            @Override
            public void run() {
                if (admin.isEnable()) {
                    admin.startLeScan(new NearPriorScanCallBack(list, nearPriorOnFoundListener));
                } else {

                    // Reached only when the adapter is off; scanning starts once the enable result
                    // is reported as successful.
                    OnBTOpenStateListener btOpenStateListener = new OnBTOpenStateListener() {

                        @Override
                        public void onOpenTryResult(boolean bSucess) {
                            if (bSucess) {
                                admin.startLeScan(new NearPriorScanCallBack(list, nearPriorOnFoundListener));
                            } else {
                                LogUtil.log("无法自动打开蓝牙！");
                                onFaild(5, null,
                                        "无法自动打开蓝牙！");
                            }
                        }
                    };
                    tryOpenBT(btOpenStateListener);
                }
            }
        });
    }

    /**
     * Release is asynchronous; it stops the connect timer and releases the writer but does not
     * stop a running scan.
     */
    @Override
    public void cancel() {
        LogUtil.log("蓝牙被cancel");
        handler.post(new Runnable() {

            @Override
            public void run() {
                admin.release();
            }
        });
    }
}
