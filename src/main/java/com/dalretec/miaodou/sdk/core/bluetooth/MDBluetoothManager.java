/*
 * Acts as the single entry point for the SDK's Bluetooth work. One shared instance binds two BLE
 * UART services (NRF and CSR) when the device reports the BLE feature, and it routes scanning,
 * connecting, writing and disconnecting to those services or to a BluetoothService. Results come
 * back through the nested BluetoothHandler, which is also given to the scanner, the
 * BluetoothService and the broadcast receiver; it turns message codes into calls on one static
 * BluetoothListener. initBluetooth must run before scan, connect, write or registerReceiver,
 * because it creates the scanner, the handler and the service those calls use. connect does not
 * open a link itself; it puts the address and key pair on OpenDoorQueue.
 */
package com.dalretec.miaodou.sdk.core.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.dalretec.miaodou.sdk.MiaodouKeyAgent;
import com.dalretec.miaodou.sdk.common.util.AppUtil;
import com.dalretec.miaodou.sdk.common.util.CommonInfo;
import com.dalretec.miaodou.sdk.common.util.Logger;
import com.dalretec.miaodou.sdk.core.bluetooth.BtCommandQueue.Comment;
import com.dalretec.miaodou.sdk.core.bluetooth.BtCommandQueue.MsgDef;
import com.dalretec.miaodou.sdk.core.bluetooth.BtCommandQueue.OpenDoorPair;
import com.dalretec.miaodou.sdk.core.bluetooth.BtCommandQueue.OpenDoorQueue;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * BT Manager与外界的直接沟通
 * 1 发起连接和断开
 * 2 写入报文
 * 3 转发广播消息
 */
public class MDBluetoothManager {
    private static final String TAG = "MDBluetoothManager";
    private Context mContext;
    private BluetoothScan mBluetoothScan;//搜索
    /**
     * Created lazily on the first getInstance call; the context from that first call is kept, and
     * contexts passed to later calls are ignored.
     */
    private static MDBluetoothManager instance;
    /**
     * Null until initBluetooth runs; the reset, cancel and stop helpers check for null before
     * using it.
     */
    private BluetoothService bluetoothService;//负责通讯

    private BluetoothLeBroadcastReceiver mBluetoothLeReceiver;
    private BluetoothHandler bluetoothHandler;

    String address_forTEST = null;
    MDVirtualKey mKey_forTEST = null;
    public BluetoothService getBluetoothService() {
        return bluetoothService;
    }

    /**
     * Static, so the static BluetoothHandler can reach it without the manager; each setBTListener
     * call replaces the previous listener, and while it is null the handler drops events or only
     * logs them.
     */
    private static BluetoothListener bluetoothListener;//负责通讯
    public static MDBluetoothManager getInstance(Context context) {
        if(instance== null){
            instance = new MDBluetoothManager(context);
        }
        return instance;
    }
    private MDBluetoothManager(Context context) {
        this.mContext = context;
    }

    public void setBTListener(BluetoothListener listener) {
        bluetoothListener = listener;
    }

    /**
     * The handler is built before BluetoothService because the service takes it as an argument;
     * the two BLE services are bound only when the BLE feature is present.
     */
    public void initBluetooth(){
        Logger.LOGI(TAG, "initBluetooth");
        // Use this check to determine whether BLE is supported on the device.
        if (mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            // The flag is only ever set to true here, so a later call can never switch it back
            // off.
            MiaodouKeyAgent.mBLE_Supported = true;
        }
        mBluetoothScan = BluetoothScan.getInstance(mContext);
        bluetoothHandler=new BluetoothHandler(this);
        bluetoothService = new BluetoothService(mContext,bluetoothHandler);
        Logger.LOGI(TAG, "Is ble supported " + MiaodouKeyAgent.mBLE_Supported);
        if (MiaodouKeyAgent.mBLE_Supported) {
            Logger.LOGI(TAG, "mBLE_enable init begin");
            // Binding is asynchronous: nrfUartService and csrUartService stay null until
            // onServiceConnected runs, so connectNRF or connectCSR called right away reports
            // not_connected(-2023).
            service_nrf_init();
            service_csr_init();
        }
    }

