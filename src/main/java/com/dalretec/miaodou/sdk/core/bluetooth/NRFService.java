/*
 * Runs an Android bound Service that holds one BLE GATT connection to a peripheral offering a
 * serial-style service with a TX characteristic for notifications and an RX characteristic for
 * writes, and reports each outcome as a broadcast whose action is CommonInfo.getBroadcastTag()
 * followed by one of the ACTION_ suffixes. A client binds through LocalBinder, calls initialize,
 * then connect; mGattCallback then discovers services with a delayed retry, caches the two
 * characteristics, and broadcasts the result. The client then calls enableTXNotification and hands
 * packet lists to writeRXCharacteristic, which sends one packet per successful write callback.
 * Per-connection guard flags suppress duplicate callbacks and are reset by connect, and mCount133
 * caps automatic reconnects. Most gatt work is posted to the main looper.
 */
package com.dalretec.miaodou.sdk.core.bluetooth;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.dalretec.miaodou.sdk.MiaodouKeyAgent;
import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.CommonInfo;
import com.dalretec.miaodou.sdk.common.util.Logger;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

public class NRFService extends Service {

    private final static String TAG = NRFService.class.getSimpleName();

    /**
     * These are suffixes only: broadcastUpdate prepends CommonInfo.getBroadcastTag(), so receivers
     * must register for the prefixed action. EXTRA_DATA is used as an extra key as written, with
     * no prefix.
     */
    public final static String ACTION_GATT_CONNECTED = ".md.NRF.ACTION_GATT_CONNECTED";
    public final static String ACTION_GATT_DISCONNECTED = ".md.NRF.ACTION_GATT_DISCONNECTED";
    public final static String ACTION_GATT_SERVICES_DISCOVERED = ".md.NRF.ACTION_GATT_SERVICES_DISCOVERED";
    public final static String ACTION_DATA_AVAILABLE = ".md.NRF.ACTION_DATA_AVAILABLE";
    public final static String EXTRA_DATA = "com.md.NRF.EXTRA_DATA";
    public final static String DEVICE_DOES_NOT_SUPPORT_UART = ".md.NRF.DEVICE_DOES_NOT_SUPPORT_UART";
    public static final String ACTION_WRITE_DES_DONE = ".md.NRF.ACTION_WRITE_DES_DONE";

    public static final String ACTION_WRITE_DATA_FAILED = ".md.NRF.ACTION_WRITE_DATA_FAILED";

    public static final String ACTION_GATT_BINDING = ".md.NRF.ACTION_GATT_BINDING";

    public static final String ACTION_GATT_CONNECT_FAILED = ".md.NRF.ACTION_GATT_CONNECTED_FAILED";
    public static final String ACTION_GATT_SERVICE_ERROR = ".md.NRF.GATT_SERVICE_ERROR";

    public final static UUID TX_POWER_UUID = UUID.fromString("00001804-0000-1000-8000-00805f9b34fb");
    public final static UUID TX_POWER_LEVEL_UUID = UUID.fromString("00002a07-0000-1000-8000-00805f9b34fb");
    /**
     * Client Characteristic Configuration Descriptor; enableTXNotification writes
     * ENABLE_NOTIFICATION_VALUE to it on the TX characteristic.
     */
    public final static UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public final static UUID FIRMWARE_REVISON_UUID = UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb");
    public final static UUID DIS_UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");
    /**
     * onServicesDiscovered compares UUID.toString() on both sides, which yields lowercase text, so
     * the uppercase literals here still match.
     */
    public static final UUID RX_SERVICE_UUID = UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455");
    public static final UUID TX_CHAR_UUID = UUID.fromString("49535343-1E4D-4BD9-BA61-23C647249616");
    public static final UUID RX_CHAR_UUID = UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3");

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private String mBluetoothDeviceAddress;
    /**
     * The single live gatt. getGatt replaces it, gattClose and reset close it, and every read,
     * write and discovery call goes through it.
     */
    private BluetoothGatt mNRFBluetoothGatt;
    private BluetoothGattService mRxService;
    /**
     * Cached by onServicesDiscovered and cleared by peripheralDisconnected. TX is the source of
     * notified data, and RX is the target of writeRXCharacteristicItem.
     */
    private BluetoothGattCharacteristic mTxCharacteristic;
    private BluetoothGattCharacteristic mRxCharacteristic;

    /**
     * Set to false before each discovery and to true by the first onServicesDiscovered of a
     * connection. peripheralDisconnected reads it to choose between the DISCONNECTED and
     * SERVICE_ERROR broadcasts.
     */
    private static boolean isServiceDiscovered = false;

