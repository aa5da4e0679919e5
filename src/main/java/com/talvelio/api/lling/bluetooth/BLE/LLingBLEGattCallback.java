/*
 * Drives one GATT exchange: init splits the payload into 20-byte packets, and after connection and
 * service discovery the packets are written one at a time, each acknowledged write triggering the
 * next. After the last acknowledgement the read characteristic is read, the value is stored and
 * the connection is dropped. On disconnect the listener gets either the stored bytes through
 * onResult or STATE_READ_FAILD. Characteristics are chosen by position in the last discovered
 * service: read uses the first, write uses the second when there are several. A read-over timer is
 * restarted at each step, with 4 s, 2 s or 6 s limits.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.SystemClock;

import com.talvelio.api.lling.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 蓝牙开门操作回调类
 *
 */
public class LLingBLEGattCallback extends BluetoothGattCallback {
	
	/**
	 * Packets not yet written; the head is removed as soon as it is sent, before its
	 * acknowledgement.
	 */
	private List<byte[]> writePacks = null;
	private BluetoothGattService gattService = null;
	private BluetoothGattCharacteristic writeGattCharacteristic = null;
	private BluetoothGattCharacteristic readGattCharacteristic = null;
	private byte[] readData = null;
	private Timer readOverTimer = null;
	private TimerTask readOverTask = null;
	private boolean isConnTimeOut = false;
	private boolean isConnected = false;
	
	private OnBLEStateListener stateListener = null;
	
	/**
	 * Packets written but not yet acknowledged, counted down in onCharacteristicWrite.
	 */
	private int packSize = 0;
	
	/**
	 * 拆包
	 */
	private List<byte[]> getPackages(byte[] bytes,int maxSize){
		if(null == bytes || maxSize <= 0){
			return null;
		}
		List<byte[]> packs = new ArrayList<byte[]>();
		
		int byteSize = bytes.length;
		
		for(int index = 0;index < byteSize;){
			byte[] packData = null;
			if(index + maxSize <= byteSize){
				packData = new byte[maxSize];
			}else{
				packData = new byte[byteSize - index];
			}
			
			for(int i = 0;i < packData.length;i++,index++){
				packData[i] = bytes[index];
			}
			
			packs.add(packData);
		}
		
		return packs;
	}
	
	/**
	 * Always the first characteristic of the chosen service, or null when there is no service or
	 * no characteristics.
	 */
	private BluetoothGattCharacteristic getReadCharacteristic(){
		if(null == gattService){
			return null;
		}
		List<BluetoothGattCharacteristic> list = gattService.getCharacteristics();
		if(null == list || list.size() == 0){
			return null;
		}else{
			BluetoothGattCharacteristic ret = list.get(0);
			return ret;
		}
	}
	
	private BluetoothGattCharacteristic getWriteCharacteristic(){
		if(null == gattService){
			return null;
		}
		List<BluetoothGattCharacteristic> list = gattService.getCharacteristics();
		if(null == list || list.size() == 0){
			return null;
		}else{
			for (BluetoothGattCharacteristic s : list) {
				LogUtil.log("getWriteCharacteristic s.uuid1=:"+ s.getUuid());
			}
			
			BluetoothGattCharacteristic ret = null;
			// With a single characteristic, writing and reading share it.
			if(list.size() > 1){
				ret = list.get(1);
			}else{
				ret = list.get(0);
			}
			
			ret.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
			
			LogUtil.log("使用的写的UUID为" + ret.getUuid());
			return ret;
		}
	}
	
	/**启动接收超时定时器*/
	private void startReadOverTimer(BluetoothGatt btGatt,long time){
		stopReadOverTimer();
		readOverTimer = new Timer("TIMER_BLE_READ_TIMEOUT");
		readOverTask = new ReadOverTask(this,btGatt);
		readOverTimer.schedule(readOverTask, time); 
	}
	
	/**停止接收超时定时器*/
	private void stopReadOverTimer(){
		if(null != readOverTimer){
			readOverTimer.purge();
			readOverTimer.cancel();
			readOverTimer = null;
			readOverTask.cancel();
			readOverTask = null;
		}
	}
	
	private boolean writeByteData(BluetoothGatt btGatt,byte[] data){
		LogUtil.log("writeByteData size:"+data.length);
		if(null != writeGattCharacteristic){
			// Notifications are enabled on the write characteristic before each packet is written.
			btGatt.setCharacteristicNotification(writeGattCharacteristic, true);
	        writeGattCharacteristic.setValue(data);
			return btGatt.writeCharacteristic(writeGattCharacteristic);
		}
		
		return false;
	}
	
