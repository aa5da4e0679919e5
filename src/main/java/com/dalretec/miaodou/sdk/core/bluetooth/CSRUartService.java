/*
 * Bound service that talks to one device over GATT using a serial-style pair of characteristics.
 * connect opens a GATT link; on connection the services are discovered and the first non-standard
 * service with both a notify and a write characteristic is chosen. Notifications are then enabled,
 * and only after that is the services-discovered broadcast sent as the signal that writes may
 * start. Outgoing packets go through a FIFO queue guarded by its own lock, with one write in
 * flight at a time; each write callback releases the next packet. Incoming notifications are
 * rebroadcast with the raw bytes.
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
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.Logger;

import java.util.LinkedList;
import java.util.UUID;

/**
 * CSR 蓝牙串口服务（钥匙类型 5），一次只连一个设备。状态和收到的数据以广播发出，
 * 由 BluetoothLeBroadcastReceiver 转给 MDBluetoothManager：服务发现完成即可发送，
 * 写入的包排队逐个写，设备的应答通过通知收到。
 */
public class CSRUartService extends Service {

    private final static String TAG = CSRUartService.class.getSimpleName();

    public final static String ACTION_GATT_CONNECTED = "com.hm.csrUART.ACTION_GATT_CONNECTED";
    public final static String ACTION_GATT_DISCONNECTED = "com.hm.csrUART.ACTION_GATT_DISCONNECTED";
    public final static String ACTION_GATT_SERVICES_DISCOVERED = "com.hm.csrUART.ACTION_GATT_SERVICES_DISCOVERED";
    public final static String ACTION_DATA_AVAILABLE = "com.hm.csrUART.ACTION_DATA_AVAILABLE";
    public final static String EXTRA_DATA = "com.hm.csrUART.EXTRA_DATA";

    /** 标准的通知配置描述符 */
    private final static UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** 蓝牙联盟定义的服务都以此结尾，串口服务是自定义的 128 位 UUID */
    private final static String SIG_BASE_UUID = "-0000-1000-8000-00805f9b34fb";

    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattCharacteristic mWriteCharacteristic;
    /**
     * Guarded by its own lock together with isWriting, because callbacks arrive on a Binder thread
     * while writeValues runs on the caller's thread.
     */
    private final LinkedList<byte[]> writeQueue = new LinkedList<byte[]>();
    /**
     * True while a characteristic write has been started and its onCharacteristicWrite has not yet
     * arrived.
     */
    private boolean isWriting = false;

    public class LocalBinder extends Binder {
        public CSRUartService getService() {
            return CSRUartService.this;
        }
    }

    /**
     * The binder returns this very instance, so it only works for clients in the same process.
     */
    private final IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Unbinding closes the GATT link, so nothing is left connected once the last client
        // leaves.
        close();
        return super.onUnbind(intent);
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Logger.LOGI(TAG, "onConnectionStateChange: " + status + " to " + newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                broadcastUpdate(ACTION_GATT_CONNECTED);
                // Readiness is not signalled here; it waits for discovery and the notification
                // setup that follows.
                gatt.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // The GATT object is not closed on disconnect; close or the next connect releases
                // it.
                broadcastUpdate(ACTION_GATT_DISCONNECTED);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Logger.LOGW(TAG, "onServicesDiscovered received: " + status);
                // A failed discovery sends no ready broadcast, so the link stays connected but
                // never gets ready.
                return;
            }
            BluetoothGattCharacteristic notifyCharacteristic = null;
            // Cleared so a characteristic from an earlier discovery cannot be used by mistake.
            mWriteCharacteristic = null;
            for (BluetoothGattService service : gatt.getServices()) {
                // Services whose UUID ends in the SIG base are standard profiles such as Generic
                // Access, so only custom services are searched.
                if (service.getUuid().toString().toLowerCase().endsWith(SIG_BASE_UUID)) {
                    continue;
                }
                for (BluetoothGattCharacteristic ch : service.getCharacteristics()) {
                    int properties = ch.getProperties();
                    if (notifyCharacteristic == null && (properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                        notifyCharacteristic = ch;
                    }
                    // A single characteristic can be taken as both the notify and the write
                    // characteristic if it has both properties.
                    if (mWriteCharacteristic == null && (properties & (BluetoothGattCharacteristic.PROPERTY_WRITE
                            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                        mWriteCharacteristic = ch;
                    }
                }
                // Both characteristics come from the same service: the search stops at the first
                // service that has both, and otherwise both are reset before the next service.
                if (notifyCharacteristic != null && mWriteCharacteristic != null) {
                    break;
                }
                notifyCharacteristic = null;
                mWriteCharacteristic = null;
            }
            // When nothing is found, mWriteCharacteristic stays null, so writeNext never sends and
            // no ready broadcast follows.
            if (notifyCharacteristic == null || mWriteCharacteristic == null) {
                Logger.LOGE(TAG, "Uart characteristic not found!");
                return;
            }
            // This only enables delivery on the phone; the CCCD write below tells the device to
            // send notifications.
            gatt.setCharacteristicNotification(notifyCharacteristic, true);
            BluetoothGattDescriptor descriptor = notifyCharacteristic.getDescriptor(CCCD);
            if (descriptor != null) {
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                // 通知使能写完后（onDescriptorWrite）才可以发送
                if (gatt.writeDescriptor(descriptor)) {
                    // The ready broadcast is left to onDescriptorWrite; without a CCCD, or if the
                    // write cannot start, it is sent straight away below.
                    return;
                }
            }
            broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Logger.LOGI(TAG, "onDescriptorWrite: " + status);
            // The ready broadcast goes out whatever the status of the descriptor write.
            broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Logger.LOGI(TAG, "onCharacteristicWrite, status: " + status);
            synchronized (writeQueue) {
                // The in-flight flag is cleared whatever the status, so a failed packet is not
                // resent and the next one goes out.
                isWriting = false;
            }
            writeNext();
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Logger.LOGD(TAG, "Received: " + AppUtil.bytes2HexString(characteristic.getValue()));
            Intent intent = new Intent(ACTION_DATA_AVAILABLE);
            // The raw bytes go in EXTRA_DATA unchanged; any framing is left to the receiver.
            intent.putExtra(EXTRA_DATA, characteristic.getValue());
            sendBroadcast(intent);
        }
    };

    private void broadcastUpdate(String action) {
        Logger.LOGI(TAG, "Broadcast: " + action);
        sendBroadcast(new Intent(action));
    }

    /**
     * connect 之前必须成功
     */
    public boolean initialize() {
        BluetoothManager bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            Logger.LOGE(TAG, "Unable to initialize BluetoothManager.");
            return false;
        }
        mBluetoothAdapter = bluetoothManager.getAdapter();
        // Returns false when the device has no Bluetooth adapter, and connect then refuses to run.
        return mBluetoothAdapter != null;
    }