    private int mConnectionState = STATE_DISCONNECTED;

    private static int WRITEDELAY = 80; // 毫秒数
    /**
     * Milliseconds between a successful connection and the run of checkoutServiceRunable, which
     * retries discovery if no discovery result has cancelled it.
     */
    private static int DISCOVERSERVICEDELAY = 5000;
    private static int BLE_WRITE_RETRY_SLEEPTIME = 600;
    private static int BLE_DISCOVERY_RETRY_SLEEPTIME = 600;

    //断开后自动重连的次数上限，由mCount133计数
    private static final int RECONNECT_COUNT = 2;
    /**
     * onConnectionStateChange compares newState directly with these, so they must keep the
     * platform values 0, 1 and 2 for disconnected, connecting and connected.
     */
    private static final int STATE_DISCONNECTED = 0;
    private static final int STATE_CONNECTING = 1;
    private static final int STATE_CONNECTED = 2;
    //这个变量是从链接转向断开，避免多次发主动断开或者本地断开的广播
    private boolean bHadConnected = false;
    //这个变量是从断开转向链接，避免多次发现服务或者链接失败的广播
    private boolean isConnected = false;
    //这个变量是onCharacterChanged，避免多次发通知回调的广播
    private boolean bCharacteristicChanged = false;
    //这个变量是Read特征值回调，避免多次发读特征值回调的广播
    private boolean bReadCallbacked = false;
    //这个变量是从连接转向断开，避免多次发本地主动断开或者本地断开的广播
    private boolean bHadDisConnected = false;

    /**
     * Counts automatic reconnects after a status 133, 62, or 0 drop. It is reset by a successful
     * connect and by peripheralDisconnected, so the limit only covers consecutive drops that have
     * no successful connection between them.
     */
    private int mCount133 = 0;
    /**
     * Set when a disconnect arrives with status 59. disconnect and disconnectOnTimeOut then call
     * peripheralDisconnected(true) directly instead of posting gatt.disconnect.
     */
    private boolean connectInterlalUnacceptable = false;

    /**
     * Carries only checkoutServiceRunable, so callers can cancel that retry with removeCallbacks
     * without touching mMainHandler's queue.
     */
    Handler mDelayFindServiceHandler = new Handler(Looper.getMainLooper());

    Handler mMainHandler = new Handler(Looper.getMainLooper());

    private BluetoothDevice mDevice;
    /**
     * Starts asynchronous discovery, and the result arrives in onServicesDiscovered. If
     * discoverServices refuses to start and the bond state is anything other than BOND_BONDING,
     * ACTION_GATT_BINDING is broadcast. If the gatt is null, it only logs.
     */
    private void doServiceDiscovery() {
        if (mNRFBluetoothGatt != null) {
            Logger.myLog("DiscoverServices begin，线程 " + Thread.currentThread());
            Logger.LOGI(TAG, "DiscoverServices begin");
            if (!mNRFBluetoothGatt.discoverServices()) {
                Logger.LOGI(TAG, "discoverServices return false");
                Logger.myLog("找服务失败");
                if (mNRFBluetoothGatt.getDevice().getBondState() != BluetoothDevice.BOND_BONDING) {
                    Logger.LOGE(TAG, "BluetoothDevice.BOND_BONDING");
                    Logger.myLog("BluetoothDevice.BOND_BONDING");
                    broadcastUpdate(ACTION_GATT_BINDING);
                }
            } else {
                Logger.myLog("找服务成功");
                Logger.LOGI(TAG, "DiscoverServices return true");
            }
        } else {
            Logger.LOGE(TAG, "disCoverServiceRunable，Gatt is null!");
        }
    }


    /**
     * Sends a plain broadcast with no extras from this Service's context.
     */
    private void broadcastUpdate(final String action) {

        final String tmpAction = CommonInfo.getBroadcastTag() + action;
        Logger.LOGI(TAG, "Broadcat: " + tmpAction);

        final Intent intent = new Intent(tmpAction);

        sendBroadcast(intent);
    }

    /**
     * Posted DISCOVERSERVICEDELAY ms after a connection. onServicesDiscovered, disconnectOnTimeOut
     * and reset remove it, so it runs only when discovery has produced no result in that window.
     */
    Runnable checkoutServiceRunable = new Runnable() {
        @Override
        public void run() {
            Logger.LOGI(TAG, "DiscoverServices Again!");
            Logger.myLog("DiscoverServices Again");
            doServiceDiscovery();
        }
    };