    /**
     * Returns false both when there is no default adapter (a device without Bluetooth) and when
     * the adapter is switched off.
     */
    public boolean checkBluetoothEnable() {
       BluetoothAdapter btAdapter = BluetoothAdapter.getDefaultAdapter();
        if (btAdapter != null && btAdapter.isEnabled()) {
            return true;
        } else {
            return false;
        }
    }

    //nrf 普通蓝牙设备使用的类
    // UART service connected/disconnected
    private NRFUartService nrfUartService;
    /**
     * On connect it gets the service instance through LocalBinder and initializes it; on
     * disconnect it clears the field, so the null checks elsewhere skip NRF calls.
     */
    protected ServiceConnection nrfServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            Logger.LOGI(TAG, "NFR connection call back, service init");
            nrfUartService = ((NRFUartService.LocalBinder) rawBinder).getService();
            nrfUartService.initialize();
        }

        @Override
        public void onServiceDisconnected(ComponentName classname) {
            nrfUartService = null;
        }
    };
    //csr蓝牙设备使用的类
    private CSRUartService csrUartService;
    /**
     * Same pattern for CSR: the field is set and initialized on bind and cleared when the system
     * drops the service.
     */
    protected ServiceConnection csrServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder rawBinder) {
            csrUartService = ((CSRUartService.LocalBinder) rawBinder).getService();
            csrUartService.initialize();
        }

        @Override
        public void onServiceDisconnected(ComponentName classname) {
            csrUartService = null;
        }
    };


    private void service_nrf_init() {
        Logger.LOGI(TAG, "NRF init begin");
        Intent bindIntent = new Intent(mContext, NRFUartService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; the boolean result of
        // bindService is not checked.
        mContext.bindService(bindIntent, nrfServiceConnection, Context.BIND_AUTO_CREATE);
    }

    private void service_csr_init() {
        Intent bindIntent = new Intent(mContext, CSRUartService.class);
        mContext.bindService(bindIntent, csrServiceConnection, Context.BIND_AUTO_CREATE);
    }


    /**
     * Needs initBluetooth first, because the receiver gets bluetoothHandler; each call builds a
     * new receiver and overwrites the field, so only the latest one can later be unregistered.
     */
    public void registerReceiver() {
        mBluetoothLeReceiver = new BluetoothLeBroadcastReceiver(bluetoothHandler);
        mContext.registerReceiver(mBluetoothLeReceiver, makeGattUpdateIntentFilter());
    }

    public void unregisterReceiver() {
        try {
            // Errors from unregistering, such as a receiver that was never registered, are caught
            // and printed; the field is left set.
            if (mBluetoothLeReceiver != null)
                mContext.unregisterReceiver(mBluetoothLeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * NRF、CSR 及系统蓝牙广播的过滤器
     */
    private IntentFilter makeGattUpdateIntentFilter() {
        final IntentFilter intentFilter = new IntentFilter();

        // The NRF actions are prefixed with CommonInfo.getBroadcastTag(), so a sender must use the
        // same prefix for its broadcast to match this filter.
        intentFilter.addAction(CommonInfo.getBroadcastTag()+".md.NRF.ACTION_GATT_CONNECTED");
        Logger.LOGI(TAG, CommonInfo.getBroadcastTag()+".md.NRF.ACTION_GATT_CONNECTED");
        intentFilter.addAction(CommonInfo.getBroadcastTag()+".md.NRF.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction(CommonInfo.getBroadcastTag()+".md.NRF.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction(CommonInfo.getBroadcastTag()+".md.NRF.ACTION_GATT_BINDING");
        intentFilter.addAction(CommonInfo.getBroadcastTag()+".md.NRF.ACTION_DATA_AVAILABLE");
        intentFilter.addAction(CommonInfo.getBroadcastTag()+".md.NRF.DEVICE_DOES_NOT_SUPPORT_UART");
        intentFilter.addAction(CommonInfo.getBroadcastTag()+".md.NRF.GATT_SERVICE_ERROR");
        intentFilter.addAction(CommonInfo.getBroadcastTag()+".md.NRF.ACTION_GATT_CONNECTED_FAILED");
        intentFilter.addAction(CommonInfo.getBroadcastTag()+".md.NRF.ACTION_WRITE_DATA_FAILED");
        intentFilter.addAction(CommonInfo.getBroadcastTag()+".md.NRF.ACTION_WRITE_DES_DONE");

        //CSR
        intentFilter.addAction("com.hm.csrUART.ACTION_GATT_CONNECTED");
        // CSR actions are fixed strings with no prefix.
        intentFilter.addAction("com.hm.csrUART.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.hm.csrUART.ACTION_GATT_SERVICES_DISCOVERED");
        intentFilter.addAction("com.hm.csrUART.ACTION_DATA_AVAILABLE");

        intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);//连接断开

        //IO完成自定义消息
        intentFilter.addAction("IO_FINISHED_MSG");


        //监听蓝牙关闭和打开的状态
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        intentFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);

        //扫描模式改变
        intentFilter.addAction(BluetoothAdapter.ACTION_SCAN_MODE_CHANGED);

        return intentFilter;
    }

    /**
     * Forwards to BluetoothService only; it does not touch the NRF and CSR services.
     */
    public void reset_service(){
        if (bluetoothService != null) {
            bluetoothService.reset();
        }
    }
    public void cancel_service_open(){
        if (bluetoothService != null) {
            bluetoothService.open_cancel();
        }
    }
    /**
     * For NRF this calls gattClose, whereas reset_service_ble calls disconnectOnTimeOut; both
     * close the CSR service.
     */
    public void close_service_ble(){
        if (nrfUartService != null) {
            nrfUartService.gattClose();
        }
        if(csrUartService != null){
            csrUartService.close();
        }
    }
    public void reset_service_ble(){
        if (nrfUartService != null) {
            nrfUartService.disconnectOnTimeOut();
        }
        if(csrUartService != null){
            csrUartService.close();
        }
    }
    public void stop_service(){
        if (bluetoothService != null) {
            bluetoothService.stop();
        }
    }
    /**
     * Unbinds only when BLE is supported, the same condition under which initBluetooth bound the
     * services; each service is then stopped and its field cleared.
     */
    public void stop_ble_service() {
        if (MiaodouKeyAgent.mBLE_Supported) {
            mContext.unbindService(nrfServiceConnection);
            if (nrfUartService != null) {
                nrfUartService.stopSelf();
                nrfUartService = null;
            }
            mContext.unbindService(csrServiceConnection);
            if (csrUartService != null) {
                csrUartService.stopSelf();
                csrUartService = null;
            }
        }
    }
    /**
     * Does nothing while the NRF service is not yet bound.
     */
    public void enableNRF(){
        if (nrfUartService != null) {
            nrfUartService.enableTXNotification();
        }
    }

    public void scan() {
        // Uses mBluetoothScan, which initBluetooth creates, and reports results to the handler as
        // codes 1001 and 1002.
        mBluetoothScan.doDiscovery(bluetoothHandler);
    }

    public void scanItem(MDVirtualKey mKey) {
        mBluetoothScan.doDiscoveryByKey(bluetoothHandler, mKey);
    }

    /**
     *
     * @param address 蓝牙连接的门mac
     * @param key 连接的key
     * @throws IOException
     */
    public void connect(String address, MDVirtualKey key) throws IOException {
        // The latest address and key are kept on the manager.
        this.address_forTEST = address;
        this.mKey_forTEST = key;

        //初始化连接参数，放入开门队列
        OpenDoorPair connectPair = new OpenDoorPair(address, key);
        // initCommon runs before the validity check, so the pair is initialized even when it is
        // then rejected.
        connectPair.initCommon();
        // The pair is queued only when key is non-null and address is non-empty; otherwise only a
        // warning is logged and the listener is not called.
        if( key != null && AppUtil.isNotEmpty(address)){
            OpenDoorQueue.getQueue().accept(connectPair);
        }
        else{
            Log.w(TAG,"No key matched the given device!");
        }
    }

    public static String myName(){
        return CommonInfo.getMyClassSimpleName();
    }

    /**
     * 连接nrf
     *
     * @param address
     */
    public void connectNRF(String address) {
        Logger.LOGI(TAG, "NRF connect begin "+address);
        // Requires both a bound NRF service and a non-empty address; if either is missing, the
        // listener gets -2023, the same code connectCSR uses.
        if (nrfUartService != null && AppUtil.isNotEmpty(address)) {
            Logger.LOGI(TAG, "NRF service.connect");
            Logger.myLog("再次检查address不为空，服务不为空，去执行连接");
            nrfUartService.connect(address);
        } else {
            if (bluetoothListener != null)
                bluetoothListener.not_connected(-2023);
            Logger.LOGI(TAG, "Did NRF Service had  being added to manifest? ");
        }
    }

    /**
     * 断开连接
     */
    public void disconnectDevice(){
        // Each service that is currently bound is disconnected; neither is unbound or closed here.
        if (nrfUartService != null) {
            nrfUartService.disconnect();
        }

        if (csrUartService != null) {
            csrUartService.disconnect();
        }
    }


    public void connectCSR(String address) {
        if (csrUartService != null && AppUtil.isNotEmpty(address)) {
            Logger.LOGI(TAG, "connectcsr");
            csrUartService.connect(address);
        } else {
            if (bluetoothListener != null)
                bluetoothListener.not_connected(-2023);
            Log.e(TAG,"Did csrService had being added to manifest?");
        }
    }

    /**
     * Batch buffer for NRF writes: addData2Write appends, writeMessageNRF() sends the whole list,
     * and in this class only clearDataList empties it.
     */
    private List<byte[]> dataList = new ArrayList<byte[]>();
    public void writeMessage(byte[] data) throws IOException {
        // Goes through BluetoothService, not through either BLE service.
        bluetoothService.write(data);
    }

    /**
     * 发信息到NFR写报文
     */
    public void writeMessageNRF() {
        // Sends every buffered packet in one call, in insertion order.
        nrfUartService.writeRXCharacteristic(dataList);
    }
    /**
     * 发信息到NFR写报文单个
     */
    public void writeMessageNRF(byte[] bytes) {
        // Sends one packet directly and leaves dataList untouched.
        nrfUartService.writeRXCharacteristicItem(bytes);
    }

    public void clearDataList(){
        if(dataList!=null){
            dataList.clear();
        }
    }
    /**
     * 添加数据 写的队列
     * */
    public void addData2Write(byte[]data){
        dataList.add(data);
    }
    public void addData2Write(List<byte[]>data){
        dataList.addAll(data);
    }

    /**
     * 发信息到CSR写报文,发送单条
     */
    public void writeMessageCSR(byte[] data) {
        // Sends one value to the CSR service.
        csrUartService.writeValues(data);
    }

    /**
     * 发送对应的广播
     *
     * @param msg
     * @param action
     */
    private void sendMyBroadcast(String msg, String action,int num) {
        // The message text goes in extra "MSG" and the number in extra "NUM"; receivers of the
        // action read these keys.
        Intent intent = new Intent(action);
        intent.putExtra("MSG", msg);
        intent.putExtra("NUM", num);
        mContext.sendBroadcast(intent);
    }


    /**
     * Static nested handler that keeps a reference to the manager only so that it can call
     * sendMyBroadcast; every other event goes to the static listener.
     */
    public static class BluetoothHandler extends Handler {
        MDBluetoothManager mdManager;

        public BluetoothHandler(MDBluetoothManager mdManager) {
            this.mdManager = mdManager;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: //连接状态
                    // Inside what 1, arg1 picks the event: 3 calls connected, 4 calls
                    // not_connected(-2004), 5 calls disconnected; any other arg1 is ignored.
                    switch (msg.arg1) {
                        case 3: //连接上
                            if (bluetoothListener != null)
                                try {
                                    bluetoothListener.connected();
                                } catch (IOException e) {
                                    // An IOException thrown by the listener's connected() is
                                    // turned into not_connected(0).
                                    bluetoothListener.not_connected(0);
                                }
                            break;
                        case 4://连接失败的回调
                            if (bluetoothListener != null) {
                                Logger.myLog("连接失败的回调");
                                bluetoothListener.not_connected(-2004);
                            }
                            break;
                        case 5://连接断开的回调
                            if (bluetoothListener != null) {
                                Logger.myLog("连接断开的回调");
                                bluetoothListener.disconnected();
                            }
                            break;
                    }
                    break;
                // Cases 10000 and 2 both pass msg.obj as a byte[] with arg1 to read_message. They
                // differ on IOException: 10000 reports disconnected, while 2 reports
                // not_connected(-2017).
                case 10000: //收到数据
                    if (bluetoothListener != null)
                        try {
                            bluetoothListener.read_message((byte[])msg.obj, msg.arg1);
                        } catch (IOException e) {
                            bluetoothListener.disconnected();
                        }
                    break;
                case 2: //收到数据
                    if (bluetoothListener != null)
                        try {
                            bluetoothListener.read_message((byte[])msg.obj, msg.arg1);
                        } catch (IOException e) {
                            bluetoothListener.not_connected(-2017);
                        }
                    break;
                // Handled like case 1 with arg1 3: connected() is called, and an IOException
                // becomes not_connected(0).
                case 10001: //继续连接中
                    if (bluetoothListener != null)
                        try {
                            bluetoothListener.connected();
                        } catch (IOException e) {
                            bluetoothListener.not_connected(0);
                        }
                    break;
                case 10002: //连接断开
                    if (bluetoothListener != null) {
                        Logger.LOGI(TAG, "Listener.disconnected");
                        bluetoothListener.disconnected();
                    }else{
                        Logger.LOGE(TAG, "No listener");
                    }
                    break;
                // Reports the same -2004 code as case 1 with arg1 4.
                case 10005: //连接失败
                    if (bluetoothListener != null) {
                        Logger.LOGI(TAG, "Connect failed!");
                        bluetoothListener.not_connected(-2004);
                    }else{
                        Logger.LOGE(TAG, "No listener");
                    }
                    break;
                // A write failure is reported through not_connected with -2027, not through a
                // separate callback.
                case 10006: //发送失败
                    if (bluetoothListener != null) {
                        Logger.LOGI(TAG, "Write failed!");
                        bluetoothListener.not_connected(-2027);
                    }else{
                        Logger.LOGE(TAG, "No listener");
                    }
                    break;
                case 10003: //没有找到服务
                    if (bluetoothListener != null) {
                        Logger.LOGI(TAG, "Not connected because service not found!");
                        bluetoothListener.not_connected(-2015);
                    }else{
                        Logger.LOGE(TAG, "No listener");
                    }
                    break;
                // msg.obj is passed to discovery() without a cast; case 1002 reports that nothing
                // was found.
                case 1001: //扫描到的设备
                    if (bluetoothListener != null) {
                        bluetoothListener.discovery(msg.obj);
                    }
                    break;
                case 1002://没有扫描到的设备
                    if (bluetoothListener != null) {
                        bluetoothListener.not_discovery();
                    }
                    break;
                case 9999999:
                    // msg.obj must be an IOFinishedResult; errcode 9999998 is not logged, and any
                    // other code is logged.
                    MsgDef.IOFinishedResult result = (MsgDef.IOFinishedResult) msg.obj;
                    try {
                        if(result.errcode != 9999998){
                            Logger.LOGI(TAG,"BT error:"+result.errcode);
                        }
                        try {
                            // A missing pair or a null last comment throws here and is caught, so
                            // the broadcast in the finally block still goes out.
                            result.getOpenDoorPair().getLastComment().setComment(result.getErrmsg());
                            //时间记录
                            Comment c = result.getOpenDoorPair().getLastComment();
                            if(c != null){
                                // Elapsed milliseconds since the comment was created, treating
                                // createtime as a System.nanoTime reading; for example, now
                                // 5,000,000,000 and createtime 3,750,000,000 give 1,250,000,000
                                // ns, which is stored as "1250".
                                c.setAtime(TimeUnit.MILLISECONDS.convert(System.nanoTime()-c.getCreatetime(),TimeUnit.NANOSECONDS)+"");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    } finally {
                        // Runs in finally, so the IO-finished broadcast is sent after the comment
                        // update whether or not that update succeeded; arg1 goes into extra "NUM".
                        mdManager.sendMyBroadcast(result.getErrmsg(), "IO_FINISHED_MSG",msg.arg1);
                    }
                    break;
                case 10007:
                    //写入完毕的回调
                    if (bluetoothListener != null) {
                        // Called once the NRF service reports that a write has completed.
                        bluetoothListener.write_desdone();//NRF
                    }
                    break;
            }
        }
    }





}
