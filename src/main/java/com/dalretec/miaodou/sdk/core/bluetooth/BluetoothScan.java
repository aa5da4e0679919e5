/*
 * Scans for nearby Bluetooth devices and matches each one against the agent's key list, a single
 * given key, or a bind name pattern, then reports the outcome to a caller-supplied Handler.
 * doDiscovery or doDiscoveryByKey sets the mode and handler, and discoveryOnline registers the
 * receiver, stops any running scan, starts a BLE or classic scan and arms a timeout. Devices
 * arrive through the LE callback or the ACTION_FOUND broadcast, and both go to onActionFound; a
 * match calls finishDiscovery(true, ...). On timeout, scanTimeOutHandler either restarts as a
 * classic scan or ends with finishDiscovery(false, ...). The singleton's fields deviceName,
 * deviceAddress, scanType and the static bleScan carry state between these steps.
 */
package com.dalretec.miaodou.sdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dalretec.miaodou.sdk.MiaodouKeyAgent;
import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.CommonInfo;
import com.dalretec.miaodou.sdk.common.util.Logger;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

import java.util.ArrayList;
import java.util.List;

public class BluetoothScan {

    /**
     * Values of Message.what sent to scanHandler: found (obj holds the key or device) or not
     * found.
     */
    public static final int TYPE_SCAN_FINISH = 1001;
    public static final int TYPE_SCAN_FINISH_NULL = 1002;

    /**
     * Modes read by onActionFound to pick the matching rule; bind mode returns the raw
     * BluetoothDevice instead of a key.
     */
    public static final int TYPE_SCAN_ALL_KEY = 1;
    public static final int TYPE_SCAN_ONE_KEY = 2;
    public static final int TYPE_SCAN_BIND = 3;

    /**
     * Scan timeouts in milliseconds: 6000 when any key of type 6 exists, otherwise 4000; the same
     * value is used for the BLE stage and the classic stage.
     */
    private final int SCANTIMEOUT_H = 6000;
    private final int SCANTIMEOUT_D = 4000;

    private boolean thread_exit = false;
    private int iScanTimeout = SCANTIMEOUT_D;
    private int scanType = 2;

    private String TAG = "BluetoothScan";

    // single instance
    private static BluetoothScan instance;
    private BluetoothAdapter mBtAdapter;
    private MyBroadcastReceiver mReceiver;
    /**
     * Created on the constructing thread's looper; it runs checkScanTimeOutRunable when the scan
     * timer expires.
     */
    Handler myCheckHandle = new Handler();
    /**
     * Handler of the current caller, replaced on each scan start and used by finishDiscovery and
     * the classic fallback.
     */
    private Handler scanHandler;

    private BluetoothAdapter.LeScanCallback mLeScanCallback = null;

    /**
     * Name and address of the most recently found device; checkDevice and checkDeviceForBind
     * compare against these, so onActionFound must set them before matching.
     */
    private String deviceName;
    private String deviceAddress;
    //如果用户没有指定钥匙，那么是否启用SPP搜索或BLE搜索
    private static boolean bUserSpecified;

    /**
     * Removes duplicate LE results, since the LE callback fires for repeated advertisements of the
     * same device; cleared at each BLE start.
     */
    private List<BluetoothDevice> scanDeviceList = new ArrayList<BluetoothDevice>();

    /**
     * Static and shared across stages: it selects BLE or classic scanning, and the timeout
     * runnable, finishDiscovery and the bind check all read its current value.
     */
    private static boolean bleScan = true;

    private MDVirtualKey mKey;

    private Context mContext;

    /**
     * Message codes for scanTimeOutHandler: end with no result, restart as a classic scan, or
     * restart as a BLE scan.
     */
    private int SCAN_RESCAN_BLE = 1000;
    private int SCAN_RECAN_SPP = 1;
    private int SCAN_DONE = 0;

    /**
     * 单实例
     *
     * @param c
     * @return
     */
    public static BluetoothScan getInstance(Context c) {
        // The first Context passed is kept for all later receiver registrations; later calls
        // ignore their argument.
        if (instance == null) {
            instance = new BluetoothScan(c);
        }
        return instance;
    }