    /**
     * The per-connection state is cleared before the guard, so even a repeated call leaves the
     * characteristics null. Only the first call per connection closes the gatt and broadcasts.
     */
    private void peripheralDisconnected(boolean bHadBroadCastDisconnect) {
        Logger.myLog("连接断开");
        mConnectionState = STATE_DISCONNECTED;
        mCount133 = 0;
        mRxService = null;
        mTxCharacteristic = null;
        mRxCharacteristic = null;
        if (bHadDisConnected) {
            Logger.myLog("已经断开了");
            return;
        }
        bHadDisConnected = true;
        Log.i(TAG, "STATE_DISCONNECTED");
        Logger.LOGI(TAG, "Disconnected from GATT server." + bHadConnected + isServiceDiscovered);

        // Quick-reconnect devices keep their gatt open so that connect can reuse it for the same
        // address. For all other devices it is closed here, and the next connect builds a new one.
        boolean isQuick = DeviceDependency.isQuickReconnectDevice();
        if (!isQuick) {
            if (this.mNRFBluetoothGatt != null) {
                Logger.myLog("断开时执行close操作");
                gattClose();
                Logger.LOGW(TAG, "Gatt close!");
            } else {
                Logger.myLog("UnQuickReconnectDevice get Null gatt!");
                Logger.LOGW(TAG, "UnQuickReconnectDevice get Null gatt!");
            }
        } else {
            Logger.myLog("isQuickReconnectDevice true");
        }

        // Chooses one broadcast. For example, a drop with an unlisted status after connecting but
        // before discovery has bHadBroadCastDisconnect false, bHadConnected true and
        // isServiceDiscovered false, so it sends ACTION_GATT_SERVICE_ERROR. true from the
        // disconnect paths always yields ACTION_GATT_DISCONNECTED.
        if (bHadBroadCastDisconnect) {
            Logger.myLog("error 59 发Disconnected的广播");
            broadcastUpdate(ACTION_GATT_DISCONNECTED);
        } else if (!bHadConnected) {
            //断开之前没有连接上
            Logger.myLog("没有连接上，发CONNECT_FAILED的广播");
            broadcastUpdate(ACTION_GATT_CONNECT_FAILED);
        } else if (isServiceDiscovered) {
            Logger.myLog("服务已经找到，发Disconnected的广播");
            broadcastUpdate(ACTION_GATT_DISCONNECTED);
        } else {
            Logger.myLog("连接上但服务没有找到，发SERVICE_ERROR的广播");
            broadcastUpdate(ACTION_GATT_SERVICE_ERROR);
        }
    }

