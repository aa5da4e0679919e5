/*
 * Runs one Bluetooth door-open attempt at a time from a virtual key, with all state held in static
 * fields. init loads settings, the native library and an accelerometer listener, registerBluetooth
 * routes Bluetooth events to btListener, and openDoor or a shake-started scan begins an attempt.
 * An attempt fetches open-door bytes from the server, posts openDoorRunnable to connect by key
 * type, writes the request once connected, and parses the reply in parseResponse. Results go
 * through onOpenSucceedAdapter or onErrorAdapter, which release the isOpening guard, update
 * counters and the log text, and save a record for upload. init has to run before
 * registerBluetooth and openDoor do any work.
 */
package com.dalretec.miaodou.sdk;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.CommonInfo;
import com.dalretec.miaodou.sdk.common.util.JSONHelper;
import com.dalretec.miaodou.sdk.common.util.KeyUtil;
import com.dalretec.miaodou.sdk.common.util.Logger;
import com.dalretec.miaodou.sdk.common.util.NativeCryptUtil;
import com.dalretec.miaodou.sdk.common.util.ProguardChecker;
import com.dalretec.miaodou.sdk.core.CommonMethod;
import com.dalretec.miaodou.sdk.core.PreferenceData;
import com.dalretec.miaodou.sdk.core.api.NewKeyPacket;
import com.dalretec.miaodou.sdk.core.bluetooth.BluetoothListener;
import com.dalretec.miaodou.sdk.core.bluetooth.DeviceDependency;
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;
import com.dalretec.miaodou.sdk.core.bluetooth.MDBluetoothManager;
import com.dalretec.miaodou.sdk.core.dao.FileHelper;
import com.dalretec.miaodou.sdk.core.dao.MDDatabaseService;
import com.dalretec.miaodou.sdk.core.dao.RecordsCache;
import com.dalretec.miaodou.sdk.core.model.FirstUse;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;
import com.dalretec.miaodou.sdk.core.model.OpenDoorInfo;
import com.dalretec.miaodou.sdk.core.protocol.MDKeyProtocol;
import com.dalretec.miaodou.sdk.core.protocol.MDNativeKeyUtil;
import com.dalretec.miaodou.sdk.core.task.FirstUseTask;
import com.dalretec.miaodou.sdk.core.task.GetBigSurprise;
import com.dalretec.miaodou.sdk.core.task.GetOpendoorDataTask;
import com.dalretec.miaodou.sdk.core.task.MyOpenDoorTask;
import com.dalretec.miaodou.sdk.core.task.UploadRecordsTask;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every member except playTips is static, so the whole process shares one attempt, tracked through
 * mKey and guarded by isOpening.
 */
public class MiaodouKeyAgent {

    /**
     * Only written to the log by init.
     */
    public static final String JAR_VERSION = "1.1.5.4.2017041914";

    public static final int SENSOR_SHAKE = 10;
    /**
     * Read only by the shake handler: a shake is ignored while this is null, and reported as -2013
     * while it is empty, if no scan is running and shakes are enabled.
     */
    public static List<MDVirtualKey> keyList;
    /**
     * Gets one timestamped line per reported result from setRate. The result adapters create it
     * when it is null, and init replaces it with an empty builder only if it already exists.
     */
    public static StringBuilder logBuilder;
    //parameters
    public static boolean bBleResponseNeeded = true;
    /**
     * Public flag read by connectNRF and connectCSR but never written in this class. While it is
     * false they report -2024 instead of connecting.
     */
    public static boolean mBLE_Supported;
    /**
     * Set only after System.loadLibrary returns, so a load Error leaves it false.
     */
    private static volatile boolean mNativeLoaded;
    private static final String LIB_NAME = "miaodou_key_1";
    private static final int LIB_VERSION = 1;
    private static final String TAG = "MiaodouKeyAgent";
    /**
     * Delay in milliseconds before checkCallBackRunnable reports -2022. Each startTimeoutCount
     * call starts it again from the beginning.
     */
    private static int TIMEOUT = 10000;
    /**
     * Key of the current attempt, read by the runnables, the send and parse methods, and passed to
     * listener callbacks and saved records.
     */
    protected static MDVirtualKey mKey;
    /**
     * Key caught by a pre-scan. scanDevices returns it straight to the listener while
     * isTmpKeyExpried is false, which is 10 seconds after getKeytime.
     */
    protected static MDVirtualKey mPreScanKey;
    /**
     * Open-door payload from the server, split into 20-byte chunks. parseResponse also uses its
     * size to tell multi-chunk requests from single-chunk ones.
     */
    protected static List<byte[]> sendbytes;
    private static Context mAppContext;
    private static boolean bRecevierInited;
    private static MDBluetoothManager mBluetoothManager;
    /**
     * Reply bytes collected across read_message calls. parseOpendoor clears them after parsing and
     * disconnected clears them too, so a new connection starts with an empty buffer.
     */
    private static byte[] resbytes;
    /**
     * Allows one automatic reconnect per attempt in not_connected. Reset to false each time
     * openDoor, the shake branch or a direct discovery starts an attempt.
     */
    private static boolean hadRetry;
    private static MDActionListener mActionListener;
    /**
     * Passed as the second argument of the open-door data request. Empty until setAgtNum is
     * called.
     */
    private static String agt_num = "";
    /**
     * Busy guard: set when an attempt starts, checked by openDoor, scanDevices and the shake
     * listener, and cleared by the result adapters.
     */
    private static boolean isOpening;
    private static SensorManager mSensorManager;
    private static Vibrator mVibrator;
    /**
     * True while a scan started here is running. The shake handler and scanDevices check it to
     * avoid starting a second scan, and discovery, failure and timeout paths clear it.
     */
    private static boolean isScaning;
    /**
     * Sends discovery results to the shake branch, which opens only keys that are unexpired and
     * have openNoPassword set.
     */
    private static boolean isShakeShakeTrigered;
    /**
     * While true, a discovery is stored in mPreScanKey instead of opening, and onErrorAdapter
     * returns without reporting or counting.
     */
    private static boolean bPreScan;
    /**
     * Set by scanDevices so the next discovery goes to findAvaliableKey, or a failed discovery is
     * reported as 1009/-2009, instead of opening a door.
     */
    private static boolean isReturnKeyNeeded;
    /**
     * Attempt counters, reset by the first init and increased by both result adapters.
     */
    private static int openDoorCount;
    private static int openDoorFailCount;
    private static int openDoorSuccessCount;
    /**
     * Checked by getSurprise. Set by setNeedSurprise or by the two-argument openDoor.
     */
    private static boolean bNeedPromotion;
    /**
     * Shakes start a scan only while this is true. It is false by default and
     * unregisterMiaodouAgent clears it again.
     */
    private static boolean bNeedSensor;
    /**
     * Set at the end of the first full init. Later init calls only register the accelerometer
     * listener again.
     */
    private static boolean isInited;
    /**
     * Marks the server-time lookup as finished, either by runInBackGround or by the 500 ms MyTask
     * deadline. Once it is set, MyTask leaves isOverTime alone.
     */
    private static boolean isSend;
    /**
     * App key
     */
    private static volatile String APP_KEY;
    /**
     * Start and end of an attempt in milliseconds. Their difference is the duration saved with a
     * success and written to the log.
     */
    private static long ibeginopen;
    private static long iopendone;
    /**
     * Checked per axis in m/s²: a reading of -17.5 on any one axis is above the default 16 and
     * counts as a shake.
     */
    private static int shakeThreshold = 16; //<摇一摇启动加速度阀值

    /**
     * Runs syncOpenDoorInfo on the thread that init starts, so cached file uploads are queued off
     * the caller's thread.
     */
    private static Runnable syncR = new Runnable() {
        @Override
        public void run() {
            syncOpenDoorInfo();
        }
    };

    /**
     * Time the pre-scanned key was found
     */
    private static long getKeytime = 0;

