/*
 * Wraps the BluetoothAdapter for enabling Bluetooth, LE scanning and one write-and-read exchange
 * with a device. initData stores the target device, bytes and state listener; writeData then
 * builds a new LLingBLEWriteWrapper from them and starts a 6 s connect timeout, so initData must
 * be called first. startLeScan and stopLEScan share the leScanCallback field, and release stops
 * the timeout and releases the current writer. openBT(listener) registers the state receiver
 * before enabling, so the state change can be observed.
 */
package com.talvelio.api.lling.bluetooth.BLE;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.SystemClock;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 蓝牙操作类
 *
 */
public class BLEAdmin {

	/**连接成功*/
	public final static int STATE_CONNECT_SUCCESS = 1;
	/**正在连接*/
	public final static int STATE_CONNECTING = 2;
	/**连接失败*/
	public final static int STATE_CONN_FAILD = 3;
	/**数据通信成功*/
	public final static int STATE_READ_SUCCESS = 5;
	/**数据通信失败*/
	public final static int STATE_READ_FAILD = 7;
	
	
	/**最大扫描次数*/
	private final int MAX_SCAN_COUNT = 3;
	
	/**
	 * Null when the device has no Bluetooth adapter; isEnable and openBT check for that.
	 */
	BluetoothAdapter mBluetoothAdapter = null;
	Context mContext = null;
	LLingBLEWriteWrapper bleWriter = null;
	
	private BTStateReceiver btStateReceiver = null;
	BluetoothDevice targetDevice = null;
	private byte[] writeData = null;
	OnBLEStateListener bleStateListener = null;
	BLEScanCallBackAbstruct leScanCallback = null;
	OnBTOpenStateListener btOpenStateListener = null;
	
	private Timer connTimeOutTimer = null;
	private TimerTask connTimeOutTask = null;
	
	
	public BLEAdmin(Context context) {
        // Holds the application context rather than the caller's context.
        mContext = context.getApplicationContext();
        final BluetoothManager bluetoothManager =
                 (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        btStateReceiver = new BTStateReceiver(this);
    }
	/**注册蓝牙状态监听广播*/
	private void registerBtStateReceiver(Context context){
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
		context.registerReceiver(btStateReceiver, intentFilter);
	}
	
	
	/**启动连接超时监听*/
	private void startConnTimeOutTimer(){
		stopConnTimeOutTimer();//确保只有一个超时监听定时器
		connTimeOutTimer = new Timer("TIMER_BLE_CONN_TIMEOUT");
		connTimeOutTask = new ConnTimeOutTask(this);
		// Fires once after 6000 ms unless release or a later writeData stops it first.
		connTimeOutTimer.schedule(connTimeOutTask, 6000L); 
	}
	
	
	/**停止连接超时监听定时器*/
	private void stopConnTimeOutTimer(){
		if(null != connTimeOutTimer){
			// Locks on the state listener object, which initData sets before writeData creates any
			// timer.
			synchronized (bleStateListener) {
				if(null != connTimeOutTimer){
					connTimeOutTimer.purge();
					connTimeOutTimer.cancel();
					connTimeOutTimer = null;
					connTimeOutTask.cancel();
					connTimeOutTask = null;
				}
			}
		}
	}
	
	/**
	 * Errors are swallowed, so unregistering a receiver that was never registered has no effect.
	 */
	final void unRegisterBtStateReceiver(Context context){
		try {
			context.unregisterReceiver(btStateReceiver);
		} catch (Throwable t) {
		}
	}
	
	/**
	 * Disables the adapter only when it is currently on.
	 */
	public void closeBT(){
		if(null != mBluetoothAdapter && mBluetoothAdapter.isEnabled()){
			mBluetoothAdapter.disable();
		}
	}
	
	/**
	 * Each call returns a new callback that finishes after MAX_SCAN_COUNT repeats, 3 here.
	 */
	public BLEScanCallBack getLeScanCallback(OnScanListener listener){
		return new BLEScanCallBack(listener, MAX_SCAN_COUNT);
	}
	
	public BluetoothDevice getRemoteDevice(String mac){
		return mBluetoothAdapter.getRemoteDevice(mac);
	}
	
	public void initData(BluetoothDevice device,byte[] data,OnBLEStateListener listener){
		targetDevice = device;
		writeData = data;
		bleStateListener = listener;
	}
	
	/**判断蓝牙是否可用*/
	public boolean isEnable(){
		if(null != mBluetoothAdapter){
			return mBluetoothAdapter.isEnabled();
		}
		return false;
	}
	
	// 打开蓝牙
	public boolean openBT() {
		// Returns false when there is no adapter or it is already on; true only means the enable
		// request was accepted.
		if(null != mBluetoothAdapter && !mBluetoothAdapter.isEnabled()){
			return mBluetoothAdapter.enable();
		}
		return false;
	}
	
	
	public boolean openBT(OnBTOpenStateListener btOpenStateListener){
		// The listener is stored even when no enable is attempted, in which case this path never
		// notifies it.
		this.btOpenStateListener = btOpenStateListener;
		
		if(null != mBluetoothAdapter && !mBluetoothAdapter.isEnabled()){
			registerBtStateReceiver(mContext);
			return mBluetoothAdapter.enable();
		}
		return false;
	}
	
	public void release(){
		stopConnTimeOutTimer();
		
		if(null != bleWriter){
			bleWriter.release();
		}
	}
	
	
	/**
	 * 开始扫描蓝牙
	 */
	public boolean startLeScan(BLEScanCallBackAbstruct callBack) {
		// Stored before any check so stopLEScan can later stop this same callback.
		this.leScanCallback = callBack;
		if(null != mBluetoothAdapter){
			if(!isEnable()){
				// Passing null also clears any previously stored open listener.
				boolean bOpened = openBT(null);
				if(bOpened){
					// It polls every 500 ms until the adapter reports enabled, blocking the
					// calling thread for at most the 6 s of the connect timeout. An adapter
					// still off then gets the scan request, and the scan timer ends it.
					for(int i = 0; i < 12 && !isEnable(); i++){
						SystemClock.sleep(500);
					}
				}
			}
			
			// A null callback returns false without scanning, even if the adapter was just
			// enabled.
			if(null != callBack){
				mBluetoothAdapter.startLeScan(callBack);
				callBack.startLeScanTimer();
				return true;
			}
		}
		
		return false;
	}
	
	public void stopLEScan(){
		// Runs on a new thread, so this returns before the scan has actually stopped.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				if(null != leScanCallback){
					leScanCallback.stopLeScanTimer();
					mBluetoothAdapter.stopLeScan(leScanCallback);
				}
			}
		}).start();
	}
	
	/**
	 * Each call creates a new writer and replaces the previous reference without releasing it
	 * here.
	 */
	public void writeData(){
		bleWriter = new LLingBLEWriteWrapper(mContext,targetDevice);
		bleWriter.doWrite(writeData,bleStateListener);
		startConnTimeOutTimer();
	}
	
}
