/*
 * An abstract RxJava Observer that ties one request to the screen or model that started it, and
 * subclasses supply onNext. When the stream ends, whether normally or with an error, the host's
 * loading dialog is dismissed. On error, a timeout or an unresolved host is turned into a numeric
 * code and passed to the host's netError.
 */
package com.ralrovel.domain;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.BaseModel;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import rx.Observer;

public abstract class MyObserver<T> implements Observer<T> {
    private BaseActivity activity;
    private BaseFragment fragment;
    private BaseModel baseModel;

    /**
     * Each constructor sets only one host and leaves the other two null, so the null checks below
     * act on just that host.
     */
    public MyObserver(BaseModel baseModel) {
        this.baseModel = baseModel;
    }

    public MyObserver(BaseActivity activity) {
        this.activity = activity;
    }

    public MyObserver(BaseFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onCompleted() {
        if(null != baseModel){
            baseModel.dismissLoadingDialog();
        }
        if(null != activity){
            activity.dismissLoadingDialog();
        }
        if(null != fragment){
            fragment.dismissLoadingDialog();
        }
    }

    @Override
    public void onError(Throwable e) {
        if(null != baseModel){
            baseModel.dismissLoadingDialog();
        }
        if(null != activity){
            activity.dismissLoadingDialog();
        }
        if(null != fragment){
            fragment.dismissLoadingDialog();
        }
        // 1: 连接超时, 0: 无法解析主机
        if(e instanceof SocketTimeoutException){
            netError(1);
        }else if(e instanceof UnknownHostException){
            netError(0);
        }

        // Other errors, such as an HTTP failure, get no netError call and are only printed to
        // standard output.
        System.out.println(e+"eeeee");
    }

    /**
     * 网络错误操作
     */
    public void netError(int type){
        if(null != activity){
            activity.netError(type);
        }
        if(null != fragment){
            fragment.netError(type);
        }
        if(null != baseModel){
            baseModel.netError(type);
        }
    }
}
