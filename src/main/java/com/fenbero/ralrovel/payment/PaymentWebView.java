/*
 * Shows a WebView for a page whose address and title come from the launching Intent's "Url" and
 * "Title" extras. JavaScript and DOM storage are enabled before loading, and loading is cancelled
 * on certificate errors.
 */
package com.fenbero.ralrovel.payment;

import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenbero.ralrovel.R;
import com.ralrovel.base.BaseActivity;

/**
 * 物业缴费页面：打开 "Url" 指向的缴费网页，标题取 "Title"。
 */
public class PaymentWebView extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Must run after setContentView, so that the @BindView field can find the inflated
        // webView.
        ButterKnife.bind(this);
        setTitleName(getIntent().getStringExtra("Title"));
        setWebView();
    }

    private void setWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时停止加载页面
                handler.cancel();
            }
        });
        // If the "Url" extra is missing, null is passed to loadUrl.
        webView.loadUrl(getIntent().getStringExtra("Url"));
    }
}
