/*
 * Backs the login screen, which holds the chosen apartment, phone number and password. It offers
 * password login and visitor login, and routes to apartment selection, registration and password
 * reset. The apartment is seeded from the apartment info stored in userInfoHelp and replaced by
 * "SelectApartment" events from the default EventBus, which the constructor registers for. Both
 * login paths call LoginApi.login, each with a different parameter type. On a success code each
 * path saves the returned user, marks it logged in, opens MainActivity and finishes
 * ActivityManager.loginActivity. Password login also uploads the device's JPush id.
 */
package com.fenbero.ralrovel.login.model;

import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.fenbero.ralrovel.ActivityManager;
import com.fenbero.ralrovel.login.ForgetPasswordActivity;
import com.fenbero.ralrovel.login.LoginOrRegisterActivity;
import com.fenbero.ralrovel.login.SelectCityActivity;
import com.fenbero.ralrovel.main.MainActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.base.Event;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.ApartmentInfoTo;
import com.ralrovel.domain.login.ApartmentSidParam;
import com.ralrovel.domain.login.DeviceParam;
import com.ralrovel.domain.login.LoginParam;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.util.MD5;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginModel extends BaseModel {
    /**
     * Null until stored info or an event supplies an apartment. loginClick, visitorLoginClick and
     * toRegister show a prompt and stop while it is null.
     */
    public ObservableField<ApartmentInfoTo> apartmentTo = new ObservableField<>();
    public String phoneNumber;
    public String password;


    public LoginModel(BaseActivity activity){
        initContext(activity);
        EventBus.getDefault().register(this);
        // getApartmentInfo is called once for the test and again for the value; both calls must
        // return the same object for the check to hold.
        if(userInfoHelp.getApartmentInfo()!=null){
            apartmentTo.set(userInfoHelp.getApartmentInfo());
        }
    }

    /**
     * Checks run in order: apartment, empty phone, a length of exactly 11 characters, then empty
     * password. Only the length is tested here, so a 10-character number stops at the length check
     * while any 11-character string passes it.
     */
    public void loginClick(View view) {
        addLog("1-0");
        if(apartmentTo.get()==null){
            showMessage("请选择小区");
            return;
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            showMessage("请填写手机号码");
            return;
        }
        if (phoneNumber.length() != 11) {
            showMessage("请填写正确手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showMessage("请填写密码");
            return;
        }
        login(apartmentTo.get().getApartmentId(), phoneNumber, password);
    }

    public void visitorLoginClick(View view) {
        if (apartmentTo.get() == null) {
            showMessage("请选择小区");
            return;
        }
        visitoLogin(apartmentTo.get().getApartmentId());
    }

    public void selectApartment(View view){
        Intent intent = new Intent(appContext,SelectCityActivity.class);
        appContext.startActivity(intent);
        goToAnimation(1);
    }

    public void toRegister(View view){
        addLog("1-1");
        if(apartmentTo.get()==null){
            showMessage("请选择小区");
            return;
        }
        // Only the apartment id is passed, under the same "ApartmentSid" key that
        // CodeRegisterModel reads from its intent.
        Intent intent = new Intent(appContext,LoginOrRegisterActivity.class);
        intent.putExtra("ApartmentSid",apartmentTo.get().getApartmentId());
        appContext.startActivity(intent);
        goToAnimation(1);
    }

    /**
     * Unlike the other routes, this one does not require an apartment. A null apartmentTo is
     * passed as the "ApartmentInfo" extra, and ForgetPasswordModel then waits for a selection
     * event.
     */
    public void forgetPassword(View view){
        addLog("1-2");
        Intent intent = new Intent(appContext,ForgetPasswordActivity.class);
        intent.putExtra("PhoneNumber",phoneNumber);
        intent.putExtra("ApartmentInfo",apartmentTo.get());
        appContext.startActivity(intent);
        goToAnimation(1);
    }

    /**
     * Public and without field checks, so a caller must supply valid values. The password is sent
     * as the result of MD5.getMD5, not as typed.
     */
    public void login(String apartmentSid, String phoneNum, String password) {
        showLoadingDialog();
        LoginParam loginInfo = new LoginParam();
        loginInfo.setPhoneNo(phoneNum);
        loginInfo.setPwd(MD5.getMD5(password));
        loginInfo.setApartmentId(apartmentSid);
        ApiClient.create(LoginApi.class)
                .login(loginInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<UserInfoTo>>(this){

                    @Override
                    public void onNext(MessageTo<UserInfoTo> messageTo) {
                        dismissLoadingDialog();
                        if (messageTo.getSuccess() == 0) {
                            // Here the device upload starts before the user is saved, the reverse
                            // of the order in registration. Navigation does not wait for it.
                            uploadJpushDevice(messageTo.getData().getUserId(),messageTo.getData().getApartmentId());
                            userInfoHelp.saveUserInfo(messageTo.getData());
                            userInfoHelp.setUserLogin(true);
                            appContext.startActivity(new Intent(appContext, MainActivity.class));
                            goToAnimation(1);
                            ActivityManager.loginActivity.finish();
                        } else {
                            showMessage(messageTo.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends only the apartment id, using the login overload that takes an ApartmentSidParam.
     */
    public void visitoLogin(String apartmentSid){
        addLog("1-3");
        showLoadingDialog();
        ApartmentSidParam apartmentSidParam = new ApartmentSidParam();
        apartmentSidParam.setApartmentId(apartmentSid);
        ApiClient.create(LoginApi.class)
                .login(apartmentSidParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<UserInfoTo>>(this) {
                    @Override
                    public void onNext(MessageTo<UserInfoTo> userInfoToMessageTo) {
                        dismissLoadingDialog();
                        if(userInfoToMessageTo.getSuccess()==0){
                            // A success code with null data does nothing further: no message is
                            // shown, and the screen stays open with the loading dialog already
                            // closed.
                            if(userInfoToMessageTo.getData()!=null){
                                // The requested apartment id overwrites the one in the reply
                                // before saving, so the stored user always carries the apartment
                                // that was chosen.
                                userInfoToMessageTo.getData().setApartmentId(apartmentSid);
                                userInfoHelp.saveUserInfo(userInfoToMessageTo.getData());
                                userInfoHelp.setUserLogin(true);
                                appContext.startActivity(new Intent(appContext,MainActivity.class));
                                goToAnimation(1);
                                ActivityManager.loginActivity.finish();
                            }
                        }else{
                            showMessage(userInfoToMessageTo.getMessage());
                        }
                    }
                });
    }

    @Subscribe
    public void getSelectApartment(Event<ApartmentInfoTo> event){
        if("SelectApartment".equals(event.getType())){
            apartmentTo.set(event.getData());
        }
    }

    /**
     * Same upload as in registration: user id, apartment id and JPush registration id. Its empty
     * callbacks mean the outcome never affects login.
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
