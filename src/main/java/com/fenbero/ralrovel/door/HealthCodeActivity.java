/*
 * Fetches a health-code page address for the logged-in user and shows it in a WebView. onCreate
 * sets up the WebView and calls getHealthCode, which sends the apartment and user ids from the
 * inherited userInfoTo to DoorApi. The response's url field is loaded; when no url comes back, its
 * message is shown instead.
 */
package com.fenbero.ralrovel.door;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSONObject;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityHealthcodeBinding;
import com.ralrovel.api.ApiClient;
import com.ralrovel.api.DoorApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;
import com.ralrovel.base.MainApp;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.door.CheckHealthCodeParam;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能：一码通，展示服务器返回的健康码页面
 */
public class HealthCodeActivity extends BaseActivity {

    private ActivityHealthcodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_healthcode);
        setTitleName(Constant.HEALTH_CODE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        getHealthCode();
    }

    private void getHealthCode() {
        // onNext dismisses the loading dialog before it shows either the message or the page.
        showLoadingDialog();
        CheckHealthCodeParam param = new CheckHealthCodeParam();
        param.setApartmentId(userInfoTo.getApartmentId());
        param.setUserId(userInfoTo.getUserId());
        // The request runs on a new thread, and onNext is delivered on the main thread so it can
        // touch the WebView.
        ApiClient.create(DoorApi.class).checkHealthCode(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<JSONObject>(this) {
                    @Override
                    public void onNext(JSONObject object) {
                        dismissLoadingDialog();
                        String url = object.getString("url");
                        if (TextUtils.isEmpty(url)) {
                            // A missing or empty message falls back to the default text.
                            showMessage(TextUtils.isEmpty(object.getString("message")) ? "暂无健康码信息" : object.getString("message"));
                            return;
                        }
                        // An address starting with "http" is loaded as it is. Otherwise it is
                        // joined to MainApp.baseUrl after one leading slash is dropped, so
                        // "/h5/code" and "h5/code" both give baseUrl + "h5/code".
                        binding.webView.loadUrl(url.startsWith("http") ? url : MainApp.baseUrl + (url.startsWith("/") ? url.substring(1) : url));
                    }
                });
    }
}