	private void writePacks(BluetoothGatt btGatt){
		LogUtil.log("writePacks");
		if(writePacks.size() > 0){
			// Waits 50 ms before each packet, blocking the callback thread.
			SystemClock.sleep(50);
			if(writeByteData(btGatt,writePacks.get(0))){
				LogUtil.log("writeByteData success");
			}else{
				LogUtil.log("writeByteData faild");
			}
			writePacks.remove(0);
		}
	}
	
	public void init(byte[] data,OnBLEStateListener listener){
		writePacks = getPackages(data, 20);
		stateListener = listener;
		packSize = writePacks.size();
		// Cleared so that bytes from an earlier exchange are not reported for this one.
		readData = null;
	}

	public boolean isConnTimeOut() {
		return isConnTimeOut;
	}

	public boolean isConnected() {
		return isConnected;
	}

	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic) {
		super.onCharacteristicChanged(gatt, characteristic);
	}

	@Override
	public void onCharacteristicRead(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);
        LogUtil.log("onCharacteristicRead");
        
        // A reply arrived, so the pending read timeout no longer applies.
        stopReadOverTimer();
        
        readData = characteristic.getValue();
        
        LogUtil.log("onCharacteristicRead.返回读出的值:"+readData.length);
        
        for (byte b : readData) {
			LogUtil.log("recv:"+Integer.toHexString(b&0xFF));
		}
        
        // Disconnecting leads to onConnectionStateChange, which hands readData to the listener.
        gatt.disconnect();
	}

	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		super.onCharacteristicWrite(gatt, characteristic, status);
		
		LogUtil.log("onCharacteristicWrite.status=" + status);
		
		byte[] writeData = characteristic.getValue();
		
		for (byte b : writeData) {
			LogUtil.log("Write:"+Integer.toHexString(b&0xFF));
		}
		
		stopReadOverTimer();
		
        
        // Example with two packets: discovery writes p0, leaving one queued and packSize 2; p0's
        // ack drops packSize to 1 and writes p1 with a 2 s timer; p1's ack drops it to 0 and
        // starts the read with a 6 s timer.
        packSize--;
        
        long time = 2000;
        if(writePacks.size() > 0){
        	writePacks(gatt);
        }else if(packSize == 0){
        	LogUtil.log("开始读");
        	readGattCharacteristic = getReadCharacteristic();
        	// 必须要调用这个函数 onCharacteristicRead才会被触发
        	gatt.readCharacteristic(readGattCharacteristic);
        	gatt.setCharacteristicNotification(readGattCharacteristic, true);
        	time = 6000L;
        }else{
        	// No timer is restarted on this branch, since the one stopped above is not replaced.
        	return;
        }
        
		startReadOverTimer(gatt, time);
	}

	@Override
	public void onConnectionStateChange(BluetoothGatt gatt, int status,
			int newState) {
		super.onConnectionStateChange(gatt, status, newState);
		
		LogUtil.log("onConnectionStateChange.status="+ newState);
        
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            LogUtil.log("Connected to GATT server.");
            isConnected = true;
            // Services are not discovered when setConnTimeOut(true) was called before the
            // connection completed.
            if(!isConnTimeOut){
            	gatt.discoverServices();
            }
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            LogUtil.log("Disconnected from GATT server.");
            // Non-null readData means the read completed; otherwise the exchange is reported as a
            // read failure.
            if(null != readData){
            	LogUtil.log("开门结束："+"长度为"+readData.length);
            	stateListener.onResult(null, readData);
            }else{
            	stateListener.onStateChange(null, BLEAdmin.STATE_READ_FAILD);
            	stopReadOverTimer();
            }
        }
	}

	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		super.onServicesDiscovered(gatt, status);
		LogUtil.log("onServicesDiscovered");
		// An empty payload ends the exchange at once, which is then reported as a read failure on
		// disconnect.
		if(null == writePacks || writePacks.size() == 0){
			gatt.disconnect();
			return;
		}
		List<BluetoothGattService> list = gatt.getServices();
		if(null == list || list.size() == 0){
			gatt.disconnect();
			return;
		}
		// Uses the last service in discovery order.
		gattService = list.get(list.size() - 1);
		writeGattCharacteristic = getWriteCharacteristic();
		writePacks(gatt);
		// Gives the first packet's acknowledgement 4 s before the read-over task runs.
		startReadOverTimer(gatt,4000);
	}

	public void setConnTimeOut(boolean isConnTimeOut) {
		this.isConnTimeOut = isConnTimeOut;
	}

}
