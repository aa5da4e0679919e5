/*
 * Sends profile edits and identity verification for the current user through LoginApi. After each
 * successful call the returned user is stored through userInfoHelp, so later reads of the stored
 * user see the new data. After an edit the screen closes with a delay. After verification the
 * screen redraws through PersonInfoActivity.setView. Both calls show the server message when the
 * success value is not 0.
 */
package com.fenbero.ralrovel.myself.model;

import android.os.Handler;
import android.text.TextUtils;

import com.fenbero.ralrovel.myself.PersonInfoActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.BirthdayVerificationParam;
import com.ralrovel.domain.login.ModifyUserInfoParam;
import com.ralrovel.domain.login.UserInfoTo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonInfoModel extends BaseModel {
    /**
     * Created on the thread that builds the model, normally the main thread, and used only to
     * close the activity with a delay.
     */
    private Handler handler = new Handler();

    public PersonInfoModel(BaseActivity activity) {
        initContext(activity);
    }

    /**
     * An empty or null sex or ageGroup falls back to the stored value. For example,
     * modifyUserInfo("Ann", "", null) keeps both stored values and changes only the nickname,
     * which is sent as given.
     */
    public void modifyUserInfo(String nickName, String sex, String ageGroup) {
        ModifyUserInfoParam userInfoParam = new ModifyUserInfoParam();
        userInfoParam.setUserId(userInfoTo.getUserId());
        userInfoParam.setUserNickName(nickName);
        userInfoParam.setUserSex(TextUtils.isEmpty(sex) ? userInfoTo.getUserSex() : sex);
        userInfoParam.setAgeGroup(TextUtils.isEmpty(ageGroup) ? userInfoTo.getAgeGroup() : ageGroup);
        ApiClient.create(LoginApi.class).modifyUserInfo(userInfoParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<UserInfoTo>>(this) {
                    @Override
                    public void onNext(MessageTo<UserInfoTo> to) {
                        if (to.getSuccess() == 0) {
                            // Stores the returned user before anything else so the next screen
                            // reads the updated profile.
                            userInfoHelp.saveUserInfo(to.getData());
                            showMessage("修改成功");
                            // The activity closes 2500 ms after the success message has been
                            // shown.
                            handler.postDelayed(() -> activity.finish(), 2500);
                        } else {
                            showMessage(to.getMessage());
                        }
                    }
                });
    }

    /**
     * The request combines the stored user id, apartment id and user number with the identity
     * number given by the caller.
     */
    public void verification(String userName, String identityNo) {
        BirthdayVerificationParam verificationParam = new BirthdayVerificationParam();
        verificationParam.setUserId(userInfoTo.getUserId());
        verificationParam.setApartmentId(userInfoTo.getApartmentId());
        verificationParam.setIdentityCardMin(identityNo);
        verificationParam.setRoomNo(userInfoTo.getUserNo());
        showLoadingDialog();
        ApiClient.create(LoginApi.class).verificationUser(verificationParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<UserInfoTo>>(this) {
                    @Override
                    public void onNext(MessageTo<UserInfoTo> to) {
                        if (to.getSuccess() == 0) {
                            userInfoHelp.saveUserInfo(to.getData());
                            ((PersonInfoActivity) activity).setView();

                        } else {
                            showMessage(to.getMessage());
                        }
                    }
                });
    }
}
