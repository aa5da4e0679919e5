/*
 * Connects over RFCOMM to one device at a time and streams what it receives back through a
 * Handler. connect drops any previous link, then a ConnectThread blocks on the socket connect and
 * hands the socket to a ConnectedThread, which reads until the stream ends or the socket is
 * closed. Cancelling works by closing the socket, which makes the blocked connect or read throw.
 * Whatever the outcome, each connect ends in exactly one MSG_IO_FINISHED message; on a cancel only
 * the state message is held back.
 */
package com.dalretec.miaodou.sdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;

import com.dalretec.miaodou.sdk.common.util.Logger;
import com.dalretec.miaodou.sdk.core.bluetooth.BtCommandQueue.MsgDef;
import com.dalretec.miaodou.sdk.core.bluetooth.BtCommandQueue.OpenDoorPair;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * 经典蓝牙串口通信，用于老开门棒和电子钥匙（钥匙类型 0、3）。一次只连一个设备。
 * 连接状态、收到的数据和通信结束都通过 handler 交给 MDBluetoothManager.BluetoothHandler：
 * what 1 为连接状态（arg1：3 连上，4 连接失败，5 断开），what 2 为收到的数据，
 * what MsgDef.MSG_IO_FINISHED 为一次通信结束，开门队列收到后才取下一个请求，所以每次 connect 都以它结束。
 */
public class BluetoothService {

    private static final String TAG = "BluetoothService";

    /** 串口服务 */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    public static final int MESSAGE_STATE_CHANGE = 1;
    public static final int MESSAGE_READ = 2;

    public static final int STATE_CONNECTED = 3;
    public static final int STATE_CONNECT_FAILED = 4;
    public static final int STATE_DISCONNECTED = 5;

    private Handler mHandler;
    private BluetoothAdapter mAdapter;
    private ConnectThread mConnectThread;
    private ConnectedThread mConnectedThread;

    public BluetoothService(Context context, Handler handler) {
        mHandler = handler;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * 连接设备，连上后开始读数据；之前的连接先断开
     */
    public synchronized void connect(String address, OpenDoorPair pair) {
        Logger.LOGI(TAG, "connect " + address);
        // Any earlier connect attempt or live link is torn down first, so at most one pair of
        // threads is active.
        reset();
        BluetoothDevice device = null;
        try {
            if (mAdapter != null) {
                // getRemoteDevice throws IllegalArgumentException for a malformed address; that
                // case is caught below and leaves device null.
                device = mAdapter.getRemoteDevice(address);
            }
        } catch (IllegalArgumentException e) {
            Logger.LOGE(TAG, "Bad address " + address);
        }
        // With no adapter or a bad address, failure is reported at once with code -2004 and no
        // thread is started.
        if (device == null) {
            sendState(STATE_CONNECT_FAILED);
            finished(pair, -2004, "Device not found");
            return;
        }
        mConnectThread = new ConnectThread(device, pair);
        mConnectThread.start();
    }

    /**
     * 写入已连接的设备
     */
    public void write(byte[] data) throws IOException {
        ConnectedThread connected;
        synchronized (this) {
            // The thread reference is read under the lock, but the write itself runs outside it,
            // so a blocking write does not hold up connect or reset.
            connected = mConnectedThread;
        }
        if (connected == null) {
            throw new IOException("Not connected");
        }
        // The write runs on the caller's thread, not on the reader thread.
        connected.write(data);
    }

    /** 取消正在进行的连接 */
    public synchronized void open_cancel() {
        if (mConnectThread != null) {
            // Closing the socket in cancel makes the blocked connect throw, and that thread then
            // sends its own MSG_IO_FINISHED.
            mConnectThread.cancel();
            mConnectThread = null;
        }
    }

    /** 取消连接并断开已连接的设备 */
    public synchronized void reset() {
        open_cancel();
        if (mConnectedThread != null) {
            mConnectedThread.cancel();
            mConnectedThread = null;
        }
    }

    public synchronized void stop() {
        Logger.LOGI(TAG, "stop");
        reset();
    }

    private synchronized void connected(BluetoothSocket socket, OpenDoorPair pair) throws IOException {
        // If this thread was cancelled or replaced while connecting, it is no longer
        // mConnectThread; the exception makes run close the socket and report the end.
        if (mConnectThread != Thread.currentThread()) {
            throw new IOException("Connect canceled");
        }
        // Once the socket belongs to the reader thread, a later open_cancel must not close it
        // through the connect thread.
        mConnectThread = null;
        // The constructor can throw IOException while opening streams; that reaches
        // ConnectThread.run and is reported as a failed connect.
        mConnectedThread = new ConnectedThread(socket, pair);
        mConnectedThread.start();
    }

    private void sendState(int state) {
        // arg1 carries the state, one of 3, 4 or 5.
        mHandler.obtainMessage(MESSAGE_STATE_CHANGE, state, -1).sendToTarget();
    }

    private void finished(OpenDoorPair pair, int errcode, String errmsg) {
        // The message object carries the pair, so the queue knows which request has ended.
        mHandler.obtainMessage(MsgDef.MSG_IO_FINISHED, 0, -1,
                new MsgDef.IOFinishedResult(pair, errcode, errmsg)).sendToTarget();
    }

    private static void closeSocket(BluetoothSocket socket) {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            Logger.LOGE(TAG, "Close socket failed " + e.getMessage());
        }
    }

