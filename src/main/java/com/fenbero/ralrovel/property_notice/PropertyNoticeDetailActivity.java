/*
 * Shows one property notice in a WebView and lets the user comment on it or share it. The
 * "NoticeId" extra feeds the page URL, the log entries, the comment call and the share links. The
 * page title, read when loading finishes, becomes shareTitle for the share messages. A comment
 * goes to PropertyNoticeModel.addComment along with the WebView. The share dialog sends to WeChat
 * friends, QQ or WeChat Moments through ShareSDK, after MobSDK is initialised on a background
 * thread. A soft-keyboard listener closes the comment dialog whenever the keyboard hides.
 */
package com.fenbero.ralrovel.property_notice;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ActivityNoticeDetailBinding;
import com.fenbero.ralrovel.login.LoginActivity;
import com.fenbero.ralrovel.property_notice.model.PropertyNoticeModel;
import com.fenbero.ralrovel.util.SoftKeyBoardListener;
import com.mob.MobSDK;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.CommonDialog;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.util.KeyboardUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class PropertyNoticeDetailActivity extends BaseActivity {
    /**
     * The share dialog is a field so that each share method can dismiss it.
     */
    private CommonDialog dialog;
    /**
     * Stays null until the first comment dialog opens; the keyboard listener checks it before use.
     */
    private CommonDialog commentDialog;
    private ActivityNoticeDetailBinding binding;
    private PropertyNoticeModel model;
    /**
     * Stays null until onPageFinished runs, so a share made before then carries a null title or
     * text.
     */
    private String shareTitle;
    private String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_notice_detail);
        setTitleName("物业公示详情");
        model=new PropertyNoticeModel(this);
        setWebView();

        binding.comment.setOnClickListener(v->showCommentDialog());

        binding.share.setOnClickListener(v -> showShare());

        // Initialisation runs on its own thread, so onCreate does not wait for it.
        new Thread(()->{
            MobSDK.init(PropertyNoticeDetailActivity.this);
        }).start();

        setKeyBoard();
    }


    private void setWebView(){
        addLogContent("物业公示-查看详情-"+getIntent().getStringExtra("NoticeId"));
        // The URL is the base URL, the page path, the notice id, a slash and the user id, e.g.
        // notice 12 and user 34 give a URL ending in getPublicityPage/12/34.
        webUrl=MainApp.baseUrl+"nacityhome/api/publicityPage/getPublicityPage/"
               + getIntent().getStringExtra("NoticeId") +"/"+userInfoTo.getUserId();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // 证书校验失败时不继续加载
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The document title of the loaded page becomes the text used by the share
                // methods.
                shareTitle=webView.getTitle();
                System.out.println("shareTitle:p"+shareTitle);
            }
        });
        binding.webView.loadUrl(webUrl);
    }


    /**
     * 打开评论对话框
     */
    private void showCommentDialog() {
        addLogContent("物业公示-查看详情-"+getIntent().getStringExtra("NoticeId")+"-评论");

        // Any verification tag other than 2 logs the user out: it clears the login flag, saves
        // null user info, opens the login screen and finishes this activity, so no dialog is
        // shown.
        if(userInfoTo.getVerificationTag()!=2){
            // 未通过验证，退出登录并跳转登录界面
            userInfoHelp.setUserLogin(false);
            userInfoHelp.saveUserInfo(null);
            startActivity(new Intent(appContext, LoginActivity.class));
            finish();
            return;
        }

        int screenWidth = getScreenWidth();
        // The dialog is full screen width and a tenth of that in height, truncated by the int
        // cast, e.g. a width of 1080 gives 108.
        commentDialog = new CommonDialog(this,screenWidth, (int) ((screenWidth) * 0.1), R.layout.dialog_campaign_comment, R.style.myDialogTheme);
        EditText commentEdit=commentDialog.findViewById(R.id.comment_content);
        // This is posted before show() below but runs 100 ms later, after the dialog is on screen.
        new Handler().postDelayed(() -> runOnUiThread(() -> KeyboardUtils.showKeyboard(commentEdit)), 100);
        commentDialog.findViewById(R.id.send).setOnClickListener(v->{
            // Rejects empty text and any text whose trimmed length is over 199, that is 200 or
            // more characters; accepted text is sent untrimmed.
            if(TextUtils.isEmpty(commentEdit.getText().toString())){
                showMessage("请填写评论内容");
                return;
            }else if(TextUtils.getTrimmedLength(commentEdit.getText().toString())>199){
                showMessage("评论内容请小于200字");
                return;
            }

            // The dialog closes before the request is made.
            commentDialog.dismiss();
            // 添加评论
            model.addComment(getIntent().getStringExtra("NoticeId"),commentEdit.getText().toString(),binding.webView);
        });
        commentDialog.show();
        // Taps outside do not close the dialog; the keyboard listener below can.
        commentDialog.setCanceledOnTouchOutside(false);
    }

    public void showShare() {
        int screenWidth = getScreenWidth();
        // The height uses integer math before the cast, e.g. a width of 1080 gives 1080*140/750 =
        // 201.
        dialog = new CommonDialog(this, screenWidth, (int) ((screenWidth) * 140 / 750),
                R.layout.dialog_share_moment, R.style.DialogDown);
        dialog.show();
        // Each option logs the choice, calls its share method and then dismisses the dialog.
        dialog.findViewById(R.id.wechat_layout).setOnClickListener(v -> {
            addLogContent("物业公示-查看详情-"+getIntent().getStringExtra("NoticeId")+"-分享-微信好友");
            wChatShare();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.qq_layout).setOnClickListener(v -> {
            addLogContent("物业公示-查看详情-"+getIntent().getStringExtra("NoticeId")+"-分享-QQ");
            qqShare();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.moment_layout).setOnClickListener(v -> {
            addLogContent("物业公示-查看详情-"+getIntent().getStringExtra("NoticeId")+"-分享-短信");
            momentShare();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.parent).setOnClickListener(v -> dialog.dismiss());
    }



    public void qqShare() {
        Platform.ShareParams qqShare = new Platform.ShareParams();
        qqShare.setShareType(1);
        String d="nacityhome/";
        // The QQ share links to a share page that takes the notice id but no user id, unlike the
        // page loaded in the WebView.
        qqShare.setTitleUrl(MainApp.baseUrl+d+"api/publicityPage/shareYueJiajiaPublicityPage/"+ getIntent().getStringExtra("NoticeId"));
        qqShare.setTitle(shareTitle);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.share(qqShare);
        dialog.dismiss();
    }


    /**
     * Shares the notice as a web page with a fixed title, the page title as text and a drawable
     * decoded as the thumbnail.
     */
    public void wChatShare() {
        Platform.ShareParams wechat = new Platform.ShareParams();
        wechat.setShareType(Platform.SHARE_WEBPAGE);
        wechat.setUrl(MainApp.baseUrl+"nacityhome/"+"api/publicityPage/shareYueJiajiaPublicityPage/"+getIntent().getStringExtra("NoticeId"));
        wechat.setTitle("悦嘉家");
        wechat.setText(shareTitle);
        wechat.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.main_home_menu_propertynotice));
        Platform wx = ShareSDK.getPlatform(Wechat.NAME);
        wx.share(wechat);
        dialog.dismiss();
    }

    /**
     * Uses the same parameters as wChatShare; only the target platform differs.
     */
    public void momentShare() {
        Platform.ShareParams wechat_moment = new Platform.ShareParams();
        wechat_moment.setShareType(Platform.SHARE_WEBPAGE);
        wechat_moment.setUrl(MainApp.baseUrl+"nacityhome/"+"api/publicityPage/shareYueJiajiaPublicityPage/"+getIntent().getStringExtra("NoticeId"));
        wechat_moment.setTitle("悦嘉家");
        wechat_moment.setText(shareTitle);
        wechat_moment.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.main_home_menu_propertynotice));
        Platform mo = ShareSDK.getPlatform(WechatMoments.NAME);
        mo.share(wechat_moment);
        dialog.dismiss();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    // 监听软件盘是否打开
    private void setKeyBoard(){
        // keyBoardShow does nothing. When the keyboard hides, a showing comment dialog is
        // dismissed, and any text typed in it is dropped.
        SoftKeyBoardListener.setListener(PropertyNoticeDetailActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {

            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // 说明输入界面关闭了
                if(null!=commentDialog&&commentDialog.isShowing()){
                    commentDialog.dismiss();
                }
            }
        });
    }
}
