/*
 * Opens doors over Bluetooth LE and builds door QR payloads from one shared instance. doOpenDoor
 * turns each key into a device description and makes sure Bluetooth is on. startScan then finds a
 * matching device, builds the open frame from its key and has BLEAdmin write it. The device's
 * reply, or a connection or read failure, ends in onSuccess or onFaild. takeListener hands the
 * stored listener out once, so a request reports at most one outcome, and every outcome posts a
 * release.
 */
package com.talvelio.api.lling;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.talvelio.api.lling.bluetooth.BLE.BLEAdmin;
import com.talvelio.api.lling.bluetooth.BLE.NearPriorScanCallBack;
import com.talvelio.api.lling.bluetooth.BLE.OnBLEStateListener;
import com.talvelio.api.lling.utils.DoorProtocolUtils;
import com.talvelio.api.lling.utils.LogUtil;
import com.lingyun.core.model.LingyunDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * 开门入口：蓝牙开门和生成开门二维码，单例，使用前先获取实例
 */
public class LLingOpenDoorHandler {

    private static LLingOpenDoorHandler instance = null;

    private BLEAdmin admin = null;

    private Handler handler = null;

    /** 本次开门的监听，回调结果后置空，一次开门只回调一次结果 */
    private LLingOpenDoorStateListener stateListener = null;

    private int openType;

    /**
     * 第一次传入非空 context 时创建，之后传入的 context 不再使用
     */
    public static LLingOpenDoorHandler getSingle(Context context) {
        // The second check, made under the class lock, stops two callers arriving together from
        // both creating an instance.
        if (null == instance && context != null) {
            synchronized (LLingOpenDoorHandler.class) {
                if (null == instance && context != null) {
                    instance = new LLingOpenDoorHandler(context);
                }
            }
        }
        return instance;
    }

    private LLingOpenDoorHandler(Context context) {
        admin = new BLEAdmin(context);
        // The handler is bound to the main looper, so every posted Bluetooth step runs on the main
        // thread in the order it was posted.
        handler = new Handler(context.getMainLooper());
    }

    /**
     * 蓝牙开门：扫描附近与开门凭证对应的设备，连接找到的设备写入开门包，结果交给监听
     */
    public void doOpenDoor(LLingOpenDoorConfig config, LLingOpenDoorStateListener listener) {
        // A new request replaces any listener still stored, so an earlier request that has not
        // finished can no longer report.
        stateListener = listener;
        openType = config.getOpenType();
        final List<LingyunDevice> devices = new ArrayList<>();
        if (null != config.getKeys()) {
            for (String key : config.getKeys()) {
                // 设备以开门凭证作为蓝牙广播名，开门包也由凭证生成
                LingyunDevice device = new LingyunDevice();
                // Key K1 gives a device whose name, address and BLE name are all K1; later steps
                // read the key back through getAddress.
                device.setName(key);
                device.setAddress(key);
                device.setBleName(key);
                devices.add(device);
            }
        }
        handler.post(() -> {
            // When Bluetooth is off, openBT is asked to turn it on. Either a false return or a
            // failed callback reports code 5, and success continues to the scan.
            if (admin.isEnable()) {
                startScan(devices);
            } else if (!admin.openBT(bSucess -> {
                if (bSucess) {
                    startScan(devices);
                } else {
                    onFaild(5, null, "无法自动打开蓝牙！");
                }
            })) {
                onFaild(5, null, "无法自动打开蓝牙！");
            }
        });
    }

    private void startScan(List<LingyunDevice> devices) {
        LogUtil.debug("扫描开始：" + System.currentTimeMillis());
        // The scan callback gets the device list and its size. A null pair passed back from it
        // means no device was found, which reports code 5.
        admin.startLeScan(new NearPriorScanCallBack(devices, (lingyunDevice, device) -> {
            LogUtil.debug("结束扫描：" + System.currentTimeMillis());
            admin.stopLEScan();
            if (null == lingyunDevice || null == device) {
                onFaild(5, null, "没有搜索到设备!");
                return;
            }
            byte[] frame = DoorProtocolUtils.buildFrame(lingyunDevice.getAddress());
            if (null == frame) {
                onFaild(4, lingyunDevice, "开门凭证无效");
                return;
            }
            // The remote device is looked up by the scanned device's address, while the frame and
            // the result check both use the key.
            admin.initData(admin.getRemoteDevice(device.getAddress()), frame, getBLEStateListener(lingyunDevice));
            // 写入在主线程进行
            handler.post(() -> admin.writeData());
        }, devices.size()));
    }

