/*
 * Tells the server that a user is logging out by posting their id through LoginApi.loginOut on a
 * new thread. The call is fire-and-forget: the observer ignores the response, completion and any
 * error. Callers therefore learn nothing of the outcome and are not held up waiting for it.
 */
package com.fenbero.ralrovel.push.presenter;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.LoginApi;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.login.UserIdParam;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能：退出登录，通知服务器注销当前用户
 */
public class OfflinePresenter {

    public void loginOut(String userId) {
        UserIdParam param = new UserIdParam();
        param.setUserId(userId);
        ApiClient.create(LoginApi.class).loginOut(param)
                .observeOn(AndroidSchedulers.mainThread())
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
