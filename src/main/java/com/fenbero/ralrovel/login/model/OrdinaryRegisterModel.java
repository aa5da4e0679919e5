/*
 * Drives a data-bound registration form: it loads the room numbers for the apartment id in the
 * launching intent, requests a phone verification code with a visible countdown, checks every
 * field and submits the registration. The bound view writes the public fields, and the room
 * arrives separately as an EventBus event, so the constructor registers the model on the bus
 * before any room can be chosen. Each request runs on a new thread and delivers its result on the
 * main thread. A successful registration saves and logs in the user, reports the push registration
 * id, opens the main screen and finishes the tracked registration activities.
 */
package com.fenbero.ralrovel.login.model;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.login.SelectRoomNoActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Event;
import com.ralrovel.base.util.AppUtil;
import com.ralrovel.base.util.CheckPhoneUtil;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.ApartmentSidParam;
import com.ralrovel.domain.login.DeviceParam;
import com.ralrovel.domain.login.RegisterParam;
import com.ralrovel.domain.login.RoomNoTo;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.domain.login.VerificationParam;
import com.ralrovel.util.MD5;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrdinaryRegisterModel extends BaseModel {

    public ObservableField<String> ownerBirthday = new ObservableField<>();
    public ObservableField<RoomNoTo> roomNoTo = new ObservableField<>();
    public ObservableBoolean isPasswordType = new ObservableBoolean(true);
    /**
     * Plain strings with no change notification, written by the view and read only when a request
     * is made; they may still be null, which the phone check and TextUtils.isEmpty must handle.
     */
    public String phoneNumber, verificationCode, password, userName, nickName;
    /**
     * Seconds left before a new code may be requested, counted down by the thread started in
     * getVerificationData.
     */
    public ObservableInt countTime = new ObservableInt();

    public OrdinaryRegisterModel(BaseActivity activity) {
        this.initContext(activity);
        // Without this registration receiveRoom is never called, roomNoTo stays null and
        // submitAndlogin always stops at its first check.
        EventBus.getDefault().register(this);

    }


    public void passwordClick(View view) {
        isPasswordType.set(!isPasswordType.get());
    }


    public void getRoomNoClick(View view) {
        showLoadingDialog();
        ApartmentSidParam param = new ApartmentSidParam();
        // The apartment id comes from the "ApartmentSid" extra, the same extra read again for the
        // verification and registration requests.
        param.setApartmentId(activity.getIntent().getStringExtra("ApartmentSid"));
        ApiClient.create(LoginApi.class).getRoomNo(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<RoomNoTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<RoomNoTo>> listMessageTo) {
                        dismissLoadingDialog();
                        // Only a success code of 0 opens the room list; any other code closes the
                        // dialog and shows nothing. The list travels as a Serializable extra, so
                        // it is cast before being put in the intent.
                        if (listMessageTo.getSuccess() == 0) {
                            Intent intent = new Intent(appContext, SelectRoomNoActivity.class);
                            intent.putExtra("RoomList", (Serializable) listMessageTo.getData());
                            activity.startActivity(intent);
                            goToAnimation(1);
                        }

                    }
                });
    }

    @Subscribe
    public void receiveRoom(Event<RoomNoTo> event) {
        // Events of any other type are ignored, so only a "SelectRoom" event can fill roomNoTo.
        if ("SelectRoom".equals(event.getType())) {
            roomNoTo.set(event.getData());
        }
    }


    public void getVerificationData(View view) {
        // The phone is checked before any dialog is shown, so a bad number costs no request.
        if (!CheckPhoneUtil.isCorrectPhone(phoneNumber)) {
            showMessage(CheckPhoneUtil.checkPhoneMessage(phoneNumber));
            return;
        }
        showLoadingDialog();
        VerificationParam param = new VerificationParam();
        param.setCodeType(0);
        param.setApartmentId(activity.getIntent().getStringExtra("ApartmentSid"));
        param.setUserPhone(phoneNumber);
        ApiClient.create(LoginApi.class).getPasswordVerificationCode(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<String>>(this) {
                    @Override
                    public void onNext(MessageTo<String> stringMessageTo) {
                        // The button is disabled only on success; on a failure code the server
                        // message is shown and the button stays usable.
                        if (stringMessageTo.getSuccess() == 0) {
                            view.setEnabled(false);
                            view.setBackgroundResource(R.drawable.main_get_verification_success);
                            new Thread(() -> {
                                // Counts 60, 59, ... 0, setting countTime once per second, so 61
                                // values over about 61 seconds, ending at 0.
                                int second = 60;
                                while (second >= 0) {
                                    countTime.set(second);
                                    SystemClock.sleep(1000);
                                    second--;
                                }
                            }).start();
                            showMessage("获取验证码成功");
                        } else {
                            showMessage(stringMessageTo.getMsg());
                        }
                    }
                });
    }


    public void submitAndlogin(View view) {

        // Checks run in form order and stop at the first failure with its own message, so only one
        // problem is reported per tap.
        if (roomNoTo.get() == null) {
            showMessage("请选择房号");
            return;
        }

        if (!CheckPhoneUtil.isCorrectPhone(phoneNumber)) {
            showMessage(CheckPhoneUtil.checkPhoneMessage(phoneNumber));
            return;
        }

        if (TextUtils.isEmpty(verificationCode)) {
            showMessage("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showMessage("请填写密码");
            return;
        } else if (password.length() < 6) {
            showMessage("密码最少6位");
            return;
        }

        if (TextUtils.isEmpty(userName)) {
            showMessage("请填写姓名");
            return;
        }

        if (TextUtils.isEmpty(nickName)) {
            showMessage("请填写昵称");
            return;
        }

        if (TextUtils.isEmpty(ownerBirthday.get())) {
            showMessage("请选择业主生日");
            return;
        }
        addLog("1-4");
        RegisterParam param = new RegisterParam();
        param.setApartmentId(activity.getIntent().getStringExtra("ApartmentSid"));
        param.setUserBirth(ownerBirthday.get());
        param.setUserMobile(phoneNumber);
        param.setUserName(userName);
        param.setUserNo(roomNoTo.get().getRoomNo());
        param.setUserNickName(nickName);
        // Only the MD5 hash of the password is sent, never the typed text.
        param.setUserPwd(MD5.getMD5(password));
        param.setVerificationCode(verificationCode);
        param.setAppVersion(AppUtil.packageName(appContext));
        param.setRegisterType(0);
        showLoadingDialog();
        ApiClient.create(LoginApi.class).register(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<UserInfoTo>>(this) {
                    @Override
                    public void onNext(MessageTo<UserInfoTo> messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            // User info is saved and the login flag set before the main screen
                            // opens, so the next screen can read them.
                            userInfoHelp.saveUserInfo(messageTo.getData());
                            userInfoHelp.setUserLogin(true);
                            uploadJpushDevice(messageTo.getData().getUserId(), messageTo.getData().getApartmentId());
                            appContext.startActivity(new Intent(appContext, MainActivity.class));
                            goToAnimation(1);
                            // Every activity in ActivityManager.registerActivity is finished,
                            // removing the registration flow from the back stack behind
                            // MainActivity.
                            Observable.from(ActivityManager.registerActivity)
                                    .subscribe(Activity::finish);


                        } else {
                            showMessage(messageTo.getMsg());
                        }
                    }
                });
    }



    /**
     * Sends the push registration id for the new user. All three callbacks are empty, so a failed
     * upload does not change the login flow.
     */
    private void uploadJpushDevice(String userId, String apartmentId){
        DeviceParam param = new DeviceParam();
        param.setUserId(userId);
        param.setApartmentId(apartmentId);
        param.setRegistrationId(JPushInterface.getRegistrationID(activity));
        ApiClient.create(LoginApi.class).uploadDevice(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<MessageTo>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MessageTo messageTo) {

                    }
                });
    }


}
