// Stand-in for an LLing Bluetooth door reader (a device, not to be had here): what it offers over
// Bluetooth LE. It advertises under its open key and serves one GATT service, whose first
// characteristic is read and second written. An open frame written to it (0x11, then the key from
// its second character on, each character raised by its place) opens the door and is answered
// 0x06; any other frame is answered 0x15. What it sends reaches the phone a moment later, as over the air.
package com.talvelio.ddkm.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class DoorReader {

    private static final UUID SERVICE = UUID.fromString("0000fee0-0000-1000-8000-00805f9b34fb");
    private static final UUID ANSWER = UUID.fromString("0000fee1-0000-1000-8000-00805f9b34fb");
    private static final UUID COMMAND = UUID.fromString("0000fee2-0000-1000-8000-00805f9b34fb");
    private static final byte OPEN = 0x11;
    private static final byte ACK = 0x06;
    private static final byte NAK = 0x15;

    private final String key;
    private final BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final BluetoothGattCharacteristic answer = new BluetoothGattCharacteristic(ANSWER,
            BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
    private int openCount;

    public DoorReader(String key) {
        this.key = key;
        service.addCharacteristic(answer);
        service.addCharacteristic(new BluetoothGattCharacteristic(COMMAND,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE) {
            @Override
            public boolean setValue(byte[] value) {
                // what is written here is answered on the read characteristic
                answer.setValue(new byte[]{open(value) ? ACK : NAK});
                return super.setValue(value);
            }
        });
    }

    /** The name it advertises. */
    public String getName() {
        return key;
    }

    public BluetoothGattService getService() {
        return service;
    }

    /** How often the door was opened. */
    public int getOpenCount() {
        return openCount;
    }

    /**
     * The link to a phone that connected, for the phone's callback: each event reaches it after the
     * call that caused it has returned, on the main looper.
     */
    public BluetoothGattCallback link(BluetoothGattCallback phone) {
        Handler air = new Handler(Looper.getMainLooper());
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                air.post(() -> phone.onConnectionStateChange(gatt, status, newState));
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                air.post(() -> phone.onServicesDiscovered(gatt, status));
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                air.post(() -> phone.onCharacteristicWrite(gatt, characteristic, status));
            }

            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
                air.post(() -> phone.onCharacteristicRead(gatt, characteristic, value, status));
            }
        };
    }

    private synchronized boolean open(byte[] frame) {
        if (frame == null || frame.length != key.length() || frame[0] != OPEN) {
            return false;
        }
        for (int i = 1; i < key.length(); i++) {
            if (frame[i] != (byte) (key.charAt(i) + i)) {
                return false;
            }
        }
        openCount++;
        return true;
    }
}
