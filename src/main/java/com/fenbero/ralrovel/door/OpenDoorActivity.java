/*
 * Shows the user's doors and opens them through two vendor SDKs: Bluetooth virtual keys via
 * MiaodouKeyAgent for doors with supplier id 2, and LLing open calls or LLing QR codes for the
 * other doors. openDoorDialog takes a DoorTo and builds the door grid, the key list and the
 * listeners; with no doors it shows an apply dialog instead. An open can start from a door tap,
 * the one-key button, a shake, or the Bluetooth state receiver once Bluetooth turns on, and
 * isOneKeyOpen and selectDoorInfo decide which path resumes. Each result is appended to a JSON log
 * kept in preferences and passed to DoorModel.addOpenLog.
 */
package com.fenbero.ralrovel.door;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalretec.miaodou.sdk.MiaodouKeyAgent;
import com.dalretec.miaodou.sdk.core.bluetooth.MDActionListener;
import com.dalretec.miaodou.sdk.core.model.BigSurprise;
import com.dalretec.miaodou.sdk.core.model.MDVirtualKey;
import com.talvelio.api.lling.LLingOpenDoorConfig;
import com.talvelio.api.lling.LLingOpenDoorHandler;
import com.talvelio.api.lling.LLingOpenDoorStateListener;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.DialogOpenDoorBinding;
import com.fenbero.ralrovel.main.model.DoorModel;
import com.fenbero.ralrovel.main.view.QRCode;
import com.fenbero.ralrovel.myself.ConfirmApplyDoorActivity;
import com.fenbero.ralrovel.util.BluetoothManager;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.base.util.SpUtil;
import com.ralrovel.domain.door.DoorInfoTo;
import com.ralrovel.domain.door.DoorLogParam;
import com.ralrovel.domain.door.DoorTo;
import com.ralrovel.domain.door.JSBridge;
import com.ralrovel.domain.door.JSInterface;
import com.ralrovel.util.NetWorkUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class OpenDoorActivity extends BaseActivity implements MDActionListener, JSBridge {
    /**
     * Set true by the one-key, shake and auto-scan paths and false when a single Miaodou door is
     * tapped; the Bluetooth receiver reads it after STATE_ON to pick between opening all doors and
     * retrying the tapped one.
     */
    private boolean isOneKeyOpen;
    /**
     * Virtual keys for supplier-2 doors, rebuilt by generateKeyList and assigned to
     * MiaodouKeyAgent.keyList, so the agent and this activity refer to the same list object.
     */
    private ArrayList<MDVirtualKey> keyList = new ArrayList<>();
    private Handler handler = new Handler();
    /**
     * Last Miaodou door tapped; the receiver retries this door once Bluetooth is on.
     */
    private DoorInfoTo selectDoorInfo;
    /**
     * Replaced in openDoorDialog and read by getDoorType, getLingList and setDoorLogParam; while
     * still empty, getDoorType returns 2 because no supplier ids are collected.
     */
    private List<DoorInfoTo> doorList = new ArrayList<>();
    private BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    private SensorManager sensorManager;
    private Vibrator vibrator;
    private DoorModel model;
    private DialogOpenDoorBinding binding;
    private Handler mHandler;
    /**
     * Receives results of LLingOpenDoorHandler.doOpenDoor started in openLingDoor.
     */
    private LLingOpenDoorStateListener lingListener = new LLingOpenDoorStateListener() {

        @Override
        public void onOpenSuccess(String s, String s1, int i) {

            // The work is posted to the UI thread; it plays the door sound, hides the animation,
            // logs a success with supplier 1 and closes the activity.
            runOnUiThread(() -> {
                playVoice(0);
                disMissOpenDoorAnimation();
                setDoorLogParam(s1, 1, 1);
                finish();
            });
        }

        @Override
        public void onOpenFaild(int i, int i1, String s, String s1, String s2) {
            // A failure is only logged; the animation is left to the 3600 ms timeout set in
            // openDoorAnimation.
            setDoorLogParam(s1, 0, 1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every other method reads binding, so this must run before any of them.
        binding = DataBindingUtil.setContentView(OpenDoorActivity.this, R.layout.dialog_open_door);
        AndroidBug5497Workaround.assistActivity(this);
        model = new DoorModel(OpenDoorActivity.this);
        // JavaScript is enabled and JSInterface is exposed as "launcher" so a page loaded by
        // showWebView can call back into checkAgain through JSBridge.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new JSInterface(OpenDoorActivity.this), "launcher");
        mHandler = new Handler();
        // This listener is replaced when setClose runs a few lines below.
        binding.parent.setOnClickListener(v -> {
            System.out.println();

        });
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // 获得传感器管理器
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        setClose();
        // Registered here and unregistered in onDestroy; it resumes a pending open after Bluetooth
        // is switched on.
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(mStatusReceive, filter);

    }

    public void showWebView(final String url) {
        binding.webView.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(url);
    }

    /**
     * WebView JavaScript interface calls arrive on a background thread, so the view and model work
     * is posted to the UI thread.
     */
    @Override
    public void checkAgain() {

        System.out.println("checkHealthCode:" + "checkAgain");

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.webView.setVisibility(View.GONE);
                System.out.println("checkHealthCode:" + "getDoorOpen");
                model.getDoorOpen();
            }
        });

    }

    /**
     * A null DoorTo or an empty door list leads to the apply-for-access dialog and no SDK setup.
     */
    public void openDoorDialog(final DoorTo targetUrl) {
        if (targetUrl == null || targetUrl.getOpenDoorDetailVos() == null || targetUrl.getOpenDoorDetailVos().size() == 0) {
            applyDoorDialog();
            return;
        }
        // Giving this layout its own click listener consumes taps inside it, so they never reach
        // the parent's close handler set in setClose.
        binding.mainDoorLayout.setOnClickListener(v -> System.out.println());
        binding.mainDoorLayout.setVisibility(View.VISIBLE);
        doorList = targetUrl.getOpenDoorDetailVos();
        // The SDK is initialised, bound to this listener and silenced before the key list is built
        // and before any scan or open call below.
        MiaodouKeyAgent.init(OpenDoorActivity.this);
        MiaodouKeyAgent.registerBluetooth(this);
        MiaodouKeyAgent.setMDActionListener(this);
        MiaodouKeyAgent.setAgtNum("YOUR_AGT_NUM");
        MiaodouKeyAgent.disableToast();
        // Virtual keys are built before any scan starts and then handed to
        // MiaodouKeyAgent.keyList, where scanDevices looks for matches.
        generateKeyList(doorList);
        // The accelerometer listener is registered here and removed in onDestroy.
        if (sensorManager != null) {
            sensorManager.registerListener(sensorEventListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
        // The shake toggle is kept in preferences under "OpenShake" and the icon reflects the
        // stored value before and after each tap.
        binding.shakeBtn.setBackgroundResource(SpUtil.getBoolean("OpenShake") ? R.drawable.main_shake_open_icon : R.drawable.main_shake_close_icon);
        binding.shakeBtn.setOnClickListener(v -> {
            SpUtil.put("OpenShake", !SpUtil.getBoolean("OpenShake"));
            v.setBackgroundResource(SpUtil.getBoolean("OpenShake") ? R.drawable.main_shake_open_icon : R.drawable.main_shake_close_icon);
        });
        // One item view per door is inflated and added to the grid, showing its name, last open
        // time and open count.
        for (int i = 0; i < doorList.size(); i++) {
            DoorInfoTo to = doorList.get(i);
            View v = View.inflate(appContext, R.layout.open_door_item, null);
            TextView title = v.findViewById(R.id.door_name);
            title.setText(to.getDoorName());
            TextView openTime = v.findViewById(R.id.open_time);
            openTime.setText(TextUtils.isEmpty(to.getLastOpenTime()) ? "" : "开门时间：" + to.getLastOpenTime());
            TextView openNumber = v.findViewById(R.id.open_number);
            openNumber.setText(to.getOpenDoorCount() + "");
            binding.gridView.addView(v);
            v.setOnClickListener(v1 -> {
                // Supplier 2 opens over Bluetooth; if the adapter is off, Bluetooth is turned on
                // and, since isOneKeyOpen is false, the receiver later opens selectDoorInfo.
                if (to.getSupplierId() == 2) {
                    isOneKeyOpen = false;
                    selectDoorInfo = to;
                    if (mBluetoothAdapter.isEnabled()) {
                        openDoorAnimation();
                        MiaodouKeyAgent.openDoor(appContext, userInfoTo.getUserMobile(), to.getDevicePid(), to.getMiaodouApartmentId(), to.getMiaodouKey());
                    } else {
                        BluetoothManager.turnOnBluetooth();
                    }
                } else {
                    // Any other supplier gets a QR code built from this door's single sdkKey
                    // through LLing.
                    List<String> list = new ArrayList<>();
                    list.add(to.getSdkKey());
                    String LLData = LLingOpenDoorHandler.getSingle(appContext).createDoorControlQR(to.getLingLingId(), list, 2, 5, 1, "123456AA");
                    // With mixed door types the QR replaces doorLayout inside the main layout;
                    // otherwise mainCodeLayout replaces the whole door layout. Back and outside
                    // taps undo whichever swap was made.
                    if (getDoorType() == 2) {
                        binding.codeLayout.setVisibility(View.VISIBLE);
                        binding.doorLayout.setVisibility(View.GONE);
                        binding.codeImage.setImageBitmap(QRCode.createQRCode(LLData));
                    } else {
                        binding.mainDoorLayout.setVisibility(View.GONE);
                        binding.mainCodeImage.setImageBitmap(QRCode.createQRCode(LLData));
                        binding.mainCodeLayout.setVisibility(View.VISIBLE);
                        binding.doorName.setText(to.getDoorName());
                    }
                }
            });
        }
        // With only Miaodou doors a scan starts as soon as the dialog opens; if Bluetooth is off,
        // isOneKeyOpen is set so the receiver runs setOneKeyOpenDoor once it turns on.
        if (getDoorType() == 1) {
            if (mBluetoothAdapter.isEnabled()) {
                openDoorAnimation();
                MiaodouKeyAgent.scanDevices();
            } else {
                isOneKeyOpen = true;
                BluetoothManager.turnOnBluetooth();
            }
        }
        binding.oneKeyOpen.setOnClickListener(v -> {
            isOneKeyOpen = true;
            if (mBluetoothAdapter.isEnabled()) {
                setOneKeyOpenDoor();
            } else {
                BluetoothManager.turnOnBluetooth();
            }
        });
    }

    /**
     * Only supplier-2 doors get a key; for suppliers [1, 2, 2] the list ends with two keys.
     */
    public void generateKeyList(List<DoorInfoTo> list) {
        keyList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (2 == list.get(i).getSupplierId())
                //创建key
                keyList.add(MiaodouKeyAgent.makeVirtualKey(appContext, userInfoTo.getUserMobile(), list.get(i).getDevicePid(), list.get(i).getMiaodouApartmentId(), list.get(i).getMiaodouKey()));
        }
        MiaodouKeyAgent.keyList = keyList;
    }

    @Override
    public void onOpendoorGetSurpirsed(List<BigSurprise> list) {

    }
    /**
     * Called by the Miaodou SDK when a scanned device matches a key from keyList; that door is
     * opened at once.
     */
    @Override
    public void findAvaliableKey(MDVirtualKey keyGot) {
            MiaodouKeyAgent.openDoor(keyGot, true);
    }

    /**
     * On a Miaodou success it plays the door sound, shows a message, logs with the key's pid and
     * supplier 2, then closes after 1500 ms so the message can be seen.
     */
    @Override
    public void onComplete(int i, MDVirtualKey key) {
        playVoice(0);
        runOnUiThread(() -> showMessage("开门成功"));
        setDoorLogParam(key.pid, 1, 2);
        disMissOpenDoorAnimation();
        handler.postDelayed(this::finish, 1500);
    }

    /**
     * A failure is logged only when the key is known, since the log entry is matched to a door by
     * its pid.
     */
    @Override
    public void onError(int i, int i2, MDVirtualKey key) {
        if (key != null) {
            setDoorLogParam(key.pid, 0, 2);
        }
    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onError(int i, int i2) {

    }

    @Override
    public void scaningDevices() {


    }

    /**
     * Type 0 plays the door sound and any other value plays the shake sound; each player releases
     * itself on completion.
     */
    public void playVoice(int type) {
        runOnUiThread(() -> {
            MediaPlayer player = MediaPlayer.create(appContext, type == 0 ? R.raw.door : R.raw.shake_open_door);
            player.setOnCompletionListener(MediaPlayer::release);
            player.start();
        });
    }

    /**
     * Starts an LLing open for all given sdk keys on the UI thread, with lingListener receiving
     * the result.
     */
    private void openLingDoor(String[] keyList) {
        runOnUiThread(() -> {
            openDoorAnimation();
            LLingOpenDoorConfig config = new LLingOpenDoorConfig(1, keyList);
            LLingOpenDoorHandler.getSingle(OpenDoorActivity.this).doOpenDoor(config, lingListener);
        });
    }

    /**
     * The animation is hidden after 3600 ms even if no result arrives; the shake handler treats a
     * visible animation as an open in progress.
     */
    private void openDoorAnimation() {
        runOnUiThread(() -> {
            binding.animationImage.setVisibility(View.VISIBLE);
            MyAnimationDrawble.animateRawManuallyFromXML(R.drawable.open_door_animation, binding.animationImage, null, null);
        });
        handler.postDelayed(() -> runOnUiThread(this::disMissOpenDoorAnimation), 3600);

    }

    private void disMissOpenDoorAnimation() {
        runOnUiThread(() -> {
            binding.animationImage.setBackgroundResource(R.drawable.transparent_bg);
            binding.animationImage.setVisibility(View.GONE);
        });
    }

    /**
     * Collects sdkKeys of supplier-1 doors only; for suppliers [1, 2, 1] the array has two
     * entries.
     */
    private String[] getLingList() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < doorList.size(); i++) {
            if (doorList.get(i).getSupplierId() == 1) {
                list.add(doorList.get(i).getSdkKey());
            }
        }
        return list.toArray(new String[list.size()]);
    }


    /**
     * Drives shake-to-open using the accelerometer registered in openDoorDialog.
     */
    private SensorEventListener sensorEventListener = new SensorEventListener() {

        @Override
        public void onSensorChanged(SensorEvent event) {
            //values[0]:X轴，values[1]：Y轴，values[2]：Z轴
            float[] values = event.values;
            float x = values[0];
            float y = values[1];
            float z = values[2];
            // Readings are in m/s², so a phone at rest (about 9.8 on one axis) stays below 19 and
            // only a sharp shake passes.
            if (Math.abs(x) > 19 || Math.abs(y) > 19 || Math.abs(z) > 19) {
                // The shake opens doors only when the preference is on, no open animation is
                // running and no main QR code is showing.
                if (SpUtil.getBoolean("OpenShake") && binding.animationImage.getVisibility() == View.GONE && binding.mainCodeLayout.getVisibility() == View.GONE) {
                    vibrator.vibrate(500);
                    // Setting isOneKeyOpen lets the receiver open all doors if Bluetooth has to be
                    // switched on first.
                    isOneKeyOpen = true;
                    runOnUiThread(() -> {
                        if (mBluetoothAdapter.isEnabled()) {
                            setOneKeyOpenDoor();
                        } else {
                            BluetoothManager.turnOnBluetooth();
                        }
                        playVoice(1);
                    });
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };


    /**
     * Undoes the sensor and receiver registrations made in openDoorDialog and onCreate and
     * releases the Miaodou agent.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (sensorManager != null) {
            sensorManager.unregisterListener(sensorEventListener);
        }
        unregisterReceiver(mStatusReceive);
        MiaodouKeyAgent.unregisterMiaodouAgent();
    }

    private BroadcastReceiver mStatusReceive = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothAdapter.ACTION_STATE_CHANGED:
                    // A missing extra reads as 0, which matches no case, so nothing happens.
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                    switch (state) {
                        case BluetoothAdapter.STATE_ON:
                            // Only STATE_ON acts; other state changes are ignored.
                            if (isOneKeyOpen) { //一键开所有门
                                setOneKeyOpenDoor();
                            } else { // 开某一个门
                                if (selectDoorInfo != null) {
                                    MiaodouKeyAgent.openDoor(appContext, userInfoTo.getUserMobile(), selectDoorInfo.getDevicePid(), selectDoorInfo.getMiaodouApartmentId(), selectDoorInfo.getMiaodouKey());
                                }
                            }
                            break;
                    }
                    break;
            }
        }
    };

    /**
     * A null pid records nothing; otherwise one entry is appended to the stored "DoorLogList" and
     * the whole stored list, not just the new entry, goes to model.addOpenLog.
     */
    private void setDoorLogParam(String devicePid, int isSuccess, int supplierId) {
        if (devicePid == null) {
            return;
        }
        DoorLogParam param = new DoorLogParam();
        param.setApartmentSid(userInfoTo.getApartmentId());
        param.setOwnerSid(userInfoTo.getUserId());
        // Supplier 1 gives log type 4 and any other supplier gives 0.
        param.setLogType(supplierId == 1 ? 4 : 0);
        System.out.println(devicePid);
        // The door id comes from the doorList entry whose devicePid equals the given pid; with no
        // match it stays unset, and with several matches the last one wins.
        Observable.from(doorList).filter(doorInfoTo -> devicePid.equals(doorInfoTo.getDevicePid())).subscribe(doorInfoTo -> param.setDoorId(doorInfoTo.getDoorId()));
        param.setIsOpenSuccess(isSuccess);
        param.setOpenDoorTime(DateUtil.getDateString());
        param.setOpenContentDesc(NetWorkUtil.isNetConnected(appContext) ? "联网开门" : "离线开门");
        param.setSupplierId(supplierId);
        List<DoorLogParam> list = null;
        // An empty or absent stored string starts a new list; the list is saved back before being
        // sent to the model.
        if (!TextUtils.isEmpty(SpUtil.getString("DoorLogList")))
            list = new Gson().fromJson(SpUtil.getString("DoorLogList"), new TypeToken<List<DoorLogParam>>() {
            }.getType());
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(param);
        SpUtil.put("DoorLogList", new Gson().toJson(list));
        model.addOpenLog(list);
    }

    /*
        0：仅灵灵门
        1：仅妙兜门
        2：灵灵门 + 妙兜门
     */
    private int getDoorType() {
        // Supplier ids are joined once each in first-seen order; "1" gives 0, "2" gives 1, and
        // anything else, such as "12", "21" or an empty string, gives 2.
        String types = "";
        int type = 0;
        for (int i = 0; i < doorList.size(); i++) {
            if (!types.contains(doorList.get(i).getSupplierId() + ""))
                types = types + doorList.get(i).getSupplierId();
        }
        if (types.equals("1")) {
            type = 0;
        } else if (types.equals("2")) {
            type = 1;
        } else {
            type = 2;
        }
        return type;
    }

    /**
     * Type 0 opens LLing doors, type 1 scans for Miaodou devices, and any other type does both.
     */
    private void setOneKeyOpenDoor() {
        if (getDoorType() == 0) {
            openLingDoor(getLingList());
        } else if (getDoorType() == 1) {
            MiaodouKeyAgent.scanDevices();
        } else {
            openLingDoor(getLingList());
            MiaodouKeyAgent.scanDevices();
        }
        openDoorAnimation();
    }

    /**
     * Confirm logs "10-2", opens ConfirmApplyDoorActivity and closes this one; dismissing logs
     * "10-1" and closes it as well.
     */
    private void applyDoorDialog() {
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(OpenDoorActivity.this);
        dialogBuilder.setContentView(R.layout.dialog_no_door);
        dialogBuilder.show();
        dialogBuilder.findViewById(R.id.confirm).setOnClickListener(v -> {
            addLog("10-2");
            Intent intent = new Intent(appContext, ConfirmApplyDoorActivity.class);
            startActivity(intent);
            finish();
            goToAnimation(1);
        });
        dialogBuilder.setOnDismissListener(dialog -> {
            addLog("10-1");
            finish();
        });
    }

    /**
     * The dialog dismisses itself after 2500 ms if still showing, and any dismissal closes the
     * activity.
     */
    public void noOpenDoorDialog() {
        addLog("10-0");
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(OpenDoorActivity.this);
        dialogBuilder.setContentView(R.layout.dialog_apartment_no_open_door);
        dialogBuilder.show();
        handler.postDelayed(() -> {
            if (dialogBuilder.isShowing()) dialogBuilder.dismiss();
        }, 2500);
        dialogBuilder.setOnDismissListener(dialog -> finish());
    }

    /**
     * Back first hides a visible QR code and restores the door list, consuming the key; otherwise
     * the default handling reaches onBackPressed, which closes the activity.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_BACK:
                if (binding.codeLayout.getVisibility() == View.VISIBLE && getDoorType() != 0) {
                    binding.codeLayout.setVisibility(View.GONE);
                    binding.doorLayout.setVisibility(View.VISIBLE);
                    return true;
                } else if (getDoorType() == 0 && binding.mainCodeLayout.getVisibility() == View.VISIBLE) {
                    binding.mainCodeLayout.setVisibility(View.GONE);
                    binding.mainDoorLayout.setVisibility(View.VISIBLE);
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);

    }

    /**
     * Closing skips the exit transition animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0,0);
    }

    /**
     * A tap outside the door panel hides a visible QR code in the same way as back; with no QR
     * showing it closes the activity.
     */
    private void setClose() {
        binding.parent.setOnClickListener(v -> {
            if (binding.codeLayout.getVisibility() == View.VISIBLE && getDoorType() != 0) {
                binding.codeLayout.setVisibility(View.GONE);
                binding.doorLayout.setVisibility(View.VISIBLE);
            } else if (getDoorType() == 0 && binding.mainCodeLayout.getVisibility() == View.VISIBLE) {
                binding.mainCodeLayout.setVisibility(View.GONE);
                binding.mainDoorLayout.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        });
    }

    public void onBackPressed() {
        finish();
    }

    /**
     * Reads each entry of the open_door array as a resource id, with -1 for an entry that is not a
     * resource, and recycles the TypedArray before returning.
     */
    private int[] getRes() {
        TypedArray ta = getResources().obtainTypedArray(R.array.open_door);
        int n = ta.length();
        int[] ids = new int[n];
        for (int i = 0; i < n; i++) {
            ids[i] = ta.getResourceId(i, -1);
        }
        ta.recycle();
        return ids;
    }

}
