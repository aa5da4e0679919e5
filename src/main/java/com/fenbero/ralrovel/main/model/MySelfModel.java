/*
 * Backs the MySelf fragment. When built, it fetches the user's unused coupon count and shows it in
 * the fragment. uploadHeadImage starts an image upload with this model as the listener. On
 * success, uploadImageSuccess saves the returned URL as the user image, stores the updated profile
 * and calls the fragment's setView. Both callbacks cast mFragment, so the model must be created
 * with a MySelfFragment.
 */
package com.fenbero.ralrovel.main.model;

import com.fenbero.ralrovel.main.fragment.MySelfFragment;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.ModifyUserInfoParam;
import com.ralrovel.domain.login.UserCouponTo;
import com.ralrovel.domain.login.UserIdParam;
import com.ralrovel.domain.login.UserInfoTo;
import com.ralrovel.impl.UploadImageListener;
import com.ralrovel.impl.UploadImageModel;

import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySelfModel extends BaseModel implements UploadImageListener {

    public MySelfModel(BaseFragment baseFragment) {
        super();
        initContext(baseFragment);
        getCouponNum();
    }

    /**
     * uploadImage takes a list, so the single path is wrapped in a one-item list.
     */
    public void uploadHeadImage(String imageUrl){
        showLoadingDialog();
        ArrayList<String> imagePaths = new ArrayList<>();
        imagePaths.add(imageUrl);
        UploadImageModel uploadImageModel = new UploadImageModel();
        uploadImageModel.uploadImage(imagePaths,MySelfModel.this);
    }

    @Override
    public void uploadImageSuccess(String imageUrl) {
        ModifyUserInfoParam modifyUserInfoParam = new ModifyUserInfoParam();
        modifyUserInfoParam.setUserId(userInfoTo.getUserId());
        modifyUserInfoParam.setUserImg(imageUrl);
        ApiClient.create(LoginApi.class).modifyUserInfo(modifyUserInfoParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo<UserInfoTo>>(this) {
            @Override
            public void onNext(MessageTo<UserInfoTo> messageTo) {
                // On success code 0, the event "21-13" is logged and the profile is saved before
                // setView is called. Any other code shows the server's message.
                if (messageTo.getSuccess() == 0) {
                    addLog("21-13");
                    userInfoHelp.saveUserInfo(messageTo.getData());
                    ((MySelfFragment)mFragment).setView();
                } else {
                    showMessage(messageTo.getMessage());
                }
            }
        });
    }

    /**
     * A non-zero code or null data leaves the coupon text unchanged.
     */
    public void getCouponNum(){
        UserIdParam userIdParam = new UserIdParam();
        userIdParam.setUserId(userInfoTo.getUserId());
        ApiClient.create(LoginApi.class).getCouponNum(userIdParam).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<MessageTo<UserCouponTo>>(this) {
            @Override
            public void onNext(MessageTo<UserCouponTo> messageTo) {
                if (messageTo.getSuccess() == 0 && messageTo.getData() != null){
                    ((MySelfFragment)mFragment).setCouponNum("" + messageTo.getData().getUnusedCount());
                }
            }
        });
    }

}
