/*
 * Requests splash advertisements as soon as the splash model is built and hands a non-empty result
 * to the SplashActivity. If a saved user exists, its apartment id is added to the request. A
 * failure code, null data or an empty list leaves the activity untouched, so the splash screen
 * simply gets no ads.
 */
package com.fenbero.ralrovel.login.model;

import com.fenbero.ralrovel.login.SplashActivity;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseModel;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.AppAdParam;
import com.ralrovel.domain.login.MainAdvertiseTo;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashModel extends BaseModel<MainAdvertiseTo>{
    public SplashModel(BaseActivity activity){
        this.initContext(activity);
        getAd();
    }

    private void getAd() {
        AppAdParam param = new AppAdParam();
        param.setAppAdvertisementType(10);
        // With no saved user the apartment id is left unset and only the ad type is sent.
        if (userInfoTo != null){
            param.setApartmentId(userInfoTo.getApartmentId());
        }
        ApiClient.create(LoginApi.class).appAd(param).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<MainAdvertiseTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<MainAdvertiseTo>> listMessageTo) {
                        if (listMessageTo.getSuccess() == 0) {
                            // The activity is cast to SplashActivity, so this model only works on
                            // that screen.
                            if (listMessageTo.getData() != null && listMessageTo.getData().size() > 0){
                                ((SplashActivity)activity).getDataSuccess(listMessageTo.getData());
                            }
                        }
                    }
                });
    }
}