    /**
     * 私有构造函数
     */
    private BluetoothScan(Context context) {
        this.mContext = context;
        // LeScanCallback exists only from API 18, so on older SDKs the callback stays null and
        // only classic discovery is used.
        if (CommonInfo.getDeviceSdkVersion() >= 18) {
            mLeScanCallback = new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(BluetoothDevice device, int rssi,
                                     byte[] scanRecord) {
                    Log.i(TAG, "Device" + device.getAddress() + " rssi " + rssi);

                    // Only the first sighting of a device reaches onActionFound; later LE results
                    // for it are ignored until the list is cleared.
                    if (!scanDeviceList.contains(device)) {
                        scanDeviceList.add(device);
                        onActionFound(device);
                        Logger.LOGI(TAG, "Device found" + device.getAddress());
                    }
                }
            };

        }
    }

    /**
     * 广播接收器，当远程蓝牙设备被发现时，会发送广播到这里
     *
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            BluetoothDevice device;
            final String action = intent.getAction();
            // Classic discovery results arrive here; unlike the LE path there is no duplicate
            // filter, so the same device can be checked more than once.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // When discovery finds a device
                // Get the BluetoothDevice object from the Intent
                device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                onActionFound(device);
                Logger.LOGI(TAG, "Get device by cj : "+device.getAddress());
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED
                    .equals(action)) {

            }
            else if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {

            }

        }
    }

    /**
     * The null check prevents double registration; one receiver is registered with three filters,
     * and finishDiscovery's single unregister removes all of them.
     */
    protected void initReceiver() {
        if (mReceiver == null) {
            mReceiver = new MyBroadcastReceiver();
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            // Register for broadcasts when a device is discovered
            mContext.registerReceiver(mReceiver, filter);

            IntentFilter filter2 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
            mContext.registerReceiver(mReceiver, filter2);
            // Register for broadcasts when discovery has finished
            IntentFilter filter1 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            mContext.registerReceiver(mReceiver, filter1);
        }
    }

    public void finishDiscovery(boolean r, MDVirtualKey key, BluetoothDevice device) {
        // 如果已经调用了finishDiscovery,则取消扫描定时器，否则超时无法发现蓝牙设备
        Logger.LOGI(TAG, "FinishDiscovery ");
        // The timeout is cancelled first so that a successful match does not also produce a later
        // not-found finish.
        if (myCheckHandle != null) {
            myCheckHandle.removeCallbacks(checkScanTimeOutRunable);
        }
        if (mBtAdapter != null) {
            // Stops the kind of scan selected by the current bleScan value.
            if (bleScan && CommonInfo.isBleSupport()) {
                mBtAdapter.stopLeScan(mLeScanCallback);
            } else {
                mBtAdapter.cancelDiscovery();
            }
        }

        if (mReceiver != null) {
            // Clearing the field lets initReceiver register again on the next scan.
            mContext.unregisterReceiver(mReceiver);
            mReceiver = null;
        }

        if (scanHandler != null) {
            Logger.LOGI(TAG, "finishDiscovery scanHandler not null");
            if (r == true) {
                Message m = new Message();
                // 将找到的钥匙或设备放入消息中
                if (key != null) {
                    m.obj = key;
                    Logger.LOGI(TAG, "get key" + key.address);
                }
                else if(device != null)
                {
                    m.obj = device;
                    Logger.LOGI(TAG, "device is not null");
                }
                m.what = TYPE_SCAN_FINISH;
                scanHandler.sendMessage(m);
            } else {
                Logger.LOGE(TAG, "Device discover return false");
                Message m = new Message();
                m.what = TYPE_SCAN_FINISH_NULL;
                scanHandler.sendMessage(m);
            }
        } else {
            Log.e(TAG, "Call back handler is null");
        }
    }

    /**
     * 开始扫描的入口，搜寻附近的远程蓝牙设备，如果有匹配的则发送消息给scanHandler。
     *
     * 扫描流程
     * 1）BLE扫描超时后，如果用户已指定或者用户配置了类型6的钥匙，则结束扫描
     *      否则，进行SPP扫描
     * 2）SPP扫描超时后结束扫描
     *
     */
    public void doDiscovery(Handler h) {
        // Example: if keyList holds a key of type 6, the timeout is 6000 ms, and the timeout
        // runnable ends the scan instead of falling back to classic.
        if (bIhaveAHKey()) {
            iScanTimeout = SCANTIMEOUT_H;
        } else {
            iScanTimeout = SCANTIMEOUT_D;
        }
        doBleDiscovery(h);
    }

    // 是否有类型为6的钥匙
    boolean bIhaveAHKey() {
        // Iterates keyList directly, so the list must be non-null whenever doDiscovery or the BLE
        // timeout runs.
        for (MDVirtualKey aKey : MiaodouKeyAgent.keyList) {
            if (aKey.type == 6) {
                return true;
            }
        }
        return false;
    }

    private void doBleDiscovery(Handler h) {
        this.scanHandler= h;
        thread_exit = false;
        bleScan = true;
        // Below API 18 the BLE stage is skipped and discoveryOnline starts classic discovery at
        // once.
        if (CommonInfo.getDeviceSdkVersion() < 18) {
            bleScan = false;
            Log.w(TAG, "Ble not supported by SDK "
                    + CommonInfo.getDeviceSdkVersion());
        }
        scanType = TYPE_SCAN_ALL_KEY;
        // With no key specified, a BLE timeout falls back to classic scanning unless a type 6 key
        // exists.
        bUserSpecified = false;
        Logger.LOGI(TAG, "Try to get adapter");
        // Get the local Bluetooth adapter
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        discoveryOnline(bleScan);
    }

    /**
     * 从Ble扫描超时后，进行已知的SPP钥匙扫瞄
     * 如果有一个经典蓝牙的匹配上，则成功返回。
     * @param h
     */
    private void doDiscoverySpp(Handler h) {
        // The classic stage keeps the iScanTimeout chosen by doDiscovery and runs in all-key mode.
        scanType = TYPE_SCAN_ALL_KEY;
        scanHandler = h;
        thread_exit = false;
        bleScan = false;

        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        discoveryOnline(bleScan);
    }

    public void doDiscoveryByKey(Handler h, MDVirtualKey k) {
        scanType = TYPE_SCAN_ONE_KEY;
        bUserSpecified = true;
        // This key is checked against every found device; on a match its empty address is filled
        // in before it is reported.
        mKey = k;// The key to discovery.
        scanHandler = h;
        thread_exit = false;

        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // bleScan is not reset here, so the scan kind is whatever the previous scan left, which is
        // true at class load.
        discoveryOnline(bleScan);
    }

    /**
     * @param ble 否则扫瞄经典蓝牙
     */
    private void discoveryOnline(boolean ble) {
        // Reads the bleScan field rather than its parameter; every caller passes that same field
        // value.
        Logger.LOGI(TAG, "discoveryOnline ble? "+bleScan);
        initReceiver();
        if (mBtAdapter.isDiscovering()) {
            Logger.LOGI(TAG, "Scanning");
        } else {
            Logger.LOGI(TAG, "Not Scanning");
        }
        // Both kinds of scan are stopped first so that only the newly requested scan runs.
        try { // Stop some times may cause a crash
            mBtAdapter.cancelDiscovery();
            if (CommonInfo.isBleSupport()) {
                mBtAdapter.stopLeScan(mLeScanCallback);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Request discovery from BluetoothAdapter.
        if (bleScan && CommonInfo.isBleSupport()) {
            // Clearing lets devices seen in an earlier scan be reported again.
            scanDeviceList.clear();
            boolean b = mBtAdapter.startLeScan(mLeScanCallback);
            if (b) {
                Logger.LOGI(TAG, "BLE scan begin!");
            } else {
                Logger.LOGI(TAG, "BLE scan Error!");
            }
        } else {
            Logger.LOGI(TAG, "startDiscovery!");
            mBtAdapter.startDiscovery();
        }

        // 超时检测
        if (myCheckHandle != null) {
            // Removing before posting resets the timer on every new stage instead of stacking
            // timeouts.
            myCheckHandle.removeCallbacks(checkScanTimeOutRunable);
            myCheckHandle.postDelayed(checkScanTimeOutRunable, iScanTimeout);
        }
    }

    // 扫描超时,则转为SPP扫描或者扫描结束
    private Runnable checkScanTimeOutRunable = new Runnable() {
        @Override
        public void run() {
            // Example: a BLE timeout with no user key and no type 6 key sends SCAN_RECAN_SPP; the
            // classic stage then times out and sends SCAN_DONE, which reports
            // TYPE_SCAN_FINISH_NULL.
            if (bleScan == true) {
                thread_exit = true;
                Log.i(TAG, "Ble scan failed!");
                if (bUserSpecified || bIhaveAHKey()) {
                    //如果用户一开始指定了钥匙进行扫描，则超时后结束
                    scanTimeOutHandler.sendEmptyMessage(SCAN_DONE);
                } else {
                    scanTimeOutHandler.sendEmptyMessage(SCAN_RECAN_SPP);
                }
            } else {
                Log.i(TAG, "SPP scan failed!");
                thread_exit = true;
                scanTimeOutHandler.sendEmptyMessage(SCAN_DONE);
            }
        }
    };

    /**
     * Created at construction on that thread's looper; the runnable only posts codes here, and the
     * stage change runs when the message is handled.
     */
    private Handler scanTimeOutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Logger.LOGI(TAG, "Detect device failed :  " + msg.what);
            if (msg.what == SCAN_DONE) {
                finishDiscovery(false, null, null);
            } else if (msg.what == SCAN_RECAN_SPP) {
                // A short AppUtil.sleep(100) precedes each restart.
                AppUtil.sleep(100);
                doDiscoverySpp(scanHandler);
            } else if (msg.what == SCAN_RESCAN_BLE) {
                AppUtil.sleep(100);
                if (CommonInfo.isBleSupport()) {
                    bleScan = true;
                    doBleDiscovery(scanHandler);
                } else {
                    finishDiscovery(false, null, null);
                }
            }
        }

    };

    /**
     * Synchronized on the instance so that LE callbacks and broadcasts do not interleave their
     * writes to deviceName and deviceAddress or report a match twice at once.
     */
    private synchronized void onActionFound(BluetoothDevice device) {
        // Get the BluetoothDevice object and its info from the Intent
        deviceName = device.getName();
        deviceAddress = device.getAddress();

        Logger.LOGI(TAG,"scan device call back" + deviceAddress);
        switch (scanType) {
            case TYPE_SCAN_ONE_KEY:
                if (checkDevice(mKey)) {
                    thread_exit = true;
                    // The device address is stored without colons, e.g. "00:17:49:00:00:76"
                    // becomes "001749000076", the same form checkBluetoothWithAddress compares.
                    if (AppUtil.isEmpty(mKey.address)) {
                        mKey.address = deviceAddress.replaceAll(":", "");
                    }
                    finishDiscovery(true, mKey, null);
                }
                break;
            case TYPE_SCAN_BIND:
                //如果是配置，发送整个device
                if (checkDeviceForBind()) {
                    thread_exit = true;
                    finishDiscovery(true, null, device);
                }
                break;
            case TYPE_SCAN_ALL_KEY:
                MDVirtualKey key = checkDeviceForAll();
                if (key != null) {
                    thread_exit = true;
                    if (AppUtil.isEmpty(key.address)) {
                        key.address = deviceAddress.replaceAll(":", "");
                    }
                    finishDiscovery(true, key, null);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 判断设备名称是否为可绑定的SmartKey设备
     *
     * @return
     */
    private boolean checkDeviceForBind() {
        // In BLE mode, names starting "SmartKey_" and ending in L or B qualify. In classic mode
        // they must end in L, E or B, and a B name also sets MiaodouKeyAgent.mBLE_Supported.
        if (bleScan) {
            if (AppUtil.isNotEmpty(deviceName)
                    && deviceName.startsWith("SmartKey_")
                    && (deviceName.endsWith("L") || deviceName.endsWith("B"))) {
                return true;
            }
        } else {
            if (AppUtil.isNotEmpty(deviceName)
                    && deviceName.startsWith("SmartKey_")
                    && (deviceName.endsWith("L") || deviceName.endsWith("E"))) {
                return true;
            }
            if (AppUtil.isNotEmpty(deviceName)
                    && deviceName.startsWith("SmartKey_")
                    && (deviceName.endsWith("B"))) {
                MiaodouKeyAgent.mBLE_Supported = true;
                return true;
            }
        }
        return false;
    }

    /**
     * 在扫描时,返回第一个与设备匹配的钥匙
     *
     * @return
     */
    private MDVirtualKey checkDeviceForAll() {
        if (MiaodouKeyAgent.keyList == null) {
            return null;
        }
        if (MiaodouKeyAgent.keyList.size() == 0) {
            return null;
        }
        // The first matching key in list order wins, even if later keys would also match.
        for (MDVirtualKey k : MiaodouKeyAgent.keyList) {
            if (checkDevice(k)) {
                Logger.LOGI(TAG, "Check key: key is " + k.address+" type "+k.type);
                return k;
            }
        }
        Logger.LOGI(TAG, "No key matched!");
        return null;
    }

    /**
     * 判断是否是指定的钥匙
     *
     * @param key
     * @return
     */
    private boolean checkDevice(MDVirtualKey key) {
        // A stored address takes precedence; only keys with an empty address are matched by device
        // name against server_ssid.
        if (AppUtil.isNotEmpty(key.address)) {
            return checkBluetoothWithAddress(key.address, deviceAddress);
        }
        return checkBluetooth(deviceName, key.server_ssid);
    }

    /**
     * 搜寻到的设备名称是否和指定的名称相同
     * 不忽略大小写
     *
     * @param key
     * @param ssid
     * @return
     */
    private boolean checkBluetooth(String key, String ssid) {
        // Both strings must be non-empty and equal with case respected.
        return AppUtil.isNotEmpty(key) && AppUtil.isNotEmpty(ssid)
                && key.equals(ssid);
    }

    /**
     * @param key
     * @param address : like 00:17:49:00:00:76
     * @return
     */
    private boolean checkBluetoothWithAddress(String key, String address) {
        if (AppUtil.isNotEmpty(address)) {
            // Example: key "001749000076" matches device address "00:17:49:00:00:76" once the
            // colons are removed; an empty device address never matches.
            address = address.replaceAll(":", "");
            if (AppUtil.isNotEmpty(key) && key.equals(address)) {
                return true;
            }
        }
        return false;
    }

}
