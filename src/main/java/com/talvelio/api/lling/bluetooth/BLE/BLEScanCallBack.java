/*
 * Collects scan results as device-to-RSSI entries and decides when enough scanning has happened.
 * The first result with a non-empty name sets posiDeviceName, and each later result with that same
 * name lowers scanCount. Once it reaches 0, the next result of any device hands the map to
 * onScanFinished and stops the timer. Example with max 3: the first sighting of device A sets the
 * name, three more A results bring the count to 0, and the fifth result triggers the finish.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.talvelio.api.lling.utils.LogUtil;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 蓝牙扫描监听回调类
 *
 */
public class BLEScanCallBack extends BLEScanCallBackAbstruct{
	
	/**
	 * Keyed by device, so repeated sightings keep only the latest RSSI.
	 */
	HashMap<BluetoothDevice, Integer> map = null;
	OnScanListener onScanListener = null;
	private int scanCount = 0;
	private String posiDeviceName = null;
	private Timer timeOutTimer = null;
	private TimerTask timeOutTask = new LeScanTimeOutTask(this);
	/**超时监听*/
	private int LESCAN_TIMER_DELAY = 2000;
	
	public BLEScanCallBack(OnScanListener listener,int max){
		onScanListener = listener;
		scanCount = max;
		map = new HashMap<BluetoothDevice, Integer>();
	}
	
	@Override
	public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
		LogUtil.log("onLeScan:"+device.getName()+",scanCount:"+scanCount);
		
		// Every result arriving after the count hits 0 calls onScanFinished again with the same
		// map.
		if(scanCount <= 0){
			if(null != onScanListener){
				onScanListener.onScanFinished(map);
				stopLeScanTimer();
			}
		}else{
			map.put(device, rssi);
			
			if(!TextUtils.isEmpty(posiDeviceName) && posiDeviceName.equals(device.getName())){
				scanCount--;
			}
			// Results with null or empty names never set the reference name, so they are only
			// recorded.
			if(TextUtils.isEmpty(posiDeviceName)){
				posiDeviceName = device.getName();
			}
		}
	}
	
	/**启动扫描超时定时器*/
	@Override
	public void startLeScanTimer(){
		stopLeScanTimer();
		timeOutTimer = new Timer("TIMER_LE_SCAN_TIMEOUT");
		timeOutTask = new LeScanTimeOutTask(this);
		// One-shot timeout 2000 ms after start, replacing any earlier timer.
		timeOutTimer.schedule(timeOutTask, LESCAN_TIMER_DELAY); 
	}
	
	/**关闭扫描超时定时器*/
	@Override
	public void stopLeScanTimer(){
		if(null != timeOutTimer){
			timeOutTimer.purge();
			timeOutTimer.cancel();
			timeOutTimer = null;
		}
	}
	
}
