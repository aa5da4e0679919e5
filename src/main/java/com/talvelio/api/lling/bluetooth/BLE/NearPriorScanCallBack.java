/*
 * Picks one target device out of a Bluetooth LE scan. The constructor indexes the target devices
 * by BLE name and starts a one-second scan timer. Each scan result then goes through onScan, which
 * tracks the strongest matching device; on the first match it passes that device and its
 * LingyunDevice to the listener and stops the timer. A scanCount of zero or less skips matching
 * and reports null for every result.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothDevice;

import com.talvelio.api.lling.utils.LogUtil;
import com.lingyun.core.model.LingyunDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NearPriorScanCallBack extends BLEScanCallBackAbstruct {
    /** * 搜索监听 */
    private NearPriorScanCallBack$OnNearPriorOnFoundListener onScanListener = null;
    /** * 扫描指定数目的数量 */
    private int scanCount = 0;
    /** * 发现新设备超时 */
    private int LESCAN_TIMER_DELAY = 1 * 1000;
    /** * 需要查询的目标设备 */
    private HashMap<String,LingyunDevice> targetDeviceMap = null;
    /** * 查询到的最小的值，也就是查询到的蓝牙设备距离手机的距离的信号用rssi表示 */
    private int tempRssi = 0;
    /** * 查询到的设备 */
    private BluetoothDevice tempDevice = null;
    /** * 查询到的lling设备 */
    private List<String> scanLLingDeviceList = null;
    /** * 是否找到目标设备 */
    private boolean isFound = false;
    /** * 定时查询器 */
    private Timer timeOutTimer = null;
    /** * 发现新设备超时任务 */
    private TimerTask timeOutTask = new NearPriorScanCallBack$LeScanTimeOutTask(this);
    /** * 构造函数 * @param targetDeviceList 指定扫描的设备列表 * @param onScanListen 扫描监听 * @param scanCount 扫描指定数目的设备的数量 */
    public NearPriorScanCallBack(List<LingyunDevice> targetDeviceList,
                                 NearPriorScanCallBack$OnNearPriorOnFoundListener onScanListen, int scanCount){
        this.onScanListener = onScanListen;
        this.scanCount = scanCount;
        this.targetDeviceMap = new HashMap<>();
        // Entries are keyed by BLE name, so when two targets share a name only the later one stays
        // in the map.
        for (LingyunDevice lingyunDevice : targetDeviceList) {
                    targetDeviceMap.put(lingyunDevice.getBleName(),lingyunDevice);
                    LogUtil.debug("查找设备名称为：" + lingyunDevice.getBleName());

        }
        scanLLingDeviceList = new ArrayList<>();
        startLeScanTimer();
    }
    /** * 搜索到新设备 */
    private synchronized void onScan(BluetoothDevice device, int rssi, byte[] scanRecord){
        // The method is synchronized and the block also locks the map. Scan results arriving on
        // different threads therefore cannot interleave their updates of tempDevice, tempRssi and
        // isFound.
        synchronized (targetDeviceMap) {
            if (targetDeviceMap.containsKey(device.getName())) {
                // Keep the match with the strongest signal seen so far.
                if (tempDevice == null || rssi > tempRssi) {
                    tempDevice = device;
                    tempRssi = rssi;
                }
                scanLLingDeviceList.add(device.getName());
            }
            // isFound makes this fire only once: the first match is reported, and later, stronger
            // matches only update tempDevice without a new report.
            if (scanLLingDeviceList.size() > 0 && !isFound) {
                isFound = true;
                this.onFound(targetDeviceMap.get(tempDevice.getName()), tempDevice);
                stopLeScanTimer();
            }
        }
    }
    /** * 扫描设备上传 * @param lingyunDevice 目标设备 * @param device 蓝牙搜索设备 */
    public void onFound(LingyunDevice lingyunDevice, BluetoothDevice device){
        if (onScanListener != null) {
            onScanListener.onFound(lingyunDevice, device);
        }
        stopLeScanTimer();
    }
    /** * 扫描新设备 */
    @Override
    public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
        LogUtil.debug("onLeScan:" + device.getName());
        if (scanCount <= 0) {
            this.onFound(null, null);
        } else {
            onScan(device, rssi, scanRecord);
        }
    }

    @Override
    public void startLeScanTimer() {
        LogUtil.debug("启动扫描定时器");
        // Stopping first means at most one scan timer is scheduled. The new task is due one second
        // later unless a match stops the timer first.
        stopLeScanTimer();
        timeOutTimer = new Timer("TIMER_LE_SCAN_TIMEOUT");
        timeOutTask = new NearPriorScanCallBack$LeScanTimeOutTask(this);
        timeOutTimer.schedule(timeOutTask, LESCAN_TIMER_DELAY);
    }

    @Override
    public void stopLeScanTimer() {
        if (timeOutTimer != null) {
            // Timer.cancel also discards the scheduled task, so a timeout task that has not
            // started no longer runs.
            timeOutTimer.purge();
            timeOutTimer.cancel();
            timeOutTimer = null;
        }
    }
}