    /**
     * For sdk to open door
     */
    private static Runnable openDoorRunnable = new Runnable() {
        @Override
        public void run() {

            Logger.myLog("执行openDoorRunnable");

            Logger.LOGI(TAG, "openDoorRunnable");
            // checkKeyType runs just before this is posted and assigns only 3 or 4. A key without
            // an address falls back to scanItem. On the BLE branches a disabled adapter starts
            // nothing, so an armed timeout is what ends the attempt.
            switch (mKey.type) {
                case 0:
                case 3:
                    if (AppUtil.isNotEmpty(mKey.address)) {
                        Logger.LOGI(TAG, "Connect cj begin");
                        MDKeyProtocol.getInstance().getRequestForOpen(mKey, isOverTime, currentTime);

                        ibeginopen = System.currentTimeMillis();
                        connectCJ();
                    } else {
                        mBluetoothManager.scanItem(mKey);
                    }
                    break;
                case 4:
                case 6:
                    if (mBluetoothManager.checkBluetoothEnable()) {
                        if (AppUtil.isNotEmpty(mKey.address)) {

                            Logger.myLog("判断蓝牙是否打开，判断address是否为空后，检查网络超时");

                            // Arms the 500 ms MyTask deadline. getCurrentTime then sets a
                            // local-time fallback and starts the server lookup, and connectNRF
                            // runs right away without waiting for either.
                            reScheduleTimer();
                            getCurrentTime();

                            Logger.LOGI(TAG, "Connect nrf begin");
                            Logger.myLog("执行连接操作，线程 == " + Thread.currentThread());
                            connectNRF();

                        } else {
                            mBluetoothManager.scanItem(mKey);
                        }
                    }
                    break;
                case 5:
                    if (mBluetoothManager.checkBluetoothEnable()) {
                        if (AppUtil.isNotEmpty(mKey.address)) {
                            Logger.LOGI(TAG, "Connect csr begin");
                            ibeginopen = System.currentTimeMillis();
                            connectCSR();
                        } else {
                            mBluetoothManager.scanItem(mKey);
                        }
                    }
                    break;
                default:
                    // No connect is started for other types, so an armed timeout is what ends the
                    // attempt.
                    ibeginopen = 0;
                    break;
            }
        }

    };
    /**
     * This handler and the other two created in field initializers bind to the Looper of the
     * thread that initializes this class. That thread, such as the main thread, must have a
     * Looper. openDoorRunnable runs there.
     */
    private static Handler openDoorSleepHandler = new Handler();
    /**
     * Promotion callback
     */
    private static GetBigSurprise.TaskUiCallback getSurpriseListener = new GetBigSurprise.TaskUiCallback() {

        @Override
        public void onTaskDone(Object result) {
            Logger.LOGI(TAG, "on task done");
            // The result is cast to a raw List without a check, so a non-List result throws
            // ClassCastException here before the listener is called.
            List res = (List) result;
            if (mActionListener != null) {
                mActionListener.onOpendoorGetSurpirsed(res);
            }
        }

    };
    /**
     * Get open door data callback
     */
    private static GetOpendoorDataTask.TaskUiCallback getOpendoorDataListener = new GetOpendoorDataTask.TaskUiCallback() {
        @Override
        public void onGetOpendoorDataSuccess(String result) {
            Logger.myLog("获取开门数据成功，去开门");
            // The server answer is a hex string. It is turned into bytes and cut into 20-byte
            // writes, which sendNRF queues and parseResponse counts.
            sendbytes = CommonMethod.splitBytes(CommonMethod.hexStringToBytes(result), 20);
            Logger.myLog("开门数据解析成功，去开门");

            // Connects immediately because noSleep is true. The source tag only shows up in the
            // log.
            openDoorFlowBegin(mKey, true,"000");
        }

        @Override
        public void onFail() {
            // A failed fetch reports -2021 with no key. Unless a pre-scan is running, this also
            // clears isOpening and cancels the timeout.
            onErrorAdapter(1008, -2021, null);
        }

    };
    private static Handler timeoutHandler = new Handler();
    /**
     * To call back out if open door time out
     */
    private static Runnable checkCallBackRunnable = new Runnable() {

        @Override
        public void run() {
            // Fires TIMEOUT ms after startTimeoutCount unless a result adapter removed it first.
            // It tears down the BLE service and reports -2022, which also releases isOpening.
            Logger.LOGI(TAG, "sdk open door time out");

            Logger.myLog("进入超时操作");

            // Clear
            mBluetoothManager.reset_service_ble();
            mBluetoothManager.stop_service();
            isScaning = false;

            onErrorAdapter(1008, -2022, mKey);
        }
    };
    /**
     * MDBluetoothManager delivers its Bluetooth events here once registerBluetooth has set this
     * listener. The callbacks move an attempt through discovery, connect, write and reply.
     */
    private static BluetoothListener btListener = new BluetoothListener() {

        @Override
        public void write_message(byte[] data) {
        }

        @Override
        public void write_desdone() {
            // send
            Log.i(TAG, "BLE write des done");

            Logger.myLog("使能成功去发送指令");
            // For type 4 and 6 keys the write starts only here, after the enableNRF step posted by
            // connected.
            send();
        }


        @Override
        public void read_message(byte[] data, int length) {

            Logger.myLog("开门成功，移除超时监听");
            // The timeout stays armed until a result is reported, so an incomplete or
            // unrecognised reply still ends the attempt.


            if (data == null) {
                Logger.LOGE(TAG, "Data read error");
                return;
            }
            String back = AppUtil.bytes2HexString(data);
            Logger.LOGI(TAG, "Read message back" + back);
            if (back.length() > 160) {
                back.substring(0, 160);
            }
            // The hex string above is only for the log; parsing works on the raw bytes.
            parseResponse(data, length);
        }

        @Override
        public void not_connected(int code) {
            Logger.LOGE(TAG, "Connect or write error,code:" + code + " had retry " + hadRetry);
            // Only the first -2004 or -2015 failure of an attempt is retried: -2004 reconnects
            // after a 100 ms delay and -2015 reconnects at once. The timeout is not restarted, so
            // the retry must finish within the original TIMEOUT.
            if (!hadRetry && (code == -2004 || code == -2015)) {
                hadRetry = true;
                isScaning = false;
                bPreScan = false;
                isOpening = false;
                iopendone = System.currentTimeMillis();
                Logger.LOGI(TAG, "Retry connect!");
                if (code == -2004) {
                    openDoorFlowBegin(mKey, false,"222");
                } else {
                    Logger.myLog("设备断开是服务未找到的回调，重试开门，以提高成功率");
                    openDoorFlowBegin(mKey, true,"333");//提高一部分bt失败的
                }
                return;
            }
            // A failure during a pre-scan is not reported, and the service is reset either way.
            if (!bPreScan) {
                onErrorAdapter(1008, code, mKey);
            }
            // Clear
            mBluetoothManager.reset_service();
            isScaning = false;
            bPreScan = false;
        }


        @Override
        public void not_discovery() {
            // Three outcomes: a scanDevices request gets 1009/-2009. Otherwise, with a listener
            // and no pre-scan, a running scan gets 1009/-2009 and anything else 1008/-2003. A
            // pre-scan or a missing listener only logs.
            if (isReturnKeyNeeded) {
                onErrorAdapter(1009, -2009, null);
                isReturnKeyNeeded = false;
            } else {
                if (mActionListener != null && !bPreScan) {
                    if (isScaning) {
                        onErrorAdapter(1009, -2009, null);
                    } else {
                        onErrorAdapter(1008, -2003, null);
                    }
                } else {
                    if (!bPreScan) {
                        Log.e(TAG, "Error: Is listener inited?");
                    }
                }
            }
            // Clear
            mBluetoothManager.reset_service();
            isScaning = false;
            bPreScan = false;

        }

        @Override
        public void disconnected() {
            // Clearing the buffer makes the next connection's reply start empty.
            resbytes = null;

            // Devices flagged by DeviceDependency.isQuickReconnectDevice get an explicit
            // disconnect; the others are left as they are.
            if (DeviceDependency.isQuickReconnectDevice()) {
                mBluetoothManager.disconnectDevice();
            } else {
                Logger.myLog("连接断开的回调,因为已在service中做了close操作，所以不再执行close操作");
            }

            isScaning = false;
            if (mActionListener != null) {
                mActionListener.onDisconnect();
            }
        }

        @Override
        public void discovery(Object obj) {

            // Checked in this order: pre-scan capture, then a scanDevices request, then the shake
            // path, then a direct open.
            if (obj instanceof MDVirtualKey) {

                MDVirtualKey key = (MDVirtualKey) obj;
                if (bPreScan) {
                    mPreScanKey = key;
                    isScaning = false;
                    bPreScan = false;
                    // getKeytime starts the 10-second window checked by isTmpKeyExpried.
                    getKeytime = System.currentTimeMillis();
                } else {
                    if (isReturnKeyNeeded) {
                        if (mActionListener != null) {
                            mActionListener.findAvaliableKey(key);
                        }
                        isReturnKeyNeeded = false;
                    } else {
                        if (isShakeShakeTrigered) {

                            /**
                             * For shake shake
                             */
                            if (KeyUtil.isExpried(key)) {
                                isScaning = false;
                                onErrorAdapter(1008, -3002, key);
                            } else {
                                // Shake opens only keys with openNoPassword; the rest, like
                                // expired keys, get -3002. Like openDoor, the accepted branch arms
                                // the timeout and fetches open-door data, and the fetch callback
                                // then connects.
                                if (key.openNoPassword) {
                                    Logger.LOGI(TAG, "Shake shake discoveryed");
                                    mKey = key;
                                    isOpening = true;
                                    hadRetry = false;
                                    startTimeoutCount();
                                    getOpendoorData(key.appKey, agt_num, key.pid);
                                } else {
                                    isScaning = false;
                                    onErrorAdapter(1008, -3002, key);
                                }
                            }

                        } else {
                            // This path goes straight to openDoorFlowBegin with the key found,
                            // without a data fetch or a timeout start.
                            Logger.LOGI(TAG, "on discovery and connect item");
                            hadRetry = false;
                            openDoorFlowBegin(key, true,"111");
                        }
                    }
                }
            } else {
                Logger.LOGE(TAG, "Discovery is not a instance of MDVirtualKey");
                if (mActionListener != null) {
                    // Reported only when a listener exists, while the scan flags are cleared
                    // either way.
                    onErrorAdapter(1008, -2009, null);
                }
                isScaning = false;
                isReturnKeyNeeded = false;
                return;
            }
        }

        @Override
        public void connected() {
            bPreScan = false;

            // Type 4 and 6 keys need enableNRF posted to the main Looper, and their send happens
            // later in write_desdone. Other types call AppUtil.sleep with
            // DeviceDependency.getBleWriteSleepTime() and then write on this callback's thread.
            if (mKey != null && (mKey.type == 4 || mKey.type == 6)) {

                Logger.myLog("去使能,线程 " + Thread.currentThread());

                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mBluetoothManager.enableNRF();
                    }
                });