    /**
     * Gatt operations triggered from these callbacks are mostly posted to mMainHandler, so they
     * run on the main thread rather than the callback's thread.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, final int status, int newState) {
            Logger.LOGI(TAG, "onConnectionStateChange: " + status + " to " + newState);
            if (newState == STATE_CONNECTED) {
                Logger.myLog("连接成功");
                // A second connected callback for the same attempt is ignored until connect resets
                // bHadConnected.
                if (bHadConnected) {
                    Logger.myLog("已经是断开了，这是再次返回");
                    return;
                }
                isConnected = true;
                bHadConnected = true;
                mCount133 = 0;
                connectInterlalUnacceptable = false;
                mConnectionState = STATE_CONNECTED;
                // Attempts to discover services after successful connection.
                broadcastUpdate(ACTION_GATT_CONNECTED);
                Logger.LOGI(TAG, "Connected");
                // The callback can arrive before getGatt has stored the new gatt. This thread then
                // waits 20 ms and checks once more; if the field is still null, no discovery and
                // no retry are scheduled.
                if (NRFService.this.mNRFBluetoothGatt != null) {
                    Logger.myLog("mNRFBluetoothGatt!=null 去找服务");
                    isServiceDiscovered = false;
                    // 增加线程保护
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            doServiceDiscovery();
                        }
                    });
                    //delay to checkout whether service is discovered
                    if (mDelayFindServiceHandler != null) {
                        // Removing first keeps at most one pending retry, even if connected
                        // callbacks repeat.
                        mDelayFindServiceHandler.removeCallbacks(checkoutServiceRunable);
                        mDelayFindServiceHandler.postDelayed(checkoutServiceRunable, DISCOVERSERVICEDELAY);
                    }
                } else {
                    Log.e(TAG, "On connect but gatt still null,waiting...");
                    SystemClock.sleep(20);
                    if (NRFService.this.mNRFBluetoothGatt != null) {
                        Logger.myLog("mNRFBluetoothGatt ！= null 等20ms去找服务");
                        isServiceDiscovered = false;
                        doServiceDiscovery();
                        //delay to checkout whether service is discovered
                        if (mDelayFindServiceHandler != null) {
                            mDelayFindServiceHandler.removeCallbacks(checkoutServiceRunable);
                            mDelayFindServiceHandler.postDelayed(checkoutServiceRunable, DISCOVERSERVICEDELAY);
                        }
                    } else {
                        Logger.myLog("mNRFBluetoothGatt == null");
                    }
                }
            } else if (newState == STATE_DISCONNECTED) {
                // Drops after peripheralDisconnected has already handled this connection are
                // ignored. During retries bHadDisConnected stays false, so no broadcast is sent.
                if (bHadDisConnected) {
                    Logger.myLog("已经是断开了，这是再次返回");
                    return;
                }
                if (status == 257) {
                    Logger.myLog("error 257");
                }
                // Retries via connect with the stored address, RECONNECT_COUNT times. For example,
                // from 0 the first drop makes it 1 and reconnects, the second makes it 2 and
                // reconnects, and the third finds 2 >= 2 and reports failure.
                if (status == 133 || status == 62) {
                    // 错误码133
                    if (mCount133 >= RECONNECT_COUNT) {
                        Logger.myLog("error 133 两次重新连接都失败，直接回调失败");
                        peripheralDisconnected(false);
                    } else {
                        mCount133++;
                        mMainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Logger.myLog("error == " + status + " 再次去连接，线程 == " + Thread.currentThread());
                                connect(mBluetoothDeviceAddress);
                            }
                        });
                    }
                } else if (status == 59) {
                    Logger.myLog("error 59 直接调用close");
                    connectInterlalUnacceptable = true;
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            gattClose();
                        }
                    });
                } else if (status == 0) {
                    // isConnected is cleared by disconnect and disconnectOnTimeOut, so a status 0
                    // drop the client asked for does nothing here. An unrequested one retries like
                    // status 133.
                    if (isConnected) {
                        if (mCount133 >= RECONNECT_COUNT) {
                            Logger.myLog("error 0 两次重新连接都失败，直接回调失败");
                            peripheralDisconnected(false);
                        } else {
                            mCount133++;
                            mMainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Logger.myLog("error == " + status + " 再次去连接，线程 == " + Thread.currentThread());
                                    connect(mBluetoothDeviceAddress);
                                }
                            });
                        }
                    }

                } else {
                    // Any other status is reported at once through peripheralDisconnected.
                    Logger.myLog("error code " + status + "调用close方法");
                    peripheralDisconnected(false);
                }
            } else {
                // Intermediate states such as connecting are only logged.
                Logger.myLog("connect error");
                Logger.LOGI(TAG, "onConnectionStateChange code" + newState);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Logger.LOGI(TAG, "onCharacteristicWrite, status: " + status);

            if (status == BluetoothGatt.GATT_SUCCESS) {

                // writeNext removes each packet once its write has started, so after the last
                // packet's callback the list is empty and the chain stops. With three packets,
                // writeRXCharacteristic sends the first and the next two callbacks send the rest.
                if (myDataList == null || myDataList.size() == 0) {
                    return;
                }
                // Both branches post writeNext; the flag only changes what is logged.
                if (MiaodouKeyAgent.bBleResponseNeeded) {
                    if (!Logger.getDebugMode()) {
                        Logger.LOGI(TAG, "GATT_WRITE_SUCCESS,move to next");
                    }

                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            writeNext();
                        }
                    });
                } else {
                    Logger.LOGI(TAG, "GATT_WRITE_SUCCESS!");
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            writeNext();
                        }
                    });
                }
            } else if (status == BluetoothGatt.GATT_WRITE_NOT_PERMITTED) {
                Logger.LOGI(TAG, "GATT_WRITE_NOT_PERMITTED");
                // Any non-success status abandons the remaining packets and broadcasts
                // ACTION_WRITE_DATA_FAILED.
                writeFailed();
            } else {
                Logger.LOGI(TAG, "Write failed , Status is " + status);
                writeFailed();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            Logger.myLog("找到服务");
            // The pending retry is cancelled whatever the status, and later results for this
            // connection are ignored. A failed discovery is reported as GATT_SERVICE_ERROR.
            mDelayFindServiceHandler.removeCallbacks(checkoutServiceRunable);
            if (isServiceDiscovered) {
                return;
            }
            isServiceDiscovered = true;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Only characteristics under RX_SERVICE_UUID are kept; if one UUID appears twice,
                // the later one wins.
                for (BluetoothGattService service : gatt.getServices()) {
                    String uuid = service.getUuid().toString();

                    if (RX_SERVICE_UUID.toString().equals(uuid)) {
                        for (BluetoothGattCharacteristic ch : service.getCharacteristics()) {
                            String tmpUUID = ch.getUuid().toString();
                            if (TX_CHAR_UUID.toString().equals(tmpUUID)) {
                                mTxCharacteristic = ch;
                            } else if (RX_CHAR_UUID.toString().equals(tmpUUID)) {
                                mRxCharacteristic = ch;
                            }
                        }
                    }
                }
                // Both characteristics are required. Because isServiceDiscovered is already true,
                // no retry follows, and the client gets DEVICE_DOES_NOT_SUPPORT_UART.
                if (mTxCharacteristic == null || mRxCharacteristic == null) {
                    showMessage("Tx charateristic not found!");
                    Logger.myLog("特征值为空");
                    broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);

                    return;
                }
                Logger.myLog("特征值不为空");
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
            } else {
                Logger.LOGW(TAG, "onServicesDiscovered received: " + status);
                broadcastUpdate(ACTION_GATT_SERVICE_ERROR);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Logger.LOGI(TAG, "onDescriptorWrite: " + status);
            Logger.myLog("使能成功");
            // Broadcast whatever the status, as the signal that TX notifications are set up and
            // packets may be written.
            broadcastUpdate(ACTION_WRITE_DES_DONE);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A successful read is broadcast as ACTION_DATA_AVAILABLE; the value is attached only
            // when the characteristic is TX.
            if (bReadCallbacked) {
                return;
            }
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
                Logger.LOGI(TAG, "onCharacteristic read GATT success");
            } else {
                Logger.LOGI(TAG, "onCharacteristic read GATT failed");
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Logger.LOGI(TAG, "onCharacteristic changed");
            // Only the first notification per connection is broadcast. Later ones are dropped
            // until connect resets bCharacteristicChanged.
            if (bCharacteristicChanged) {
                Logger.myLog("bCharacteristicChanged这是什么鬼");
                return;
            }
            bCharacteristicChanged = true;
            Logger.myLog("7包数据发完返回");
            broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
        }
    };

    private void broadcastUpdate(final String action, final BluetoothGattCharacteristic characteristic) {

        final String tmpAction = CommonInfo.getBroadcastTag() + action;
        Logger.LOGI(TAG, "Broadcat: " + tmpAction);
        // Receivers get EXTRA_DATA only for TX; for any other characteristic the intent has no
        // extras.
        final Intent intent = new Intent(tmpAction);
        // Only data from the TX characteristic is attached to the broadcast.
        if (TX_CHAR_UUID.equals(characteristic.getUuid())) {
            Logger.LOGD(TAG, "Received TX: "
                    + AppUtil.bytes2HexString(characteristic.getValue()));
            intent.putExtra(EXTRA_DATA, characteristic.getValue());
        }
        sendBroadcast(intent);
    }

    /**
     * For in-process binding only: the client gets this service instance and calls its public
     * methods directly.
     */
    public class LocalBinder extends Binder {
        public NRFService getService() {
            return NRFService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding closes the gatt, with the 200 ms delay of gattClose.
        gattClose();
        return super.onUnbind(intent);
    }

