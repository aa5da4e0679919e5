/*
 * Shows a web page, reading the address and title from the launching Intent's "Url" and "Title"
 * extras. onCreate inflates and binds the layout, then setView trims the title, normalises the
 * address, enables JavaScript and DOM storage, and loads the page.
 */
package com.ralrovel.base;

import android.net.http.SslError;
import android.os.Bundle;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import ralrovel.com.applibrary.R;

public class AdWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        setView();
    }

    private void setView() {
        /**webView*/
        WebView mWebView = ((WebView) findViewById(R.id.webView));

        mWebView.setWebViewClient(new WebViewClient() {

            //重写onReceivedSslError 方法
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                //证书错误时中止连接
                handler.cancel();
            }
        });
        String customTitle = getIntent().getStringExtra("Title");
        // A title of the form '#', text, '#', one more character is cut down to the inner text.
        // For example, "#News#x" has length 7 and its last '#' at index 5, so substring(1, 5)
        // gives "News".
        if (customTitle != null && customTitle.indexOf("#") == 0 && customTitle.lastIndexOf("#") == customTitle.length() - 2) {
            customTitle = customTitle.substring(1, customTitle.length() - 2);
        }
        setTitleName(customTitle);
        String mUrl = getIntent().getStringExtra("Url");
        if (null != mUrl && !mUrl.contains("http")) {
            mUrl = "http://" + mUrl;
        }
        mWebView.getSettings().setJavaScriptEnabled(true);  //设置WebView属性 支持JS
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        mWebView.loadUrl(mUrl);

    }
}
