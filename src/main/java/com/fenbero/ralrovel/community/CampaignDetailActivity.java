/*
 * Shows one campaign's detail page in a Tencent X5 WebView and lets the page's script call back
 * into the app to like or comment. setWebView builds the page URL from the intent's
 * "InteractionId" extra and the signed-in user's id, loads it, and registers a JsInteration object
 * under the name "campaign". Its methods forward to CampaignDetailModel when checkUserType returns
 * false. showShare opens a bottom dialog whose three buttons send that same URL through ShareSDK
 * to QQ, WeChat or WeChat Moments. The dialog is kept in a field so the share methods can dismiss
 * it.
 */
package com.fenbero.ralrovel.community;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.community.model.CampaignDetailModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.CommonDialog;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.util.KeyboardUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class CampaignDetailActivity extends BaseActivity {
    @BindView(R.id.web_view)
    public WebView webView;
    private CampaignDetailModel model;
    private CommonDialog dialog;
    private Handler handler = new Handler();
    /**
     * Holds the loaded page address so the share methods send the same URL; it stays null until
     * setWebView runs in onCreate.
     */
    private String url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_detail);
        ButterKnife.bind(this);
        setTitleName("详情");
        setWebView();
        // The model is assigned after the bridge is registered; the bridge methods read it only
        // when the page calls them.
        model = new CampaignDetailModel(this);
        addLog("15-2");
    }

    private void setWebView() {
        // The URL is baseUrl, a fixed path, the interaction id, "/" and the user id, so id "42"
        // and user "7" give ".../getActivityDetailForPage/42/7". A missing extra is concatenated
        // as the text "null".
        url = MainApp.baseUrl + "nacityhome/api/interactiveManagementApi/getActivityDetailForPage/" + getIntent().getStringExtra("InteractionId")
        +"/"+userInfoTo.getUserId();
        System.out.println(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
               // Cancelling aborts the load whenever the certificate check reports an error, so
               // such a page is never shown.
               handler.cancel();
            }
        });
        // Script on the page reaches these methods as campaign.addParticipatePraise() and
        // campaign.addParticipateComment().
        webView.addJavascriptInterface(new JsInteration(), "campaign");
    }

    /**
     * Calls from page script arrive on a WebView background thread rather than the main thread, so
     * UI work here is posted with runOnUiThread.
     */
    private class JsInteration {
        @JavascriptInterface
        public void addParticipatePraise() {
            // Both the user-type check and addPraise run inside the posted block on the UI thread.
            runOnUiThread(() -> {
                if (checkUserType()) return;
                model.addPraise();
            });
        }

        @JavascriptInterface
        public void addParticipateComment() {
            // Here the check and addLog run on the bridge thread; only the dialog is posted to the
            // UI thread, and it may open after the log is written.
            if (checkUserType()) return;
            runOnUiThread(() -> showCommentDialog());
            addLog("15-4");
        }
    }

    private void showCommentDialog() {
        // Passes the screen width and a tenth of it to CommonDialog, so a 1080 px screen gives
        // 1080 and 108.
        CommonDialog dialog = new CommonDialog(this,getScreenWidth(),(int)(getScreenWidth()*0.1),R.layout.dialog_campaign_comment, R.style.myDialogTheme);
        EditText contentEdit = (EditText) dialog.findViewById(R.id.comment_content);
        // The post is made before dialog.show() below; the 100 ms delay lets show() run first. The
        // handler was created on the main thread, so runOnUiThread runs the call directly.
        handler.postDelayed(() -> runOnUiThread(() -> KeyboardUtils.showKeyboard(contentEdit)), 100);
        dialog.findViewById(R.id.send).setOnClickListener(v -> {
            // Only zero-length text is rejected, and the dialog stays open; whitespace-only text
            // passes and is sent.
            if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                showMessage("请填写评论内容");
                return;
            }
            dialog.dismiss();
            model.addComment(contentEdit.getText().toString());
        });
        dialog.show();
        // Outside touches leave the dialog open; a send with text is what dismisses it.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void showShare() {
        this.addLog("15-8");
        // The sheet height is screen width × 140 / 750, so a 1080 px screen gives 201.6, truncated
        // to 201.
        this.dialog = new CommonDialog(this, this.getScreenWidth(), (int)((double)this.getScreenWidth() * 140.0D / 750.0D), R.layout.dialog_share_moment, R.style.DialogDown);
        this.dialog.show();
        // Each button logs, shares and then dismisses. wChatShare and qqShare already dismiss the
        // same dialog, so on those paths dismiss runs twice.
        this.dialog.findViewById(R.id.wechat_layout).setOnClickListener((v) -> {
            this.addLog("15-9");
            this.wChatShare();
            this.dialog.dismiss();
        });
        this.dialog.findViewById(R.id.qq_layout).setOnClickListener((v) -> {
            this.addLog("15-10");
            this.qqShare();
            this.dialog.dismiss();
        });
        this.dialog.findViewById(R.id.moment_layout).setOnClickListener((v) -> {
            this.addLog("15-11");
            this.momentShare();
            this.dialog.dismiss();
        });
        this.dialog.setCanceledOnTouchOutside(true);
        // Tapping the root R.id.parent view also closes the sheet.
        this.dialog.findViewById(R.id.parent).setOnClickListener((v) -> {
            this.dialog.dismiss();
        });
    }


    public void qqShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Only the title URL is set for QQ; the share type constant differs from the one
        // momentShare uses.
        sp.setShareType(2);
        sp.setTitleUrl(this.url);
        Platform qzone = ShareSDK.getPlatform(QQ.NAME);
        qzone.share(sp);
        this.dialog.dismiss();
    }

    public void wChatShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(2);
        sp.setUrl(this.url);
        Platform wchat = ShareSDK.getPlatform(Wechat.NAME);
        wchat.share(sp);
        this.dialog.dismiss();
    }

    public void momentShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        // Moments gets the URL and a fixed title. Unlike the other two share methods, it does not
        // dismiss the dialog itself and relies on the click handler to do so.
        sp.setShareType(1);
        sp.setUrl(this.url);
        sp.setTitle("JoyPark");
        Platform wechat = ShareSDK.getPlatform(WechatMoments.NAME);
        wechat.share(sp);
    }
}