    private OnBLEStateListener getBLEStateListener(final LingyunDevice lingyunDevice) {
        return new OnBLEStateListener() {
            @Override
            public void onResult(BluetoothDevice device, byte[] result) {
                // 去掉帧头后按设备凭证校验开门结果
                byte[] data = DoorProtocolUtils.stripFrameHeader(result);
                if (DoorProtocolUtils.checkOpenDoorResult(lingyunDevice.getAddress(), data)) {
                    onSuccess(lingyunDevice);
                } else {
                    onFaild(4, lingyunDevice, "鉴权失败");
                }
            }

            @Override
            public void onStateChange(BluetoothDevice device, int state) {
                // Other states are ignored. Only a connection failure or a read failure ends the
                // request, with code 4.
                if (state == BLEAdmin.STATE_CONN_FAILD || state == BLEAdmin.STATE_READ_FAILD) {
                    LogUtil.logImportant("******************statu=" + state);
                    onFaild(4, lingyunDevice, "数据通信失败！");
                }
            }
        };
    }

    /**
     * Reading and clearing happen under the instance lock, so when two outcomes are reported at
     * once only one gets the listener and the other sees null.
     */
    private synchronized LLingOpenDoorStateListener takeListener() {
        LLingOpenDoorStateListener listener = stateListener;
        stateListener = null;
        return listener;
    }

    private void onSuccess(LingyunDevice lingyunDevice) {
        LLingOpenDoorStateListener listener = takeListener();
        if (null != listener) {
            listener.onOpenSuccess(lingyunDevice.getName(), lingyunDevice.getAddress(), openType);
        }
        // cancel is posted even when no listener was left, so every outcome releases the
        // connection.
        cancel();
    }

    private void onFaild(int reason, LingyunDevice lingyunDevice, String msg) {
        LLingOpenDoorStateListener listener = takeListener();
        if (null != listener) {
            // Name and key stay null when the failure happens before a device is chosen, as when
            // Bluetooth cannot be turned on or no device is found.
            String name = null;
            String key = null;
            if (null != lingyunDevice) {
                name = lingyunDevice.getName();
                key = lingyunDevice.getAddress();
            }
            listener.onOpenFaild(reason, openType, name, key, msg);
        }
        cancel();
    }

    /** 释放连接，排在已提交的写入之后 */
    private void cancel() {
        LogUtil.debug("蓝牙被cancel");
        handler.post(() -> admin.release());
    }

    /**
     * 生成开门二维码内容：设备 id、开门凭证、可用次数、有效分钟数、开门方式和附加数据组成开门包（带生成时间），
     * 以十六进制字符串返回，内容过长时返回 null
     */
    public String createDoorControlQR(String deviceId, List<String> keys, int validTimes, int validMinutes, int openType, String extra) {
        // Fields are joined with |, keys with commas, and a trailing | is added. For example, id
        // D1, keys a and b, 3 uses, 10 minutes, type 1 and extra x give D1|a,b|3|10|1|x|. Null
        // keys leave that field empty.
        String content = deviceId + "|" + (null == keys ? "" : TextUtils.join(",", keys)) + "|" + validTimes + "|" + validMinutes + "|" + openType + "|" + extra + "|";
        byte[] cmd = DoorProtocolUtils.buildOpenDoorCmd(content);
        if (null == cmd) {
            return null;
        }
        StringBuilder qr = new StringBuilder();
        for (byte b : cmd) {
            // Each byte becomes two uppercase hex digits, for example 10 gives 0A and -1 gives FF,
            // so the text is twice as long as the command.
            qr.append(String.format("%02X", b & 0xFF));
        }
        return qr.toString();
    }
}