    private final IBinder mBinder = new LocalBinder();

    public boolean initialize() {
        // For API level 18 and above, get a reference to BluetoothAdapter
        // through BluetoothManager.
        if (mBluetoothManager == null) {
            // The manager is looked up once and cached, but the adapter is fetched again on each
            // call. connect returns false until this has succeeded.
            mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                Log.e(TAG, "Unable to initialize BluetoothManager.");
                return false;
            }
        }

        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            Log.e(TAG, "Unable to obtain a BluetoothAdapter.");
            return false;
        }

        return true;
    }

    /**
     * 请使用该方法打开Gatt实例
     */
    public boolean getGatt(BluetoothDevice device, Context context, BluetoothGattCallback gattCallback) {
        // Closes any previous gatt synchronously and blocks the calling thread 200 ms before
        // opening the new one. autoConnect is false in both branches, so the stack makes a direct
        // connection attempt.
        Logger.myLog("getGatt方法的开始");
        if (this.mNRFBluetoothGatt != null) {
            Logger.myLog("mNRFBluetoothGatt!=null,需要执行close操作");
            try {
                Logger.myLog("close线程 == "+Thread.currentThread());
                this.mNRFBluetoothGatt.close();
                this.mNRFBluetoothGatt = null;
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
            SystemClock.sleep(200);
        }
        Logger.myLog("反射调用connectGatt");
        try {
            // Looks up the four-argument connectGatt by reflection to request TRANSPORT_LE. If
            // lookup fails or invoke throws, the field stays null and the plain three-argument
            // call below is used.
            Method m = device.getClass().getMethod("connectGatt", Context.class, boolean.class,
                    BluetoothGattCallback.class, int.class);
            try {
                Logger.LOGI(TAG, "connectGattMethod");
                m.setAccessible(true);
                this.mNRFBluetoothGatt = (BluetoothGatt) m.invoke(device, context, false, gattCallback,
                        BluetoothDevice.TRANSPORT_LE);
            } catch (Exception e) {
                Logger.LOGI(TAG, "connectGatt by LE faied", e);
            }
        } catch (NoSuchMethodException e) {
            Logger.LOGE(TAG, "Can not find the hidden api... ");
        }
        // Also reached when invoke returned null, not only when reflection failed.
        if (this.mNRFBluetoothGatt == null) {
            Logger.myLog("反射失败，直接调用connectGatt");
            this.mNRFBluetoothGatt = device.connectGatt(context, false, gattCallback);
        }

        if (this.mNRFBluetoothGatt != null) {
            Logger.myLog("mNRFBluetoothGatt!=null,说明调用成功");
            return true;
        } else {
            Log.e(TAG, "Bluetooth gatt fetch error");
            return false;
        }
    }

    /**
     * Connects to the GATT server hosted on the Bluetooth LE device.
     *
     * @param address The device address of the destination device.
     * @return Return true if the connection is initiated successfully. The
     * connection result is reported asynchronously through the
     * {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
     * callback.
     */
    public synchronized boolean connect(final String address) {
        // Synchronized because it is called by clients and by reconnects posted from
        // mGattCallback. It returns true once an attempt has started; the outcome arrives in
        // onConnectionStateChange.
        Logger.LOGI(TAG, "NRF Connect begin 线程 == "+Thread.currentThread());
        Logger.myLog("service中执行connect");
        if (mBluetoothAdapter == null || address == null) {
            Logger.LOGI(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        if (mNRFBluetoothGatt == null) {
            Logger.LOGI(TAG, "Null gatt");
        }
        if (mBluetoothDeviceAddress != null) {
            Logger.LOGI(TAG, "add " + mBluetoothDeviceAddress + " in:" + address);
        }

        // The reuse path needs a quick-reconnect device, the same address as last time and a gatt
        // that peripheralDisconnected or reset has not closed. It resets the guard flags and calls
        // gatt.connect(); if that refuses, the gatt is closed.
        if (DeviceDependency.isQuickReconnectDevice()) {
            if (mBluetoothDeviceAddress != null) {
                if (address.equals(mBluetoothDeviceAddress) && mNRFBluetoothGatt != null) {
                    Log.i(TAG, "Trying to use an existing mNRFBluetoothGatt for connection.");
                    bHadConnected = false;
                    bHadDisConnected = false;
                    bCharacteristicChanged = false;
                    bReadCallbacked = false;
                    setNotifyCount = 0;
                    if (mNRFBluetoothGatt.connect()) {
                        mConnectionState = STATE_CONNECTING;
                        return true;
                    } else {
                        Logger.LOGI(TAG, "gatt connect failed");
                        gattClose();
                        return false;
                    }
                }
            }
        }
        Logger.myLog("重新创建连接，获取远端设备");
        // An address that is not a valid Bluetooth address makes getRemoteDevice throw
        // IllegalArgumentException rather than return null.
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            Logger.LOGI(TAG, "Device not found.  Unable to connect.");
            Logger.myLog("Device not found.  Unable to connect.");
            return false;
        }
        Logger.myLog("重新创建连接，设置各种状态值");
        mDevice = device;

        Log.d(TAG, "Create a new connection begin.");
        // Every per-connection guard is cleared so the new connection's callbacks and broadcasts
        // are not suppressed.
        bHadConnected = false;
        bHadDisConnected = false;
        bCharacteristicChanged = false;
        connectInterlalUnacceptable = false;
        bReadCallbacked = false;
        setNotifyCount = 0;
        if (getGatt(device, this, mGattCallback)) {
            Logger.myLog("mNRFBluetoothGatt!=null,说明调用成功，设置初始连接状态等信息");
            isServiceDiscovered = false;
            // The address is stored only after a gatt is obtained. Automatic reconnects and the
            // reuse path both depend on it.
            this.mBluetoothDeviceAddress = address;
            mConnectionState = STATE_CONNECTING;
            return true;
        } else {
            return false;
        }
    }

    public void disconnect() {
        // Cleared first so the status 0 disconnect this triggers is not mistaken for an unexpected
        // drop and retried.
        isConnected = false;
        if (mBluetoothAdapter == null || mNRFBluetoothGatt == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        mDevice = null;
        Logger.myLog("开门成功主动调用断开操作");

        if (connectInterlalUnacceptable) {
            peripheralDisconnected(true);
        } else {
            // The disconnect runs 200 ms later on the main thread and re-reads the field, since
            // gattClose or reset may have cleared it meanwhile.
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNRFBluetoothGatt != null) {
                        Logger.myLog("gatt != null开门成功主动调用断开操作，线程 == " + Thread.currentThread());
                        mNRFBluetoothGatt.disconnect();
                    }
                }
            }, 200);
        }
    }

    // 超时断开时，取消检测服务是否成功发现的定时
    public void disconnectOnTimeOut() {
        // Same as disconnect, except that it also cancels the pending discovery retry on the
        // normal path.
        isConnected = false;
        if (mBluetoothAdapter == null || mNRFBluetoothGatt == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        mDevice = null;
        Logger.myLog("开门成功主动调用断开操作");
        if (connectInterlalUnacceptable) {
            peripheralDisconnected(true);
        } else {

            if (mDelayFindServiceHandler != null) {
                mDelayFindServiceHandler.removeCallbacks(checkoutServiceRunable);
            }
            mMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mNRFBluetoothGatt != null) {
                        Logger.myLog("gatt != null开门成功主动调用断开操作，线程 == " + Thread.currentThread());
                        mNRFBluetoothGatt.disconnect();
                    }
                }
            }, 200);
        }
    }

    /**
     * The reference stays set until the posted task runs 200 ms later. That task closes the gatt
     * stored at the time of this call, and clears the reference only if it still points to it.
     */
    public void gattClose() {
        if (mNRFBluetoothGatt == null) {
            return;
        }
        final BluetoothGatt gatt = mNRFBluetoothGatt;
        mMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.LOGI(TAG, "mNRFBluetoothGatt close");
                Logger.myLog("close线程 == "+Thread.currentThread());
                gatt.close();
                // A connect within the 200 ms window replaces the field through getGatt. Without
                // this check the new gatt would be lost.
                if (mNRFBluetoothGatt == gatt) {
                    mNRFBluetoothGatt = null;
                }
            }
        }, 200);

    }

    public void reset() {
        // Unlike gattClose, this closes immediately, cancels the discovery retry and blocks the
        // caller 500 ms. Clearing the stored address stops the next connect from taking the reuse
        // path.
        if (mNRFBluetoothGatt == null) {
            return;
        }
        try {
            Logger.myLog("Reset , disconnect executed!");
            Logger.LOGI(TAG, "Reset , disconnect executed!");
            mNRFBluetoothGatt.close();
            mNRFBluetoothGatt = null;
            if (mDelayFindServiceHandler != null) {
                mDelayFindServiceHandler.removeCallbacks(checkoutServiceRunable);
            }
            AppUtil.sleep(500);
        } catch (Exception e) {
            Logger.LOGE(TAG, "Gatt already been disconnected");
        }
        mBluetoothDeviceAddress = null;
        mDevice = null;
    }

    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothAdapter == null || mNRFBluetoothGatt == null) {
            Log.w(TAG, "BluetoothAdapter not initialized");
            return;
        }
        // Only starts the read; the value arrives in onCharacteristicRead.
        mNRFBluetoothGatt.readCharacteristic(characteristic);
    }

    /**
     * Caps enableTXNotification at two descriptor-write attempts per connection and is reset by
     * connect. If both writes are refused: the first call makes it 1 and 1 < 2 recurses, the
     * second makes it 2 and stops.
     */
    private int setNotifyCount = 0;

    public void enableTXNotification() {
        setNotifyCount++;
        if (mNRFBluetoothGatt == null) {
            Logger.LOGE(TAG, "Gatt not inited!");
            return;
        }

        // Requires discovery to have cached mTxCharacteristic. Enabling notification locally is
        // paired with writing the CCCD so the device starts sending; completion comes in
        // onDescriptorWrite.
        mNRFBluetoothGatt.setCharacteristicNotification(mTxCharacteristic, true);

        BluetoothGattDescriptor descriptor = mTxCharacteristic.getDescriptor(CCCD);
        // With no CCCD on TX, nothing is written and ACTION_WRITE_DES_DONE never arrives.
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (mNRFBluetoothGatt.writeDescriptor(descriptor)) {
                Logger.LOGI(TAG, "writeDescriptor done");
            } else {
                Logger.myLog("使能失败");
                Logger.LOGI(TAG, "writeDescriptor failed");
                if (setNotifyCount < 2) {
                    enableTXNotification();
                }
            }
        }
    }

    public void readRXCharacteristic() {
        if (mNRFBluetoothGatt != null) {
            // Looks up the service and characteristic from the gatt, not the cache, and logs the
            // locally held value without sending a read request.
            BluetoothGattService RxService = mNRFBluetoothGatt.getService(RX_SERVICE_UUID);
            if (RxService == null) {
                showMessage("Rx service not found!");
                broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
                return;
            }
            BluetoothGattCharacteristic RxChar = RxService.getCharacteristic(RX_CHAR_UUID);
            if (RxChar == null) {
                showMessage("Rx charateristic not found!");
                broadcastUpdate(DEVICE_DOES_NOT_SUPPORT_UART);
                return;
            }
            Logger.LOGI(TAG, "Get RX Value " + AppUtil.bytes2HexString(RxChar.getValue()));

        }

    }

    private void fixHuawei() {
        // Blocks 100 ms, then requests a read of TX; the result comes back through
        // onCharacteristicRead.
        SystemClock.sleep(100);
        readCharacterByHand(RX_SERVICE_UUID, TX_CHAR_UUID);
    }

    public boolean readCharacterByHand(UUID ser_uuid, UUID char_uuid) {
        // Returns false when there is no gatt, the service is absent, or the stack refuses to
        // start the read; true only means the read was queued.
        if (mNRFBluetoothGatt == null) {
            return false;
        }

        BluetoothGattService service = mNRFBluetoothGatt.getService(ser_uuid);
        if (service == null) {
            return false;
        }

        BluetoothGattCharacteristic tx_char = service.getCharacteristic(char_uuid);
        if (!mNRFBluetoothGatt.readCharacteristic(tx_char)) {
            return false;
        }
        return true;
    }

    public boolean writeRXCharacteristicItem(byte[] value) {
        //Return if the device is disconnected
        if (mNRFBluetoothGatt == null || mRxCharacteristic == null) {
            Logger.LOGI(TAG, "Gatt is null");
            return false;
        }
        mRxCharacteristic.setValue(value);
        // The write type changes only when no response is required; true here means the stack
        // accepted the write, not that it completed.
        if (!MiaodouKeyAgent.bBleResponseNeeded) {
            mRxCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
        }
        if (!mNRFBluetoothGatt.writeCharacteristic(mRxCharacteristic)) {
            Logger.LOGE(TAG, "Write data failed!");
            return false;
        }
        return true;
    }

    /**
     * Holds the caller's list itself, not a copy. writeNext and writeFailed remove from and clear
     * it, so it must be mutable; a fixed-size list would throw on remove.
     */
    private List<byte[]> myDataList = null;

    public void writeRXCharacteristic(List<byte[]> packDataList) {
        // A null or empty list is ignored with no broadcast.
        if (packDataList == null || packDataList.size() == 0) {
            return;
        }
        Logger.LOGI(TAG, "Data list size" + packDataList.size());

        this.myDataList = packDataList;
        writeNext();
    }


    /**
     * Sends the head packet and removes it only after the stack accepts the write; the next packet
     * waits for onCharacteristicWrite. A refused write drops all remaining packets and broadcasts
     * ACTION_WRITE_DATA_FAILED.
     */
    private void writeNext() {
        if (myDataList.size() == 0) {
            Logger.LOGI(TAG, "Data list size is 0, finished");
            myDataList.clear();
            return;
        }
        Logger.myLog("发送指令"+(7-myDataList.size())+" 线程 "+Thread.currentThread());

        if (writeRXCharacteristicItem(myDataList.get(0))) {
            myDataList.remove(0);
        } else {
            Logger.LOGI(TAG, "WriteRXCharacteristicItem failed!");
            broadcastUpdate(ACTION_WRITE_DATA_FAILED);
            myDataList.clear();

        }
    }

    private void writeFailed() {
        // Posted like writeNext, so clearing and sending run on the main thread in posting order.
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (myDataList != null) {
                    myDataList.clear();
                }
                broadcastUpdate(ACTION_WRITE_DATA_FAILED);
            }
        });
    }

    private void showMessage(String msg) {
        // Messages only go to the error log; nothing is shown to the user.
        Log.e(TAG, msg);
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        // Null when no gatt exists; otherwise the services from the gatt's most recent discovery.
        if (mNRFBluetoothGatt == null)
            return null;

        return mNRFBluetoothGatt.getServices();
    }
}
