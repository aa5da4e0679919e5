/*
 * Opens a third-party shop page in a WebView after logging the user in through a backend URL built
 * from the user id and the "thirdPartyAccessId" extra. The WebViewClient keeps every http or https
 * link inside this WebView and swallows all other schemes. For Alipay H5 payment links it pays
 * through PayTask on a background thread and loads the returned URL. The back key finishes the
 * screen instead of navigating the page history.
 */
package com.ralrovel.mall.main;

import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.MainApp;
import com.ralrovel.mall.R;

public class ThirdPartActivity extends BaseActivity {

    private WebView webView;
    private TextView showTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkUserType(true);
        setContentView(R.layout.activity_hy_market);
        findById();
        initDatas();
    }

    private void findById() {
        webView = (WebView) findViewById(R.id.webView);
        String title =getIntent().getStringExtra("LayoutTitle");
        // Falls back to the default title when the "LayoutTitle" extra is null or empty.
        setTitleName(TextUtils.isEmpty(title)?"花样菜场":getIntent().getStringExtra("LayoutTitle"));
    }

    private void initDatas() {
        // Parameters are concatenated without encoding; a missing extra becomes the text "null".
        String url = MainApp.baseUrl + "coreservice/api/app/shopThirdPartyAccess/loginApp" +
                "?userId=" +userInfoTo.getUserId()+
                "&thirdPartyAccessId=" +getIntent().getStringExtra("thirdPartyAccessId");
        //设置支持JS脚本
        webView.getSettings().setJavaScriptEnabled(true);

        // DOM storage is enabled for pages that rely on localStorage.
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(final WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels that load.
                handler.cancel();
            }
            //链接在当前WebView中打开，非http链接不处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // "https" also starts with "http", so this only rejects URLs not starting with
                // "http"; returning true stops the WebView from opening them.
                if(!url.startsWith("https")& !url.startsWith("http")){
                    return true;
                }

                // 支付宝H5支付链接转为调用支付宝SDK支付
                PayTask task = new PayTask(ThirdPartActivity.this);
                // Returns non-empty order info only when the URL is an Alipay H5 payment link.
                String ret = task.fetchOrderInfoFromH5PayUrl(url);

                if (!TextUtils.isEmpty(ret)){
                    System.out.println("paytask:::::" + url);
                // h5Pay blocks until payment finishes, so it runs off the UI thread; loadUrl is
                // posted back to it.
                new Thread(() -> {
                        System.out.println("payTask:::" + ret);
                        H5PayResultModel result = task.h5Pay(ret, true);
                        // Without a return URL the page stays as it was.
                        if (!TextUtils.isEmpty(result.getReturnUrl())){      //第三方支付结束了
                            runOnUiThread(() ->{
                                view.loadUrl(result.getReturnUrl());
                            });
                        }
                    }).start();
                }else {
                    view.loadUrl(url);
                }

                // True on both paths: the WebView loads nothing on its own, and this code calls
                // loadUrl itself.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves the screen through onBackPressed rather than going back in the page history.
        if (event.getKeyCode()==KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
