/*
 * Backs a password-reset screen where the user picks an apartment, enters a phone number, requests
 * a verification code, then sends the code with a new password to reset and log in in one step.
 * The apartment starts from the launching intent's "ApartmentInfo" extra. It can then be replaced
 * by a "SelectApartment" event on the default EventBus, which the constructor registers for.
 * getVerificationCode and resetLogin both stop until an apartment is set. A successful code
 * request disables the tapped button and counts countTime down from 60 to 0. A successful reset
 * saves the returned user, opens MainActivity and finishes both this screen and
 * ActivityManager.loginActivity.
 */
package com.fenbero.ralrovel.login.model;

import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.login.SelectCityActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Event;
import com.ralrovel.base.util.CheckPhoneUtil;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.login.ApartmentInfoTo;
import com.ralrovel.domain.login.ResetPasswordParam;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.domain.login.VerificationParam;
import com.ralrovel.util.MD5;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ForgetPasswordModel extends BaseModel {
    public String phoneNumber;
    public String verificationCode;
    /**
     * Null until the intent or an event supplies an apartment. Both request paths read its id,
     * which is why both check it first.
     */
    public ObservableField<ApartmentInfoTo> apartmentTo = new ObservableField<>();
    /**
     * Bound countdown value. It is set once a second from a background thread after a code is
     * sent.
     */
    public ObservableInt countTime = new ObservableInt();
    /**
     * Set from the data string of a successful code request.
     */
    private String verificationString;
    public String password;

    public ForgetPasswordModel(BaseActivity activity){
        initContext(activity);
        // Registering here lets getApartmentInfo receive the selection posted after the user
        // visits SelectCityActivity.
        EventBus.getDefault().register(this);
        // A missing extra gives null, which leaves apartmentTo empty until an event sets it.
        ApartmentInfoTo apartmentInfoTo = (ApartmentInfoTo) activity.getIntent().getSerializableExtra("ApartmentInfo");
        if(apartmentInfoTo!=null){
            apartmentTo.set(apartmentInfoTo);
        }
    }

    @Subscribe
    public void getApartmentInfo(Event<ApartmentInfoTo> event){
        // Only events typed "SelectApartment" replace the apartment; events with other types are
        // ignored even if they carry an ApartmentInfoTo.
        if("SelectApartment".equals(event.getType())){
            apartmentTo.set(event.getData());
        }
    }

    /**
     * Started with startActivity rather than for a result, so the chosen apartment can only come
     * back through the EventBus event.
     */
    public void selectApartment(View view){
        Intent intent = new Intent(appContext,SelectCityActivity.class);
        appContext.startActivity(intent);
        goToAnimation(1);
    }

    /**
     * The apartment is checked before the phone because the code request needs the apartment's id.
     */
    public void getVerificationCode(View view){
        if(apartmentTo.get()==null) {
            showMessage("请选择小区");
            return;
        }
        if (!CheckPhoneUtil.isCorrectPhone(phoneNumber)) {
            showMessage(CheckPhoneUtil.checkPhoneMessage(phoneNumber));
            return;
        }
        getVerificationData(view);
    }

    /**
     * Checks run in order: apartment, phone format, password present, password length. A password
     * must have at least 6 characters, so "12345" stops here and "123456" goes on to
     * resetAndLogin.
     */
    public void resetLogin(View view){
        if(apartmentTo.get()==null) {
            showMessage("请选择小区");
            return;
        }
        if (!CheckPhoneUtil.isCorrectPhone(phoneNumber)) {
            showMessage(CheckPhoneUtil.checkPhoneMessage(phoneNumber));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage("请填写密码");
            return;
        }
        if(password.length()<6){
            showMessage("密码长度不能小于6位");
            return;
        }
        resetAndLogin();
    }

    private void getVerificationData(View view){
        showLoadingDialog();
        VerificationParam verificationParam = new VerificationParam();
        verificationParam.setCodeType(3);
        // Safe to dereference here only because both public entry points return while apartmentTo
        // is null.
        verificationParam.setApartmentId(apartmentTo.get().getApartmentId());
        verificationParam.setUserPhone(phoneNumber);
        ApiClient.create(LoginApi.class)
                .getPasswordVerificationCode(verificationParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<MessageTo<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        showMessage("获取验证码失败");
                    }

                    @Override
                    public void onNext(MessageTo<String> stringMessageTo) {
                        dismissLoadingDialog();
                        if(stringMessageTo.getSuccess()==0){
                            // The view is the one passed from the tap, so the same button is
                            // disabled and given the success background.
                            view.setEnabled(false);
                            view.setBackgroundResource(R.drawable.main_get_verification_success);
                            // count down from 60 seconds, one step per second
                            new Thread(() -> {
                                for(int i=60;i>=0;i--) {
                                    countTime.set(i);
                                    SystemClock.sleep(1000);
                                }
                            }).start();
                            // Stored only when the success code is 0; a failed request leaves the
                            // previous value in place.
                            verificationString = stringMessageTo.getData();
                            showMessage("获取验证码成功");
                        }else{
                            showMessage(stringMessageTo.getMessage());
                        }
                    }
                });
    }

    private void resetAndLogin(){
        showLoadingDialog();
        ResetPasswordParam resetPasswordParam = new ResetPasswordParam();
        resetPasswordParam.setApartmentId(apartmentTo.get().getApartmentId());
        resetPasswordParam.setPhoneNo(phoneNumber);
        // The code is sent exactly as typed, with no check in resetLogin, so it may be empty or
        // null.
        resetPasswordParam.setVerificationCode(verificationCode);
        // The result of MD5.getMD5(password) is sent, as in login and registration.
        resetPasswordParam.setPwd(MD5.getMD5(password));
        ApiClient.create(LoginApi.class)
                .resetPasswordLogin(resetPasswordParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<MessageTo<UserInfoTo>>(){
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        showMessage("重置密码失败");
                    }

                    @Override
                    public void onNext(MessageTo<UserInfoTo> userInfoToMessageTo) {
                        dismissLoadingDialog();
                        // A success code of 0 stores the user and marks them logged in before
                        // MainActivity is opened. Any other code shows the server's message and
                        // keeps the screen.
                        if(userInfoToMessageTo.getSuccess()==0){
                            userInfoHelp.saveUserInfo(userInfoToMessageTo.getData());
                            userInfoHelp.setUserLogin(true);
                            appContext.startActivity(new Intent(appContext,MainActivity.class));
                            goToAnimation(1);
                            // Finishes both this screen and the login activity, so neither remains
                            // under MainActivity.
                            activity.finish();
                            ActivityManager.loginActivity.finish();
                        }else{
                            showMessage(userInfoToMessageTo.getMessage());
                        }
                    }
                });
    }
}