                Logger.LOGI(TAG, "Device connected and write begin");
            } else {
                AppUtil.sleep(DeviceDependency.getBleWriteSleepTime());
                Logger.LOGI(TAG, "Device connected and write begin");
                send();
            }
        }
    };
    private static SensorEventListener mSensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            int sensorType = event.sensor.getType();
            float[] values = event.values;
            if (sensorType == Sensor.TYPE_ACCELEROMETER) {
                if ((Math.abs(values[0]) > shakeThreshold || Math.abs(values[1]) > shakeThreshold || Math
                        .abs(values[2]) > shakeThreshold)) {
                    // Shakes during an attempt are ignored, and a missing APP_KEY is reported
                    // instead of scanning. Otherwise the work is queued to mShakeHandler on its
                    // Looper.
                    if (isOpening) {
                        printOpening();
                        return;
                    }
                    if (TextUtils.isEmpty(APP_KEY)) {
                        Logger.LOGE(TAG, "APP_KEY can not be empty");
                        onErrorAdapter(1008, -1000, mKey);
                        return;
                    }
                    mShakeHandler.sendEmptyMessage(MESSAGE_SHAKE);
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
            // 当传感器精度改变时回调该方法，Do nothing.
        }
    };
    private static final int MESSAGE_SHAKE = 1;
    private static Handler mShakeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_SHAKE) {

                // A pending pre-scan is turned off first, so its later results no longer go to
                // mPreScanKey.
                if (keyList == null) {
                    Logger.LOGE(TAG, "key list is null");
                    return;
                }

                if (bPreScan) {
                    bPreScan = false;
                }
                Logger.LOGI(TAG, "shake shake in");
                // A scan starts only when none is running, keys exist, Bluetooth is on and shakes
                // are enabled. For example, with Bluetooth off, no scan running and bNeedSensor
                // true, the shake is reported as -2013.
                if (!isScaning && (keyList != null && keyList.size() > 0) && mBluetoothManager
                        .checkBluetoothEnable() && bNeedSensor) {
                    isScaning = true;
                    isShakeShakeTrigered = true;
                    mVibrator.vibrate(500L);
                    ibeginopen = System.currentTimeMillis();
                    mBluetoothManager.scan();
                    if (mActionListener != null) {
                        mActionListener.scaningDevices();
                    }
                } else {
                    Logger.LOGI(TAG, "shake shake ingroned isScaning ? " + isScaning + " ");
                    if (!isScaning && bNeedSensor) {
                        onErrorAdapter(1008, -2013, null);
                    }
                }
            }
        }
    };
    /**
     * Flag passed to getRequestForOpen together with currentTime. It is "001000" after a server
     * time was read and "000000" for the local-time fallback.
     */
    private static String isOverTime = "000000";
    /**
     * Time in ms for the open request: the local clock by default, replaced by the server's Date
     * header on a 200 reply.
     */
    private static long currentTime = 0;

    /**
     * Library initialization
     *
     * @param context
     */
    public synchronized static void init(Context context) {

        Log.w(TAG, "Miaodou SDK version " + JAR_VERSION + " init begin, Package name: " + context
                .getPackageName());
        Logger.LOGI(TAG, "Miaodou Sdk init time: " + Calendar.getInstance().get(Calendar.YEAR)
                + (Calendar.getInstance().get(Calendar.MONTH) + 1) + Calendar.getInstance().get(Calendar.DATE) +
                Calendar.getInstance().get(Calendar.HOUR_OF_DAY));

        //Proguard checker
        ProguardChecker proguardChecker = new ProguardChecker();
        // When ProguardChecker.iAmProguarded() is true, init reports 1010/-4001 and stops before
        // anything is set up. isInited then stays false and openDoor refuses to run.
        if (proguardChecker.iAmProguarded()) {
            onErrorAdapter(1010, -4001, null);
            Log.e(TAG, "-keep public com.dalretec.miaodou.sdk.** { *;}");
            return;
        }
        Log.i(TAG, "Class name : " + proguardChecker.getClass().getSimpleName());

        //Clear
        PreferenceData.clear();
        // Together with the PreferenceData.clear call above, this resets the log text on every
        // init, repeats included. A null builder stays null until a result creates it.
        if (logBuilder != null) {
            logBuilder = new StringBuilder();
        }
        CommonInfo.setBroadCastTag(context.getPackageName());

        // A repeat call only registers the accelerometer listener again, which undoes
        // unregisterMiaodouAgent's removal. Bluetooth has to be registered again through
        // registerBluetooth.
        if (isInited) {
            if (mSensorManager != null && mVibrator != null) {
                mSensorManager.registerListener(
                        mSensorEventListener,
                        mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                        SensorManager.SENSOR_DELAY_UI);
            }
            return;
        }
        // The application context is stored rather than the caller's, so these static fields do
        // not hold an Activity.
        mAppContext = context.getApplicationContext();
        if (mAppContext != null) {
            mBluetoothManager = MDBluetoothManager.getInstance(mAppContext);
        }
        openDoorCount = 0;
        openDoorSuccessCount = 0;
        openDoorFailCount = 0;
        // Load natives
        MiaodouKeyAgent.initNativeLibs();

        // Read from the application's manifest meta-data. When it is absent, openDoor and shakes
        // report -1000.
        APP_KEY = MiaodouKeyAgent.getAppKey(context);

        //sync
        new Thread(syncR).start();

        //Analytics
        checkFirstUse();

        // Shake sensor
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        mSensorManager.registerListener(
                mSensorEventListener,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI);
        // Durations start at zero; openDoor and the shake handler set ibeginopen when an attempt
        // starts.
        ibeginopen = 0;
        iopendone = 0;

        isInited = true;
    }

    @Deprecated
    public static void myDeviceIsCorH(boolean b) {
        Log.e(TAG, "Deprecated!");
    }

    public static void setNotReCreateGatt(boolean isNotReCreate) {
        DeviceDependency.setNotReCreate(isNotReCreate);
    }

    /**
     * Loads the native library once per process. A load Error is printed and swallowed, leaving
     * mNativeLoaded false.
     */
    private static void initNativeLibs() {
        if (mNativeLoaded) {
            return;
        }

        try {
            System.loadLibrary(LIB_NAME);
            mNativeLoaded = true;
        } catch (java.lang.Error e) {
            e.printStackTrace();
        }

    }

    public static void disableToast() {
        CommonInfo.bToastNeed = false;
    }

    public static void enableToast() {
        CommonInfo.bToastNeed = true;
    }

    /**
     * Needs init to have set mBluetoothManager, and runs once until unregisterBluetooth clears
     * bRecevierInited. If the adapter is off, it asks the user to enable it with request code 1028
     * but carries on with setup without waiting. setBTListener is what routes the Bluetooth
     * callbacks to btListener.
     */
    public static void registerBluetooth(Activity activity) {
        Logger.LOGI(TAG, "Reg bt begin");
        if (mBluetoothManager == null) {
            return;
        }
        if (bRecevierInited) {
            return;
        }

        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter != null && !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBtIntent, 1028);
        }
        mBluetoothManager.initBluetooth();
        mBluetoothManager.registerReceiver();
        mBluetoothManager.setBTListener(btListener);
        mBluetoothManager.reset_service();
        bRecevierInited = true;

    }

    /**
     * Starts a scan whose discovery is only cached in mPreScanKey. Failures during it are not
     * reported, because onErrorAdapter returns early while bPreScan is set.
     */
    private static void preScanDevices() {
        bPreScan = true;
        isScaning = true;
        Logger.LOGI(TAG, "preScan device ");

        mBluetoothManager.scan();
    }

    /**
     * With getKeytime still at its initial 0 this is true, so no cached key is used.
     */
    private static boolean isTmpKeyExpried() {
        return System.currentTimeMillis() - getKeytime > 10000;
    }

    private static void printOpening() {
        Logger.LOGE(TAG, "当前正在开门,请稍候...");
    }

    /**
     * Four outcomes: a running pre-scan is handed over, an attempt in progress is refused, and a
     * cached key under 10 s old is returned at once. Otherwise a scan starts unless one is
     * running, and its discovery goes to findAvaliableKey. For example, a key cached 9 s ago is
     * returned, but one cached 11 s ago starts a new scan.
     */
    public static void scanDevices() {
        Logger.LOGI(TAG, "Scan Device");
        // With bPreScan off, the running scan's later callbacks take btListener's other branches
        // instead of caching.
        if (bPreScan) {
            bPreScan = false;
            if (mActionListener != null) {
                mActionListener.scaningDevices();
            }
            return;
        }

        if (isOpening) {
            printOpening();
            return;
        }

        if (mPreScanKey != null && !isTmpKeyExpried()) {
            Logger.LOGI(TAG, "Already got a key!");
            if (mActionListener != null) {
                mActionListener.findAvaliableKey(mPreScanKey);
            }
        } else {
            if (!isScaning) {
                isScaning = true;
                isReturnKeyNeeded = true;
                // mPreScanKey is dropped so an old key cannot be returned while the new scan runs.
                mPreScanKey = null;
                Logger.LOGI(TAG, "Scan device begin");
                mBluetoothManager.scan();
                if (mActionListener != null) {
                    mActionListener.scaningDevices();
                }
            }
        }
    }

    /**
     * Any exception is swallowed, including the NullPointerException from a null mBluetoothManager
     * before init. bRecevierInited is cleared only if both calls return.
     */
    private static void unregisterBluetooth() {
        try {
            mBluetoothManager.reset_service();
            mBluetoothManager.stop_ble_service();
            bRecevierInited = false;
        } catch (Exception e) {
            // ignore
        }
    }

    public static void setMDActionListener(MDActionListener lis) {
        mActionListener = lis;
    }

    /**
     * The Boolean argument is unboxed, so passing null throws NullPointerException.
     */
    public static void setNeedSensor(Boolean isNeeded) {
        bNeedSensor = isNeeded;
    }


    public static void setAgtNum(String sales_id) {
        agt_num = sales_id;
    }

    /**
     * Drops the listener and disables shakes before stopping Bluetooth and the accelerometer
     * listener. isInited, mKey and the counters are kept, so a later init takes the short repeat
     * path.
     */
    public synchronized static void unregisterMiaodouAgent() {

        mActionListener = null;
        bNeedSensor = false;

        unregisterBluetooth();
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(
                    mSensorEventListener,
                    mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER));
        }
        if (mBluetoothManager != null) {
            mBluetoothManager.unregisterReceiver();
        }
    }

    /**
     * Splits key_info on "&#" and reads fields in this order: 0 id, 1 time, 2 server_ssid, 3 and 4
     * the encrypted server_id and dataPassword, 5 address, 6 pid. With empty input, or fewer than
     * 7 fields, the key comes back with none of these set.
     */
    public static synchronized MDVirtualKey makeVirtualKey(Context context, String user,
                                                           String community_phone, String name, String key_info) {

        MDVirtualKey key = new MDVirtualKey();
        if (AppUtil.isNotEmpty(key_info)) {
            String[] data = key_info.split("&#");

            key.userId = user;
            key.name = community_phone;
            key.community = name;

            if (data.length >= 7) {
                try {
                    key.id = data[0];

                    key.address = data[5];

                    key.server_ssid = data[2];

                    // Both secrets are decrypted with MDVirtualKey.getDBKey(key.id) as the key, so
                    // id has to be assigned before these calls.
                    key.server_id = NativeCryptUtil.decrypt(MDVirtualKey.getDBKey(key.id), data[3]);

                    key.dataPassword = NativeCryptUtil.decrypt(MDVirtualKey.getDBKey(key.id), data[4]);

                    key.time = data[1];

                    key.id2 = key.getID2();

                    key.appKey = APP_KEY;
                    key.appPackage = context.getPackageName();
                    key.pid = data[6];
                    checkKeyType(key);
                    Logger.LOGD(TAG, "key id: " + key.pid + " type: " + key.type);

                    // Today is encoded as year*10000 + month*100 + day, in the same form as
                    // key.time. Calendar.MONTH is zero-based, hence the +1.
                    int time = Calendar.getInstance().get(Calendar.YEAR) * 10000
                            + (Calendar.getInstance().get(Calendar.MONTH) + 1) * 100
                            + Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

                    if (key.time != null) {
                        // Strict greater-than keeps the key valid through the day equal to
                        // key.time. Non-numeric time text throws here and lands in the catch,
                        // which leaves invalid false.
                        if (time > Integer.valueOf(key.time)) {
                            key.invalid = true;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return key;
    }

    /**
     * @param key
     */
    private static void checkKeyType(MDVirtualKey key) {
        Logger.myLog("检查key type");
        // Only types 3 and 4 are assigned, based on the trimmed, upper-cased pid. A pid containing
        // BLETAG ("BLZX") gives 4 only when it also contains "BLZXC" or "BLZXH". Otherwise,
        // containing BLETMD ("MD") gives 4 unless it also contains "MDA". Everything else,
        // including a null or empty pid, gives 3. Examples: "blzxh7" -> 4, "BLZX1" -> 3, "XMD2" ->
        // 4, "MDA2" -> 3.
        if (key.pid == null || key.pid.length() == 0) {
            key.type = 3;
        } else {
            if (key.pid.trim().toUpperCase().contains(BLETAG) || key.pid.trim().toUpperCase()
                    .contains(BLETMD)) {
                if (key.pid.trim().toUpperCase().contains(BLETAG)) {
                    if (key.pid.trim().toUpperCase().contains("BLZXC") || key.pid.trim()
                            .toUpperCase().contains("BLZXH")) {
                        key.type = 4;
                    } else {
                        key.type = 3;
                    }
                } else {
                    if (key.pid.trim().toUpperCase().contains(BLETMD) && !key.pid.trim()
                            .toUpperCase().contains("MDA")) {
                        key.type = 4;
                    } else {
                        key.type = 3;
                    }
                }
            } else {
                key.type = 3;
            }
        }
    }

    private static String BLETAG = "BLZX";
    private static String BLETMD = "MD";

    /**
     * Builds a key from key_info and opens it. A key marked invalid by the date check is reported
     * as -2018 without touching Bluetooth.
     */
    public synchronized static void openDoor(Context context, String user,
                                             String community_phone, String name, String key_info) {
        if (!isInited) {
            Log.e(TAG, "ERROR:Is sdk initialized?");
            return;
        }
        if (isOpening) {
            printOpening();
            return;
        }
        MDVirtualKey key = makeVirtualKey(context, user, community_phone, name, key_info);
        Logger.LOGI(TAG, " synchronized open door begin");
        if (!key.invalid) {
            openDoor(key);
        } else {
            onErrorAdapter(1008, -2018, key);
        }

    }

    /**
     * bNeedPromotion is set only after the attempt has started; getSurprise reads it.
     */
    public static void openDoor(MDVirtualKey key, boolean isNeededPromotion) {
        if (!isInited) {
            Log.e(TAG, "ERROR:Is sdk initialized?");
            return;
        }
        if (isOpening) {
            printOpening();
            return;
        }
        openDoor(key);
        bNeedPromotion = isNeededPromotion;
    }

    public static void setNeedSurprise(boolean isNeeded) {
        bNeedPromotion = isNeeded;
    }

    /**
     * Each check ends the call when it fails: null key -3005, not initialized (log only), busy,
     * missing APP_KEY -1000, expired -2018, no adapter -2019, Bluetooth off -2002, empty address
     * -2001. mKey is replaced before the APP_KEY check, so the later failures report the new key.
     */
    public static void openDoor(MDVirtualKey key) {

        Logger.myLog("钥匙开门开始");

        if (key == null) {
            onErrorAdapter(1008, -3005, null);
            return;
        }

        if (!isInited) {
            Log.e(TAG, "ERROR:Is sdk initialized?");
            return;
        }
        if (isOpening) {
            printOpening();
            return;
        }
        Logger.LOGI(TAG, "Open door");

        // A new attempt cancels any pre-scan, so its errors are reported again.
        bPreScan = false;

        checkKeyType(key);
        mKey = key;
        Logger.LOGD(TAG, "Opendoor begin,key id: " + mKey.pid + " type: " + mKey.type);
        if (TextUtils.isEmpty(APP_KEY)) {
            Logger.LOGE(TAG, "APP_KEY can not be empty");
            onErrorAdapter(1008, -1000, key);
            return;
        }
        if (MDNativeKeyUtil.isExpried(key)) {
            onErrorAdapter(1008, -2018, key);
            return;
        }
        if (!checkBluetoothExist()) {
            onErrorAdapter(1008, -2019, null);
            return;
        }
        if (checkBluetoothEnable()) {
            if (!TextUtils.isEmpty(key.address)) {

                Logger.myLog("address不为空,开始超时，并进入连接操作");

                isOpening = true;
                hadRetry = false;
                startTimeoutCount();
                ibeginopen = System.currentTimeMillis();
                // The connect happens only from the fetch callback. Until it succeeds, the armed
                // timeout keeps running.
                getOpendoorData(key.appKey, agt_num, key.pid);

            } else {
                Logger.LOGE(TAG, "target device's mac address is empty");
                onErrorAdapter(1008, -2001, key);

            }
        } else {
            Logger.LOGE(TAG, "device's bluetooth not open");
            onErrorAdapter(1008, -2002, key);
        }
    }


    /**
     * Removing before posting keeps a single pending timeout, so a restart moves the deadline
     * forward instead of adding a second -2022.
     */
    private static void startTimeoutCount() {

        Logger.myLog("开始超时监听");

        timeoutHandler.removeCallbacks(checkCallBackRunnable);
        timeoutHandler.postDelayed(checkCallBackRunnable, TIMEOUT);
    }

    /**
     * @param key
     * @param source
     */
    private static void openDoorFlowBegin(MDVirtualKey key, boolean noSleep, String source) {

        Logger.LOGI(TAG, "OpenDoorFlowBegin begin");
        Logger.myLog("OpenDoorFlowBegin begin");

        isOpening = true;
        checkKeyType(key);
        mKey = key;

        Logger.myLog("再次检查key type结束");

        // Removing a queued openDoorRunnable before posting keeps at most one connect pending. The
        // runnable reads mKey when it runs, not when it is posted.
        Runnable rabbit = openDoorRunnable;
        if (rabbit != null) {
            openDoorSleepHandler.removeCallbacks(openDoorRunnable);
        }

        if (!noSleep) {

            // Retried connects wait briefly before running
            openDoorSleepHandler.postDelayed(openDoorRunnable, 100);

        } else {
            Logger.myLog("不再设置等待时间，直接去连接" + source);
            openDoorSleepHandler.post(openDoorRunnable);
        }
    }

    /**
     * An IOException from connect is only logged, so an armed timeout reports the failure.
     */
    private static void connectCJ() {
        String realAddr = getCorrectAddress(mKey.address);
        try {
            Logger.LOGI(TAG, "connect cj + " + realAddr);

            mBluetoothManager.connect(realAddr, mKey);
        } catch (IOException e) {
            Logger.LOGD(TAG, e.toString());
        }
    }

    /**
     * Connects only when the reformatted address is non-empty and mBLE_Supported is true. A bad
     * address gives -2001 and missing BLE support gives -2024, both with mKey. connectCSR below
     * does the same but reports a null key.
     */
    private static void connectNRF() {

        String realAddr = getCorrectAddress(mKey.address);

        if (AppUtil.isNotEmpty(realAddr) && mBLE_Supported) {

            Logger.myLog("再次检查address不为空，支持ble否，去执行连接");

            mBluetoothManager.connectNRF(realAddr);
        } else {
            if (mBLE_Supported) {
                onErrorAdapter(1008, -2001, mKey);
            } else {
                onErrorAdapter(1008, -2024, mKey);
            }
        }
    }


    private static void connectCSR() {
        String realAddr = getCorrectAddress(mKey.address);
        if (AppUtil.isNotEmpty(realAddr) && mBLE_Supported) {
            mBluetoothManager.connectCSR(realAddr);
        } else {
            if (mBLE_Supported) {
                onErrorAdapter(1008, -2001, null);
            } else {
                onErrorAdapter(1008, -2024, null);
            }
        }
    }

    /**
     * Accepts only input of 12 or more characters without colons, and puts a colon after each pair
     * of the first 12. So "A1B2C3D4E5F6" becomes "A1:B2:C3:D4:E5:F6", and any characters past 12
     * are dropped. Empty, shorter or colon-containing input returns null.
     */
    private static String getCorrectAddress(String realAddr) {
        StringBuilder sbuXBuilder = new StringBuilder();

        if (!AppUtil.isNotEmpty(realAddr) || realAddr.length() < 12 || !(realAddr.indexOf(":") == -1)) {
            realAddr = null;
        } else {
            realAddr = sbuXBuilder.append(realAddr.substring(0, 2))
                    .append(":")
                    .append(realAddr.substring(2, 4))
                    .append(":")
                    .append(realAddr.substring(4, 6))
                    .append(":")
                    .append(realAddr.substring(6, 8))
                    .append(":")
                    .append(realAddr.substring(8, 10))
                    .append(":")
                    .append(realAddr.substring(10, 12)).toString();
        }
        return realAddr;
    }

    /**
     * An instance method that uses mAppContext, so init must have run; it plays the default
     * notification ringtone.
     */
    protected void playTips() {
        Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        RingtoneManager.getRingtone(mAppContext.getApplicationContext(), notification).play();
    }

    /**
     * checkBluetoothExist is true when the device has an adapter, and checkBluetoothEnable also
     * needs it switched on.
     */
    public static boolean checkBluetoothExist() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return (mBluetoothAdapter != null);
    }

    public static boolean checkBluetoothEnable() {
        Logger.myLog("检查是否支持蓝牙或者蓝牙是否打开");
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        return (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled());
    }

    /**
     * Upload cached records in user's mobile phone
     */
    private static synchronized void syncKeys() {
        // Sends every cached record id with its database JSON through one UploadRecordsTask, and
        // sends nothing when the cache is empty.
        RecordsCache cache = new RecordsCache(mAppContext);
        String ids = cache.getAllRecords();
        if (AppUtil.isNotEmpty(ids)) {
            String results = MDDatabaseService.getInstance(mAppContext).getRecordsListJsonString
                    (ids);
            UploadRecordsTask mTask = new UploadRecordsTask(mAppContext, null);
            mTask.executeTask(results, ids);
        }
    }

    /**
     * Sync records in user's mobile phone
     */
    private static synchronized void syncRecords() {
        // Same steps as syncKeys.
        RecordsCache cache = new RecordsCache(mAppContext);
        String ids = cache.getAllRecords();
        if (AppUtil.isNotEmpty(ids)) {
            String results = MDDatabaseService.getInstance(mAppContext).getRecordsListJsonString
                    (ids);
            UploadRecordsTask mTask = new UploadRecordsTask(mAppContext, null);
            mTask.executeTask(results, ids);
        }
    }

    /**
     * Sync open door info in user's mobile phone
     */
    private static synchronized void syncOpenDoorInfo() {

        // Each cached id with a saved file is uploaded as a one-element JSON array, and ids whose
        // file is gone are removed from the cache. count goes up before the check, so only the
        // first 99 existing files are sent per run and the rest stay cached.
        RecordsCache cache = new RecordsCache(mAppContext);

        Logger.LOGI(TAG, "ids: " + cache.getAllRecords());
        int count = 0;
        for (String id : cache.getAllRecordsList()) {
            Logger.LOGI(TAG, "id is " + id);
            FileHelper helper = new FileHelper(mAppContext, id);
            if (helper.bIsFileExist()) {
                Logger.LOGI(TAG, "sync open door info, file exist: " + helper.bIsFileExist());
                String results = " [ " + helper.getJsonStringFromFile() + " ] ";
                count++;
                if (count < 100) {
                    MyOpenDoorTask mTask = new MyOpenDoorTask(mAppContext, null);
                    mTask.executeTask(results, id);
                }
            } else {
                cache.deleteRecords(id);
                Logger.LOGI(TAG, "File " + id + "not exist");
            }
        }
    }

    private static void checkFirstUse() {
        // A one-time first-use report, controlled by a boolean in the "USED" preferences file. The
        // flag is committed right after the task starts, without waiting for its result, so a
        // failed report is not sent again.
        SharedPreferences mSharedPreferences = mAppContext.getSharedPreferences("USED", 0);

        if (!mSharedPreferences.getBoolean("USED", false)) {
            String reqID = String.valueOf(System.currentTimeMillis());
            String data = JSONHelper.toJSON(FirstUse.createFirstRecord(mAppContext, getAppKey
                    (mAppContext)));
            Logger.LOGI(TAG, data);
            FirstUseTask mTask = new FirstUseTask(mAppContext, null);
            mTask.executeTask(data, reqID);

            SharedPreferences.Editor editor = mSharedPreferences.edit();
            editor.putBoolean("USED", true);
            editor.commit();
        }
    }

    /**
     * Get app key
     */
    private static String getAppKey(Context context) {
        // Returns null when the entry is missing, which makes APP_KEY empty.
        String appKeyName = "MIAODOU_APP_KEY";
        return readMetaDataFromApplication(context, appKeyName);
    }

    /**
     * Returns null when the application has no meta-data bundle or the bundle lacks metaKey. If
     * the app's own package is not found, it reports 1008/-2008 and also returns null.
     */
    private static String readMetaDataFromApplication(Context context, String metaKey) {
        ApplicationInfo info;
        String appid = null;
        try {
            info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            if (info.metaData == null) {
                return null;
            }
            appid = info.metaData.getString(metaKey);
        } catch (PackageManager.NameNotFoundException e) {
            onErrorAdapter(1008, -2008, null);
            e.printStackTrace();
        }
        return appid;
    }


    /**
     * Byte data sending
     */
    private static void send() {
        // Called from connected or write_desdone. Types 0 and 3 write one protocol packet, 5
        // writes 16-byte blocks, 4 and 6 follow bBleResponseNeeded, and any other type writes
        // nothing. The log shows milliseconds since ibeginopen.
        if (mKey != null) {
            Logger.LOGD(TAG, "！！！send begin " + (System.currentTimeMillis() - ibeginopen));

            switch (mKey.type) {
                case 0:
                case 3:
                    sendCJ();
                    break;
                case 5:
                    sendCSR();
                    break;
                case 4:
                case 6:

                    if (bBleResponseNeeded) {
                        sendNRF();
                    } else {
                        sendNRFWithNoResponse();
                    }
                    break;
                default:
                    break;
            }
        } else {
            Logger.LOGD(TAG, "Key error");
        }

    }

    /**
     * Builds the open request from isOverTime and currentTime, wraps it with
     * NewKeyPacket.createPacket and writes it in one call. A null request sends nothing and an
     * IOException is only logged, so the timeout ends the attempt.
     */
    private static void sendCJ() {
        byte[] data_open = MDKeyProtocol.getInstance().getRequestForOpen(mKey, isOverTime,
                currentTime);
        if (data_open != null) {
            try {
                byte[] packet = NewKeyPacket.createPacket(data_open);
                mBluetoothManager.writeMessage(packet);
            } catch (IOException e) {
                Logger.LOGD(TAG, e.toString());
            }
        }
    }

    /**
     * Clears leftovers from an earlier write, queues the server-supplied chunks in order, then
     * starts writing them.
     */
    private static void sendNRF() {
        mBluetoothManager.clearDataList();
        mBluetoothManager.addData2Write(sendbytes);
        mBluetoothManager.writeMessageNRF();
    }

    private static void sendNRFWithNoResponse() {

        byte[] data_open = MDKeyProtocol.getInstance().getRequestForOpen(mKey, isOverTime,
                currentTime);
        if (data_open == null) {
            return;
        }
        // Integer division: a 40-byte request gives 2 iterations (i = 0 and 1), and a 15-byte one
        // gives none.
        int size = data_open.length / 16;
        Logger.LOGI(TAG, "write data without response, list size " + size);

        mBluetoothManager.clearDataList();
        for (int i = 0; i < size; i++) {
            mBluetoothManager.writeMessageNRF(NewKeyPacket.createPerPacket(data_open, i));

            // SystemClock.sleep blocks the calling thread for
            // DeviceDependency.getBleWriteSleepTime() ms between blocks.
            SystemClock.sleep(DeviceDependency.getBleWriteSleepTime());
        }
        Logger.LOGI(TAG, "write data done");
    }

    private static void sendCSR() {
        byte[] data_open = MDKeyProtocol.getInstance().getRequestForOpen(mKey, isOverTime,
                currentTime);
        if (data_open == null) {
            return;
        }
        // Same block count as the no-response path, length/16, with AppUtil.sleep(10) after each
        // write.
        int size = data_open.length / 16;
        for (int i = 0; i < size; i++) {
            mBluetoothManager.writeMessageCSR(NewKeyPacket.createPerPacket(data_open, i));
            AppUtil.sleep(10);
        }
    }

    /**
     * Reached only from the two parse methods after they check mActionListener, so the final
     * onComplete has a listener. It saves the record, ends the busy state and timeout, disconnects
     * when asked, and counts the success.
     */
    private static void onOpenSucceedAdapter(boolean needDisconnect) {


        Logger.myLog("开门成功的回调，上传记录");

        Log.i(TAG, "on complete");

        Logger.LOGI(TAG, "open door done, time spend: " + (iopendone - ibeginopen));

        // Durations over 4000 ms are only logged. Over 99999 ms, for example when ibeginopen was
        // left at 0 and the difference is the whole clock value, the fixed value 666666 is saved
        // instead.
        if (iopendone - ibeginopen > 4000) {
            Logger.LOGI(TAG, "Take too much time");
        }
        if (iopendone - ibeginopen > 99999) {
            Logger.LOGI(TAG, "Time error, done at " + iopendone + " begin at " + ibeginopen);
            saveRecord(1, 666666, 0);
        } else {
            saveRecord(1, iopendone - ibeginopen, 0);
        }

        isOpening = false;
        timeoutHandler.removeCallbacks(checkCallBackRunnable);

        Logger.myLog("开门成功的回调，断开设备");

        if (needDisconnect) {
            Log.i(TAG, "Try to disconnect");
            mBluetoothManager.disconnectDevice();
        }

        Logger.myLog("开门成功的回调，记录开门时间，次数等信息");

        if (logBuilder == null) {
            logBuilder = new StringBuilder();
        }
        openDoorCount++;
        openDoorSuccessCount++;
        // errorCode is not used on success.
        setRate(true, 1);


        Logger.myLog("开门成功的回调，真正回调部分");

        mActionListener.onComplete(1008, mKey);
    }

    /**
     * Central failure handler. During a pre-scan, or for -2006, nothing happens. -2028 is reported
     * but keeps isOpening and the timeout, so the attempt stays open; every other code ends it.
     * The failure record is saved only when a listener is set, while the counters and log line are
     * updated regardless.
     */
    private static void onErrorAdapter(int componentCode, int errorCode, MDVirtualKey key) {
        Log.e(TAG, "onErrorAdapter " + errorCode);

        if (bPreScan) {
            return;
        }


        if (errorCode == -2006) {
            Logger.LOGI(TAG, "DEVICE_DISCONNECT");
            return;
        }
        iopendone = System.currentTimeMillis();

        if (!(errorCode == -2028)) {

            isOpening = false;
            Logger.myLog("不是正在开门中的错误，移除超时监听");
            timeoutHandler.removeCallbacks(checkCallBackRunnable);
        }

        if (mActionListener != null) {
            // Both onError overloads are called; the second also carries the key, which is null
            // for scan and fetch failures.
            mActionListener.onError(componentCode, errorCode);
            mActionListener.onError(componentCode, errorCode, key);
            saveRecord(0, 0, errorCode);

        }
        if (logBuilder == null) {
            logBuilder = new StringBuilder();
        }
        openDoorCount++;
        openDoorFailCount++;

        setRate(false, errorCode);

        DeviceDependency.isQuickReconnectDevice();
    }

    /**
     * Appends a timestamped line to logBuilder, which callers create first, and updates the
     * PreferenceData totals. On success, the duration iopendone - ibeginopen is also stored as an
     * int. On failure, codes missing from the switch, such as -2029 to -2031, -3002 or 0, get an
     * empty reason.
     */
    private static void setRate(boolean success, int errorCode) {
        String rate = "";
        if (openDoorCount != 0) {
            // A percentage, e.g. 3 successes in 4 attempts give "75.0".
            rate = "" + openDoorSuccessCount * 1.0 / openDoorCount * 100;
            if (rate.length() > 5) {
                rate.substring(0, 5);
            }
        }
        if (success) {
            logBuilder.append(dataToString(new Date(), "MM/dd HH:mm:ss")
                    + "开门成功耗时: " + (iopendone - ibeginopen) + "\r\n");

            PreferenceData.getSingleton(mAppContext).setTotalTimes();
            PreferenceData.getSingleton(mAppContext).setSuccessTimes();
            PreferenceData.getSingleton(mAppContext).setTotalTimeTime((int) (iopendone - ibeginopen));

        } else {

            PreferenceData.getSingleton(mAppContext).setTotalTimes();

            String reason = "";
            switch (errorCode) {
                case -1000:
                    reason = "APP ID缺失";
                    break;
                case -2001:
                    reason = "设备地址错误";
                    break;
                case -2002:
                    reason = "蓝牙未开启";
                    break;
                case -2003:
                    reason = "设备失效";
                    break;
                case -2004:
                    reason = "无法建立连接";
                    break;
                case -2006:
                    reason = "断开连接";
                    break;
                case -2007:
                    reason = "解析数据失败";
                    break;
                case -2008:
                    reason = "App Id 与应用不匹配";
                    break;
                case -2009:
                    reason = "附近没有可用设备";
                    break;
                case -2013:
                    reason = "摇一摇钥匙参数信息有误";
                    break;
                case -2015:
                    reason = "蓝牙服务发现失败";
                    break;
                case -2017:
                    reason = "获取蓝牙订阅值错误";
                    break;
                case -2018:
                    reason = "钥匙有效期失效";
                    break;
                case -2019:
                    reason = "没有蓝牙设备";
                    break;
                case -2021:
                    reason = "网络请求开门数据失败";
                    break;
                case -2022:
                    reason = "开门超时无返回";
                    break;
                case -2024:
                    reason = "不支持BLE";
                    break;
                case -2027:
                    reason = "写入失败";
                    break;
                default:
                    break;

            }
            logBuilder.append(dataToString(new Date(), "MM/dd HH:mm:ss")
                    + "开门失败原因 " + reason + " errorCodde " + errorCode + "\r\n");

        }
    }

    /**
     * Creates a new SimpleDateFormat per call with the default locale and time zone; an invalid
     * pattern throws IllegalArgumentException.
     */
    public static String dataToString(Date date, String format) {
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(format);
        return mSimpleDateFormat.format(date);
    }

    public static void setDebugMode(int debugMode) {
        Logger.setDebugMode(debugMode);
    }

    /**
     * Starts the promotion request only when bNeedPromotion is set. Its result reaches
     * getSurpriseListener, which passes the list to the listener.
     */
    public static void getSurprise(String user_id, String community_phone, String pid) {
        if (bNeedPromotion) {
            GetBigSurprise task = new GetBigSurprise(mAppContext, null, getSurpriseListener);
            task.executeTask(user_id, community_phone, pid);
        } else {
            Logger.LOGI(TAG, "Promotion not needed");
        }
    }

    /**
     * Starts the asynchronous fetch: on success the hex answer is split into sendbytes and a
     * connect follows, on failure -2021 is reported. openDoor and the shake branch pass the key's
     * appKey, agt_num and the key's pid.
     */
    public static void getOpendoorData(String user_id, String community_phone, String pid) {

        Logger.myLog("开始获取开门数据");
        GetOpendoorDataTask task = new GetOpendoorDataTask(mAppContext, null, getOpendoorDataListener);
        task.executeTask(user_id, community_phone, pid);
    }


    /**
     * Per-type reply handling. A reply must reach parseOpendoor or parseNewOpendoor, or hit an
     * onErrorAdapter branch, before the attempt reports a result; until then the timeout stays
     * armed.
     */
    private static void parseResponse(byte[] data, int length) {

        Logger.myLog("开始解析返回的数据000");

        if (mKey == null) {
            return;
        }

        switch (mKey.type) {
            case 0:
            case 3:
                // Type 0 and 3 replies may arrive in pieces, and each read is appended to
                // resbytes. Once the last four bytes read as the text "95B4", four bytes are
                // dropped from each end before parseOpendoor. For example, a 20-byte buffer keeps
                // the middle 12.
                byte[] datas = KeyUtil.subBytes(data, 0, length);
                if (datas != null) {
                    resbytes = KeyUtil.add(resbytes, datas);
                }
                if (resbytes != null && resbytes.length > 8) {
                    String endTag = new String(KeyUtil.subBytes(resbytes, resbytes.length - 4, 4));
                    if (AppUtil.isNotEmpty(endTag) && endTag
                            .equals("95B4")) {
                        resbytes = KeyUtil.subBytes(resbytes, 4, resbytes.length - 8);
                        parseOpendoor(false);
                    }
                }
                break;
            case 4:
            case 6:
            case 5:

                Logger.myLog("开始解析返回的数据111");
                // A request sent as several 20-byte chunks expects an assembled reply. The value
                // NewKeyPacket.parsePacketNumberTair reads from this read decides the outcome: FF,
                // 03 or 00 go to parseOpendoor, and anything else reports -2007.
                if (sendbytes.size() > 1) {//多包
                    resbytes = NewKeyPacket.appendPacket(resbytes, data);
                    Logger.LOGI(TAG, "Final parsing resbytes " + AppUtil.bytes2HexString(resbytes));
                    if (resbytes != null) {

                        Logger.myLog("老设备 解析返回的数据，判断是否是开门成功");

                        String tair = NewKeyPacket.parsePacketNumberTair(data);
                        Logger.LOGI(TAG, "Parsed tair" + tair);
                        if (AppUtil.isNotEmpty(tair) && (tair.equals("FF") || tair.equals
                                ("03") || tair.equals("00"))) {
                            parseOpendoor(false);
                        } else {
                            Logger.LOGI(TAG, "Parsing failed");
                            onErrorAdapter(1008, -2007, mKey);
                        }
                    } else {
                        onErrorAdapter(1008, -2007, mKey);
                    }
                } else {

                    Logger.myLog("新设备 解析返回的数据，判断是否是开门成功");

                    // Single-chunk requests expect a reply starting with bytes A8 8A;
                    // parseNewOpendoor then checks the third byte.
                    if ((data[0] & 0xff) == 0xA8 && (data[1] & 0xff) == 0x8A) {
                        parseNewOpendoor(data);
                    } else {
                        Logger.LOGI(TAG, "Parsing failed");
                        //返回不是 a8 8a
                        onErrorAdapter(1008, -2007, mKey);
                    }
                }

            default:
                break;
        }
    }

    private static void parseNewOpendoor(byte[] data) {

        //返回 A8 8A 01 为开门成功 02 为秘钥不对错误 03 为序号小于上次的 04 秘钥对比正确 但结果错误

        if ((data[2] & 0xff) == 0x01) {
            if (mActionListener != null) {
                iopendone = System.currentTimeMillis();
                Logger.myLog("判断是---开门成功，耗时：" + (iopendone - ibeginopen));

                onOpenSucceedAdapter(MDKeyProtocol.getInstance().isDisconnectNeeded());
            } else {
                Logger.LOGE(TAG, "Error! is listener inited?");
            }
        } else if ((data[2] & 0xff) == 0x02) {
            Logger.myLog("判断是---秘钥对比不正确");
            onErrorAdapter(1008, -2029, mKey);
        } else if ((data[2] & 0xff) == 0x03) {
            Logger.myLog("判断是---本次序号小于等于上次的序号");
            onErrorAdapter(1008, -2030, mKey);
        } else if ((data[2] & 0xff) == 0x04) {
            Logger.myLog("判断是--- 秘钥和序号匹配正确，但开门失败");
            onErrorAdapter(1008, -2031, mKey);
        } else if ((data[2] & 0xff) == 0x05) {
            Logger.myLog("判断是---未知错误");
            onErrorAdapter(1008, 0, mKey);
        }
    }


    /**
     * Uses the current time in ms as the record id, and saves nothing if the cache rejects that
     * id. Online, the record is uploaded at once as a one-element JSON array. Offline, it is
     * written to a file under that id, which syncOpenDoorInfo uploads later.
     */
    private static void saveRecord(int status, long time, int errorCode) {
        RecordsCache cache = new RecordsCache(mAppContext);
        String id = String.valueOf(System.currentTimeMillis());
        if (!cache.addRecords(id)) {
            Logger.LOGI(TAG, "Add Open door saved failed");
            return;
        }
        OpenDoorInfo result = OpenDoorInfo.createOpenDetailRecord(mKey, status, time, errorCode);
        if (AppUtil.isNetwork(mAppContext)) {
            Logger.LOGI(TAG, "Open door saved");
            String detail = " [ " + JSONHelper.toJSON(result) + " ] ";
            MyOpenDoorTask mTask = new MyOpenDoorTask(mAppContext, null);
            mTask.executeTask(detail, id);
        } else {
            FileHelper helper = new FileHelper(mAppContext, id);
            helper.SaveLogToLocalDisk(JSONHelper.toJSON(result));
        }
    }

    /**
     * Runs the collected resbytes through MDKeyProtocol.parseOpen and clears them. "0" means
     * success if a listener is set, "2" gives -2003, "1" or any other text gives 0, and empty
     * gives -2007. With needDisconnect true, only isScaning is cleared, and a null mKey reports
     * -3005.
     */
    private static void parseOpendoor(boolean needDisconnect) {
        if (mKey != null) {

            if (!needDisconnect) {
                String res = MDKeyProtocol.getInstance().parseOpen(resbytes, mKey);
                Logger.LOGI(TAG, "parsing status: " + res);
                resbytes = null;
                if (AppUtil.isNotEmpty(res)) {
                    if (res.equals("0")) {
                        if (mActionListener != null) {
                            Logger.myLog("判断是---开门成功");
                            iopendone = System.currentTimeMillis();
                            Logger.myLog("开门成功，耗时" + (iopendone - ibeginopen));

                            onOpenSucceedAdapter(MDKeyProtocol.getInstance().isDisconnectNeeded());
                        } else {
                            Logger.LOGE(TAG, "Error! is listener inited?");
                        }
                    } else {
                        if (res.equals("1")) {
                            Logger.myLog("判断是---未知错误");
                            onErrorAdapter(1008, 0, mKey);
                        } else if (res.equals("2")) {

                            Logger.myLog("判断是---设备不可以");

                            onErrorAdapter(1008, -2003, mKey);
                        } else {
                            Logger.myLog("判断是---未知错误");

                            onErrorAdapter(1008, 0, mKey);
                        }
                    }
                } else {
                    Logger.myLog("判断是---数据解析出错");
                    onErrorAdapter(1008, -2007, mKey);
                }
            }
        } else {
            Log.e(TAG, "Null key error");
            onErrorAdapter(1008, -3005, mKey);
        }
        // Scanning is marked finished on every path, including those that report nothing.
        isScaning = false;
    }

    /**
     * Takes effect on the next accelerometer reading; with 0, any non-zero reading on an axis
     * counts as a shake.
     */
    public static void setSensorThreshold(int shakeThreshold) {
        MiaodouKeyAgent.shakeThreshold = shakeThreshold;
    }

    /**
     * These two getters return the time and flag last prepared for the open request.
     */
    public static long get_CurrentTime() {
        return currentTime;
    }

    public static String get_isOverTime() {
        return isOverTime;
    }


    /**
     * Resets to the local-time fallback, then starts a thread that asks the time server. In
     * openDoorRunnable, reScheduleTimer runs just before this and arms the 500 ms cutoff.
     */
    public static void getCurrentTime() {
        isSend = false;
        isOverTime = "000000";

        currentTime = System.currentTimeMillis();  // 和服务器通信失败 使用本地时间

        getTimeThread getTimeThread = new getTimeThread();
        getTimeThread.start();
    }

    /**
     * Runs on the timer thread 500 ms after reScheduleTimer. If the lookup has not finished, it
     * sets isOverTime to the fallback and marks the lookup done.
     */
    static class MyTask extends TimerTask {


        @Override
        public void run() {
            if (isSend) {
                return;
            }

            isOverTime = "000000";

            isSend = true;
        }
    }

    /**
     * GETs the URL from AppUtil.getSetting with key "mdTimeUrl", using a 500 ms connect timeout.
     * On HTTP 200, the Date header becomes currentTime (0 when the header is absent) and
     * isOverTime becomes "001000". Any exception, including a bad URL, restores the fallback, and
     * the finally block marks the lookup done in every case.
     */
    private static void runInBackGround() {
        HttpURLConnection conn = null;
        URL url = null;
        try {

            url = new URL(AppUtil.getSetting(mAppContext, "mdTimeUrl"));
            Logger.LOGI(TAG, "openConnection: ");
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");

            //连接超时 500ms
            conn.setConnectTimeout(500);
            //连接服务器
            conn.connect();
            //拿到状态码
            if (200 == conn.getResponseCode()) {
                Logger.LOGI(TAG, "200 == conn.getResponseCode: ");
                //得到服务器时间戳
                currentTime = conn.getDate();
                isOverTime = "001000";
            }
        } catch (Exception e) {
            Logger.LOGI(TAG, "Exception: ");
            isOverTime = "000000";
            isSend = true;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
            if (!isSend) {
                isSend = true;
            }
        }
    }


    /**
     * Thread wrapper that keeps the network call off the caller's thread.
     */
    private static class getTimeThread extends Thread {
        @Override
        public void run() {
            super.run();
            runInBackGround();
        }
    }

    /**
     * These keep the current deadline so reScheduleTimer can cancel it before arming a new one.
     */
    private static Timer mTimer = null;
    private static MyTask mMyTask = null;


    /**
     * Cancels any earlier task and timer, then schedules MyTask once, after 500 ms, on a new
     * daemon Timer named GETCURRENTTIME. Being a daemon thread, it does not keep the process
     * alive.
     */
    public static void reScheduleTimer() {

        if (mMyTask != null) {
            mMyTask.cancel();
            mMyTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }


        Timer timer = new Timer("GETCURRENTTIME", true);
        MyTask task = new MyTask();
        timer.schedule(task, 500);
        mMyTask = task;
        mTimer = timer;
    }


}
