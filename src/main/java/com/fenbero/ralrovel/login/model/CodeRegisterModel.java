/*
 * Backs a registration screen whose bound fields hold the typed phone number, invite code,
 * password, real name and nickname. submitAndlogin checks those fields in a fixed order, builds a
 * RegisterParam and posts it through LoginApi.register. On a success code it saves the returned
 * user, marks the user logged in, opens MainActivity and finishes every activity held in
 * ActivityManager.registerActivity. A successful registration also sends this device's JPush
 * registration id, with the new user id and apartment id, through uploadDevice. The apartment id
 * is not typed on this screen; it comes from the launching intent's "ApartmentSid" extra.
 */
package com.fenbero.ralrovel.login.model;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.main.MainActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.util.AppUtil;
import com.ralrovel.base.util.CheckPhoneUtil;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.DeviceParam;
import com.ralrovel.domain.login.RegisterParam;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.util.MD5;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CodeRegisterModel extends BaseModel {
    /**
     * Plain fields written by the layout. Each stays null until the view fills it, and
     * submitAndlogin checks every one of them before a request is sent.
     */
    public String phoneNumber;
    public String inviteCode;
    public String password;
    public String userName;
    public String nickName;

    /**
     * Starts true, and passwordClick flips it on each tap, so a bound password field can switch
     * between hidden and shown.
     */
    public ObservableBoolean isPasswordType = new ObservableBoolean(true);

    public CodeRegisterModel(BaseActivity activity) {
        initContext(activity);
    }

    public void passwordClick(View view){
        isPasswordType.set(!isPasswordType.get());
    }

    /**
     * The checks stop at the first failure and show a single message, in this order: phone format,
     * invite code, password present, password length, name, nickname. For example, a 5-character
     * password passes the empty check, then stops at the length check, so no request is sent.
     */
    public void submitAndlogin(View view){
        if (!CheckPhoneUtil.isCorrectPhone(phoneNumber)) {
            showMessage(CheckPhoneUtil.checkPhoneMessage(phoneNumber));
            return;
        }
        if (TextUtils.isEmpty(inviteCode)) {
            showMessage("请填写邀请码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage("请填写密码");
            return;
        }
        if(password.length()<6){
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
        RegisterParam registerParam = new RegisterParam();
        // If the launching intent has no "ApartmentSid" extra, getStringExtra returns null and the
        // request goes out without an apartment id.
        registerParam.setApartmentId(activity.getIntent().getStringExtra("ApartmentSid"));
        registerParam.setUserMobile(phoneNumber);
        // The result of MD5.getMD5(password) is sent, not the typed text.
        registerParam.setUserPwd(MD5.getMD5(password));
        registerParam.setInviteCode(inviteCode);
        registerParam.setRegisterType(1);
        registerParam.setAppVersion(AppUtil.packageName(appContext));
        registerParam.setUserNickName(nickName);
        registerParam.setUserName(userName);
        showLoadingDialog();
        ApiClient.create(LoginApi.class)
                .register(registerParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<UserInfoTo>>(this){
                    @Override
                    public void onNext(MessageTo<UserInfoTo> messageTo) {
                        dismissLoadingDialog();
                        // Only a success code of 0 stores the user. Any other code shows the
                        // server's message and leaves the screen open.
                        if(messageTo.getSuccess()==0){
                            userInfoHelp.saveUserInfo(messageTo.getData());
                            // The device upload runs on its own subscription, so setUserLogin and
                            // the switch to MainActivity do not wait for it.
                            uploadJpushDevice(messageTo.getData().getUserId(),messageTo.getData().getApartmentId());
                            userInfoHelp.setUserLogin(true);
                            appContext.startActivity(new Intent(appContext,MainActivity.class));
                            goToAnimation(1);
                            // Finishes each activity in ActivityManager.registerActivity, so the
                            // registration flow is closed behind MainActivity.
                            Observable.from(ActivityManager.registerActivity).subscribe(Activity::finish);
                        }else{
                            showMessage(messageTo.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the user id, apartment id and this device's JPush registration id. All three observer
     * callbacks are empty, so neither the reply nor an error changes anything in the app.
     */
    private void uploadJpushDevice(String userId,String spartmentSid){
        DeviceParam deviceParam = new DeviceParam();
        deviceParam.setUserId(userId);
        deviceParam.setApartmentId(spartmentSid);
        deviceParam.setRegistrationId(JPushInterface.getRegistrationID(activity));
        ApiClient.create(LoginApi.class)
                .uploadDevice(deviceParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<MessageTo>(){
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