    /**
     * 连接设备，结果以广播通知；之前的连接先关闭
     */
    public synchronized boolean connect(String address) {
        if (mBluetoothAdapter == null || address == null) {
            Logger.LOGW(TAG, "BluetoothAdapter not initialized or unspecified address.");
            return false;
        }
        // Any previous GATT link is released first, since only one device is served at a time.
        close();
        BluetoothDevice device;
        try {
            device = mBluetoothAdapter.getRemoteDevice(address);
        } catch (IllegalArgumentException e) {
            Logger.LOGE(TAG, "Bad address " + address);
            return false;
        }
        synchronized (writeQueue) {
            // Packets left over from the previous link are dropped, and the in-flight flag is
            // reset so the new link starts sending cleanly.
            writeQueue.clear();
            isWriting = false;
        }
        // autoConnect is false, so this is one direct attempt; the outcome arrives later through
        // mGattCallback.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        return mBluetoothGatt != null;
    }

    /**
     * 写入一包，前一包写完后再写下一包
     */
    public void writeValues(byte[] data) {
        synchronized (writeQueue) {
            writeQueue.add(data);
        }
        // writeNext returns at once if another packet is still in flight; this one then waits for
        // onCharacteristicWrite.
        writeNext();
    }

    private void writeNext() {
        byte[] data;
        synchronized (writeQueue) {
            // Packets stay queued until the link and the write characteristic are ready, and are
            // sent on the next writeValues or write callback.
            if (isWriting || writeQueue.isEmpty() || mBluetoothGatt == null || mWriteCharacteristic == null) {
                return;
            }
            data = writeQueue.poll();
            // The flag is set before leaving the lock, so a second caller cannot start a parallel
            // write.
            isWriting = true;
        }
        // setValue and the write run outside the queue lock, so the Bluetooth call does not block
        // threads that are adding packets.
        mWriteCharacteristic.setValue(data);
        if (!mBluetoothGatt.writeCharacteristic(mWriteCharacteristic)) {
            Logger.LOGE(TAG, "Write failed");
            synchronized (writeQueue) {
                // The packet is not put back; clearing the flag lets a later writeValues send the
                // next one.
                isWriting = false;
            }
        }
    }

    public void disconnect() {
        if (mBluetoothGatt != null) {
            // Only asks to disconnect; the GATT stays open until close, and the result arrives as
            // a disconnected broadcast.
            mBluetoothGatt.disconnect();
        }
    }

    public synchronized void close() {
        if (mBluetoothGatt != null) {
            // After close this GATT object delivers no more callbacks, and a new connect has to
            // create a fresh one.
            mBluetoothGatt.close();
            mBluetoothGatt = null;
        }
        // With the characteristic cleared, writeNext sends nothing until a new discovery finds it
        // again.
        mWriteCharacteristic = null;
    }
}
