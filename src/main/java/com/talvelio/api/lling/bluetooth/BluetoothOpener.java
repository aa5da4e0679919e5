/*
 * Single shared entry point that chooses an opener by bluetoothVersion and starts it with a retry
 * budget of 1: 1 selects AutoBLEOpenOperator, 8 or 9 select SimpleBLEOpenOperator. Any other value
 * leaves the operator from an earlier call in place, so on the first call nothing is started.
 */
package com.talvelio.api.lling.bluetooth;

import android.content.Context;

import com.talvelio.api.lling.bluetooth.BLE.AutoBLEOpenOperator;
import com.talvelio.api.lling.bluetooth.BLE.SimpleBLEOpenOperator;
import com.talvelio.api.lling.BluetoothOperator;
import com.talvelio.api.lling.OpenStateListener;
import com.lingyun.core.bean.DeviceDesc;

import java.util.List;

/**
 * 蓝牙开门操控类
 */
public class BluetoothOpener implements BluetoothOperator {

	private static BluetoothOpener instance = null;
	
	private Context context = null;
	
	private BleOpenOperator operator = null;
	
	public static BluetoothOpener getInstance(Context context){
		if (null == instance && context != null) {
			synchronized (BluetoothOpener.class) {
				if (null == instance && context != null) {
					instance = new BluetoothOpener(context);
				}
			}
		}
		return instance;
	}
	
	private BluetoothOpener(Context context){
		// Stores the caller's context as given; it is later passed to each operator's getSingle.
		this.context = context;
	}
	
	@Override
	public void open(List<DeviceDesc> targetDevices,int bluetoothVersion, OpenStateListener listener) {
		switch (bluetoothVersion) {
			case 1:
				operator = AutoBLEOpenOperator.getSingle(context);
				break;
			case 8:
			case 9:
				operator = SimpleBLEOpenOperator.getSingle(context);
				break;
			default:
				break;
		}
		
		if(null != operator){
			// A budget of 1 allows one write attempt; in AutoBLEOpenOperator a later connect or
			// read failure is then reported instead of retried.
			operator.start(targetDevices,listener,1);
		}
	}
	
	
}
