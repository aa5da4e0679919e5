/*
 * Shows one survey's vote detail page in a WebView and lets the user share a link to it through
 * QQ, WeChat or WeChat Moments with ShareSDK. onCreate binds the view fields and then calls
 * setView, which loads the detail URL for the "IntegrateId" extra and the current user. When the
 * page finishes loading, setView's WebViewClient stores the page title in shareTitle, and the
 * share methods later use it as the title or text. The share button opens a bottom dialog, and
 * each of its three options logs an event, runs the matching share method and closes the dialog.
 * MobSDK is initialised on a background thread.
 */
package com.fenbero.ralrovel.investigation;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fenbero.ralrovel.R;
import com.mob.MobSDK;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.CommonDialog;
import com.ralrovel.base.MainApp;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 功能：调查详情
 */
public class InvestigateDetailActivity extends BaseActivity {

    /**
     * Filled in by InvestigateDetailActivity_ViewBinding during ButterKnife.bind. It stays null
     * until then, so setView must run after bind.
     */
    WebView webView;

    /**
     * Set only in onPageFinished. A share started before the page has loaded sends null as the
     * title or text.
     */
    private String shareTitle;
    private String title;
    /**
     * Created fresh on each showShare. The share methods dismiss it, so they rely on showShare
     * having run first.
     */
    private CommonDialog dialog;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_investigate_detail);
        setTitleName("");
        // Must come before setView, which calls methods on webView straight away.
        ButterKnife.bind(this);
        setView();
        // Runs on a new thread so that SDK start-up does not block onCreate. A share tapped before
        // it completes may find the SDK not ready.
        new Thread(() -> MobSDK.init(this)).start();
    }

    private void setView() {
        title = getIntent().getStringExtra("Title");
        // Strips the marks only when the title starts with '#' and its last '#' is second from the
        // end. For example, "#abc#x" (length 6, last '#' at 4) becomes substring(1, 4) = "abc".
        if (title != null && title.indexOf("#") == 0 && title.lastIndexOf("#") == title.length() - 2)
            title = title.substring(1, title.length() - 2);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Example: base + "nacityhome/api/investigate/getVoteDetail/42/7" for survey 42 and user
        // 7. A missing extra is concatenated as the text "null".
        url = MainApp.baseUrl + "nacityhome/api/investigate/getVoteDetail/" + getIntent().getStringExtra("IntegrateId") + "/" + userInfoTo.getUserId();
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

                shareTitle = webView.getTitle();
            }
        });
        findViewById(R.id.share).setOnClickListener(view -> showShare());
    }

    public void showShare() {
        addLog("19-2");
        int width = getScreenWidth();
        // Dialog height is a fixed 140/1280 share of the screen. For example, a 1920-pixel-high
        // screen gives 1920 * 140 / 1280 = 210.
        int height = (int) (getScreenHeight() * 140.0 / 1280.0);
        dialog = new CommonDialog(InvestigateDetailActivity.this, width, height, R.layout.dialog_share_moment, R.style.DialogDown);
        dialog.show();
        dialog.findViewById(R.id.wechat_layout).setOnClickListener(view -> {
            addLog("19-3");
            wChatShare();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.qq_layout).setOnClickListener(view -> {
            addLog("19-5");
            qqShare();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.moment_layout).setOnClickListener(view -> {
            addLog("19-4");
            momentShare();
            dialog.dismiss();
        });
        dialog.setCanceledOnTouchOutside(true);
        // Tapping the dialog's root view, or outside it, closes the dialog without sharing.
        dialog.findViewById(R.id.parent).setOnClickListener(view -> dialog.dismiss());
    }

    //QQ分享
    public void qqShare() {
        final Platform.ShareParams sp = new Platform.ShareParams();
        // QQ gets a plain text share whose title links to the public shareVoteDetail page. Unlike
        // the detail URL, that page carries no user id.
        sp.setShareType(Platform.SHARE_TEXT);
        sp.setTitleUrl(MainApp.baseUrl + "nacityhome/api/investigate/shareVoteDetail/" + getIntent().getStringExtra("IntegrateId"));
        sp.setTitle(shareTitle);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.share(sp);
        dialog.dismiss();
    }

    public void wChatShare() {
        final Platform.ShareParams sp = new Platform.ShareParams();
        // Shared as a web page with a fixed title, the loaded page title as the text, and the
        // bundled survey icon as the thumbnail.
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(MainApp.baseUrl + "nacityhome/api/investigate/shareVoteDetail/" + getIntent().getStringExtra("IntegrateId"));
        sp.setTitle("示例社区");
        sp.setText(shareTitle);
        sp.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.share_investigate_icon));
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.share(sp);
        dialog.dismiss();
    }

    //微信朋友圈
    public void momentShare() {
        final Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(MainApp.baseUrl + "nacityhome/api/investigate/shareVoteDetail/" + getIntent().getStringExtra("IntegrateId"));
        sp.setTitle("示例社区");
        sp.setText(shareTitle);
        sp.setImageData(BitmapFactory
                .decodeResource(getResources(), R.drawable.share_investigate_icon));
        // Same parameters as wChatShare; only the target platform differs.
        Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        wechatMoments.share(sp);
        dialog.dismiss();
    }


}
