/*
 * Opens a door over Bluetooth LE through a process-wide singleton. start posts a scan to the main
 * looper. The scan listener stops scanning, stores the found device and queues the open frame
 * through BLEAdmin. The per-device OnBLEStateListener then turns the device's reply, or a failed
 * state, into onSuccess or onFaild. Both of those end in cancel, which stops scanning and cancels
 * the admin.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;

import com.talvelio.api.lling.OpenStateListener;
import com.talvelio.api.lling.bluetooth.BleOpenOperator;
import com.talvelio.api.lling.utils.DoorProtocolUtils;
import com.talvelio.api.lling.utils.LogUtil;
import com.lingyun.core.model.LingyunDevice;

import java.util.List;

/**
  * Title:使用BLE协议开门，单例，使用前先获取实例
  */
public class SimpleBLEOpenOperator extends BleOpenOperator {

    private static SimpleBLEOpenOperator instance;
    BLEAdmin admin = null;
    LingyunDevice targetLLingDevice = null;
    BluetoothDevice targetBLEDevice;
    private OpenStateListener btStateListener = null;
    NearPriorScanCallBack$OnNearPriorOnFoundListener nearPriorOnFoundListener = null;
    private Handler handler = null;

    /**
     * The handler is bound to the main looper of the first context given, and this listener is
     * built once and reused for every scan.
     */
    private SimpleBLEOpenOperator(final Context context) {
        super(context);
        admin = new BLEAdmin(context);
        handler = new Handler(context.getMainLooper());
        nearPriorOnFoundListener = new NearPriorScanCallBack$OnNearPriorOnFoundListener() {
            @Override
            public void onFound(LingyunDevice lingyunDevice, BluetoothDevice device) {
                LogUtil.debug("结束扫描：" + System.currentTimeMillis());
                admin.stopLEScan();
                // A type 2 device is handled the same as no result: the operation fails with code
                // 5 and the no-device message.
                if (lingyunDevice != null && device != null &&
                        lingyunDevice.getType() != 2) {
                    targetLLingDevice = lingyunDevice;
                    targetBLEDevice = admin.getRemoteDevice(device.getAddress());
                    SimpleBLEOpenOperator.this.onFound(lingyunDevice);
                    admin.initData(targetBLEDevice,
                            DoorProtocolUtils.buildFrame(lingyunDevice.getAddress()), getBLEStateListener(lingyunDevice));
                    // doOpenDoor reads targetLLingDevice and targetBLEDevice rather than its
                    // arguments, so both fields must be set, as they are just above, before it is
                    // called. It applies the same data again on the main looper and then starts
                    // the admin with no scan listener.
                    doOpenDoor(targetLLingDevice, targetBLEDevice, 0);
                } else {
                    LogUtil.debug("null == deviceDesc");
                    onFaild(5, null, "没有搜索到设备!");
                }
            }
        };
    }

    @Override
    public void cancel() {
        LogUtil.debug("蓝牙被cancel");
        // Because cancel is posted to the main looper, it runs after any start or open already
        // queued there and stops the work they began, instead of running ahead of them.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (admin != null) {
                    admin.stopLEScan();
                    admin.cancel();
                }
            }
        });

    }

    @Override
    public void start(final List<LingyunDevice> latestDevices, OpenStateListener tempBtStateListener,
                      int tempWeight) {
        // Only the listener is set on the calling thread. The scan itself starts on the main
        // looper, where move and buildDeviceList run before admin.start receives the scan
        // listener.
        this.btStateListener = tempBtStateListener;
        handler.post(new Runnable() {
            @Override
            public void run() {
                admin.move();
                admin.buildDeviceList(latestDevices);
                LogUtil.debug("扫描开始：" + System.currentTimeMillis());
                admin.start(nearPriorOnFoundListener);
            }
        });
    }

    /**
     * 执行开门任务
     */
    final boolean doOpenDoor(final LingyunDevice lingyunDevice, BluetoothDevice device, int weight) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                admin.initData(targetBLEDevice,
                        DoorProtocolUtils.buildFrame(targetLLingDevice.getAddress()),
                        getBLEStateListener(targetLLingDevice));
                admin.start(null);
            }
        });
        return  true;
    }

    /** * 获取蓝牙监听 */
    final OnBLEStateListener getBLEStateListener(final LingyunDevice lingyunDevice){
        return new OnBLEStateListener() {
            @Override
            public void onResult(BluetoothDevice device, byte[] resultData) {
                // The reply has its frame header removed and is checked against the device's
                // address. A reply that does not pass fails with code 4 and an
                // authentication-failed message.
                byte[] innerData = DoorProtocolUtils.stripFrameHeader(resultData);
                boolean isCheck = DoorProtocolUtils.checkOpenDoorResult(lingyunDevice.getAddress(), innerData);
                //如果不是成功则 onfaild
                if (isCheck) {
                    onSuccess(lingyunDevice);
                } else {
                    onFaild(4, lingyunDevice, "鉴权失败");
                }
            }

            @Override
            public void onStateChange(BluetoothDevice device, int tempStatu) {
                //通信失败的状态直接faild
                if (tempStatu == 3||tempStatu == 7) {
                    LogUtil.error("******************statu=" + tempStatu);
                    onFaild(4, lingyunDevice, "数据通信失败！");
                }
            }
        };
    }

    public static SimpleBLEOpenOperator getSingle(Context context){
        // The first non-null context creates the instance, and later contexts are ignored. If no
        // instance exists yet, a null context returns null.
        if (null != context && instance == null) {
            synchronized (SimpleBLEOpenOperator.class) {
                if (null != context && instance == null) {
                    instance = new SimpleBLEOpenOperator(context);
                }
            }
        }
        return instance;
    }

    /** * 搜索到设备 */
    final void onFound(final LingyunDevice lingyunDevice){
        if (btStateListener != null) {
            btStateListener.onFoundDevice(lingyunDevice.getName(),
                    lingyunDevice.getAddress(), 1);
        }
    }

    /** * 操作失败，通知监听后取消操作并释放资源 */
    final void onFaild(int tempErrorCode, final LingyunDevice lingyunDevice, String errorMsg){
        if (btStateListener != null) {
            String lingyunName = null;
            String lingyunAddress = null;
            // When no device is known, as on the no-device path, the name and address sent to the
            // listener are null.
            if (lingyunDevice != null) {
                lingyunName = lingyunDevice.getName();
                lingyunAddress = lingyunDevice.getAddress();
            }
            btStateListener.onOpenFaild(tempErrorCode,
                    1, lingyunName, lingyunAddress, errorMsg);
        }
        // Failure and success both finish with cancel, so scanning is stopped and the admin is
        // cancelled after the listener has been told.
        cancel();
    }

    /** * 设备开门成功 */
    final void onSuccess(LingyunDevice lingyunDevice){
        if (btStateListener != null) {
            btStateListener.onOpenSuccess(lingyunDevice.getName(),
                    lingyunDevice.getAddress(), 1);
        }
        cancel();
    }
}