    private class ConnectThread extends Thread {
        private final BluetoothDevice device;
        private final OpenDoorPair pair;
        private volatile BluetoothSocket socket;
        private volatile boolean canceled = false;

        ConnectThread(BluetoothDevice device, OpenDoorPair pair) {
            super("MD_BT_CONNECT");
            this.device = device;
            this.pair = pair;
        }

        @Override
        public void run() {
            try {
                // The socket is stored in a volatile field, so cancel on another thread can close
                // it.
                socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                // cancel may run before the socket exists, when it has nothing to close; this
                // check catches that case.
                if (canceled) {
                    throw new IOException("Connect canceled");
                }
                if (mAdapter != null) {
                    // Device discovery is stopped first, since an ongoing scan slows down an
                    // RFCOMM connect.
                    mAdapter.cancelDiscovery();
                }
                // This blocks until the link is up, fails, or the socket is closed by cancel.
                socket.connect();
                connected(socket, pair);
            } catch (IOException | SecurityException e) {
                Logger.LOGE(TAG, "Connect failed " + e.getMessage());
                closeSocket(socket);
                // 被取消的连接不再报失败，只结束本次通信
                if (!canceled) {
                    sendState(STATE_CONNECT_FAILED);
                }
                // The end is sent even for a cancelled attempt, so the open-door queue always
                // moves on.
                finished(pair, -2004, "Connect failed");
            }
        }

        void cancel() {
            canceled = true;
            // Closing from another thread is what interrupts the blocking socket.connect.
            closeSocket(socket);
        }
    }

    private class ConnectedThread extends Thread {
        private final BluetoothSocket socket;
        private final OpenDoorPair pair;
        private final InputStream in;
        private final OutputStream out;
        private volatile boolean canceled = false;

        ConnectedThread(BluetoothSocket socket, OpenDoorPair pair) throws IOException {
            super("MD_BT_CONNECTED");
            this.socket = socket;
            this.pair = pair;
            this.in = socket.getInputStream();
            this.out = socket.getOutputStream();
        }

        @Override
        public void run() {
            sendState(STATE_CONNECTED);
            // A single 1024-byte buffer is reused for every read.
            byte[] buffer = new byte[1024];
            try {
                while (true) {
                    // read blocks until data arrives, returns -1 at end of stream, and throws once
                    // the socket is closed.
                    int length = in.read(buffer);
                    if (length < 0) {
                        break;
                    }
                    // Each chunk is copied out because the buffer is overwritten by the next read
                    // while the handler may still hold the message.
                    byte[] data = new byte[length];
                    System.arraycopy(buffer, 0, data, 0, length);
                    mHandler.obtainMessage(MESSAGE_READ, length, -1, data).sendToTarget();
                }
            } catch (IOException e) {
                Logger.LOGI(TAG, "Connection closed " + e.getMessage());
            }
            closeSocket(socket);
            // After cancel or reset the disconnect state is not sent, but the end message below
            // still is.
            if (!canceled) {
                sendState(STATE_DISCONNECTED);
            }
            // The end of a connected session is always reported as IO_SUCCESS, whether the stream
            // ended or threw.
            finished(pair, MsgDef.IO_SUCCESS, "Disconnected");
        }

        void write(byte[] data) throws IOException {
            out.write(data);
            out.flush();
        }

        void cancel() {
            canceled = true;
            // Closing the socket makes the blocked read throw, which ends run.
            closeSocket(socket);
        }
    }
}
