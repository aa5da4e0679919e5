/*
 * Detects a phone shake from the accelerometer and reports it to a caller-supplied Handler as a
 * message with what = 10; startVibrator separately vibrates for 200 ms. register attaches the
 * listener at the fastest rate. Each report clears isSensor, so setSensor(true) must be called
 * before another shake is reported.
 */
package com.dalretec.miaodou.sdk.common.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;

public class SensorManagerUtil {
	private Vibrator vibrator;
	
	private SensorManager sensorManager;
	private Handler mHandler;
	public SensorManagerUtil(Context context, Handler mHandler) {
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		// 震动服务
		vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		this.mHandler = mHandler;
	}
	
	/**
	 * 手机摇一摇事件是否已经触发：防止连续触发
	 **/
	private boolean isSensor = true;	

	private float lastX;
	private float lastY;
	private float lastZ;
	private long lastUpdateTime;
	private int medumValue;

	private static final int SPEED_SHRESHOLD = 4000;
	private static final int UPTATE_INTERVAL_TIME = 70;

	public void register() {
		// sensorManager is null when the context has no sensor service, and register then does
		// nothing.
		if(sensorManager != null) {
			sensorManager.registerListener(sensorEventListener, 
					sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_FASTEST);
		}
	}
	
	public void unrigster() {
		sensorManager.unregisterListener(sensorEventListener);
	}
	
	public void setSensor(boolean isSensor) {
		this.isSensor = isSensor;
	}
	
	public void startVibrator() {
		if(vibrator != null) {
			vibrator.vibrate(200);
		}
	}
	
	private SensorEventListener sensorEventListener = new SensorEventListener() {
		@Override
		public void onSensorChanged(SensorEvent event) {
			long currentUpdateTime = System.currentTimeMillis();
			long timeInterval = currentUpdateTime - lastUpdateTime;
			// Readings closer than 70 ms to the last accepted one are dropped. This also keeps
			// timeInterval above zero for the division below.
			if (timeInterval < UPTATE_INTERVAL_TIME) {
				return;
			}
			lastUpdateTime = currentUpdateTime;

			float x = event.values[0];
			float y = event.values[1];
			float z = event.values[2];

			float deltaX = x - lastX;
			float deltaY = y - lastY;
			float deltaZ = z - lastZ;

			lastX = x;
			lastY = y;
			lastZ = z;

			// This is the change in acceleration per ms, scaled by 10000. A change of magnitude 28
			// over 70 ms gives 28/70*10000 = 4000, just enough to fire. The first reading is
			// compared against zeros.
			double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;
			if (speed >= SPEED_SHRESHOLD && isSensor) {
				Message message = new Message();
				message.what = 10 ;
				mHandler.sendMessage(message);
				isSensor = false;
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {
		}
		
	};
}
