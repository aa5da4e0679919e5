/*
 * Runs door-open requests one at a time. A lazily created singleton starts one worker thread that
 * takes requests from an unbounded blocking queue in FIFO order. For each request the worker asks
 * the Bluetooth service to connect, then waits until notifyTakeNext is called before taking the
 * next one. Callers must call notifyTakeNext once a request ends, or the queued requests behind it
 * never run.
 */
package com.dalretec.miaodou.sdk.core.bluetooth.BtCommandQueue;

import com.dalretec.miaodou.sdk.common.util.Logger;
import com.dalretec.miaodou.sdk.core.bluetooth.MDBluetoothManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class OpenDoorQueue {
	private static final String tag = OpenDoorQueue.class.getName();
	private static OpenDoorQueue instance = null;
	OpenDoorThread openDoorThread = null;

	private OpenDoorQueue() {
		initOpenDoorQueue();
	}

	/**
	 * Synchronized so that concurrent first calls create one instance and therefore start one
	 * worker thread.
	 */
	public static synchronized OpenDoorQueue getQueue() {
		if (instance == null) {
			instance = new OpenDoorQueue();
		}
		return instance;
	}

	private void initOpenDoorQueue() {
		this.openDoorThread = new OpenDoorThread();
		Thread thread = new Thread(this.openDoorThread, "OpenDoorQueue");
		thread.start();
		Logger.LOGI(tag, "OpenDoor Queue excute...");
	}

	public void accept(OpenDoorPair openDoorPair) {
		this.openDoorThread.accept(openDoorPair);
	}

	public void notifyTakeNext() {
		this.openDoorThread.notifyTakeNext();
	}

	private class OpenDoorThread implements Runnable {
		/**
		 * Cleared before each connect and set by notifyTakeNext; execute waits on it under this
		 * object's monitor.
		 */
		private volatile boolean openFinished = false;
		private BlockingQueue<OpenDoorPair> queue = new LinkedBlockingQueue<OpenDoorPair>();
		private volatile boolean done = false;
		private String tag = OpenDoorThread.class.getSimpleName();

		public OpenDoorThread() {
			Logger.LOGI(this.tag, "Open door thread inited...");
		}

		/**
		 * done is only checked between requests, so a worker blocked in take or wait is not
		 * released by stop.
		 */
		public void stop() {
			this.done = true;
		}

		public void accept(OpenDoorPair openDoorpair) {
			this.queue.add(openDoorpair);
			Logger.LOGI(this.tag, "Get new requirement and queue size is  ：" + this.queue.size());
		}

		@Override
		public void run() {
			try {
				while (!this.done) {
					// take blocks while the queue is empty; an interrupt here leaves the loop and
					// ends the thread.
					OpenDoorPair openDoorpair = (OpenDoorPair) this.queue.take();
					// An exception from one request is printed and the loop moves on; if connect
					// throws, no wait happens for that request.
					try {
						execute(openDoorpair);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} catch (InterruptedException e) {
				Logger.LOGI(this.tag, "SMUpServer thread was interrupted.  This occurs when close() is called");
			}
			Logger.LOGI(this.tag, "SMUpServer is exiting");
		}

		private void execute(OpenDoorPair openDoorpair) {
			// Cleared before connect so the wait below lasts until notifyTakeNext for this
			// request; a call that lands while connect is still running sets the flag first, and
			// the loop then returns at once.
			this.openFinished = false;
			MDBluetoothManager.getInstance(null).getBluetoothService().connect(openDoorpair.getAddress(), openDoorpair);
			// block until notifyTakeNext() reports that this door request is finished
			synchronized (this) {
				while (!this.openFinished) {
					// An interrupt during wait is swallowed and the loop waits again.
					try {
						wait();
					} catch (InterruptedException ex) {
					}
				}
			}
			Logger.LOGI(this.tag, "Ready to get next request..");
		}

		public void notifyTakeNext() {
			synchronized (this) {
				this.openFinished = true;
				notifyAll();
			}
		}
	}
}
