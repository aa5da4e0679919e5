/*
 * Shows one notice as a web page and lets the user comment on it or share it. The notice ID
 * arrives as the "NoticeId" intent extra and is reused for the page URL, every log entry, the
 * comment request and the share links. The page title, captured when loading finishes, becomes the
 * share title, so sharing before that sends a null title. Posting a comment goes through
 * NoticeModel, which reloads this same web view on success, and hiding the soft keyboard closes
 * the comment dialog.
 */
package com.fenbero.ralrovel.notice;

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
import com.fenbero.ralrovel.notice.model.NoticeModel;
import com.fenbero.ralrovel.util.SoftKeyBoardListener;
import com.mob.MobSDK;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.CommonDialog;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.util.KeyboardUtils;

/**
 * 公告详情
 */

public class NoticeDetailActivity extends BaseActivity {

    private ActivityNoticeDetailBinding binding;
    private NoticeModel model;
    /**
     * Share sheet, kept in a field because both the click handlers and the share methods dismiss
     * it.
     */
    private CommonDialog dialog;
    /**
     * Null until onPageFinished sets it from the loaded page's title.
     */
    private String shareTitle;
    /**
     * Kept in a field so the keyboard listener can close it.
     */
    private CommonDialog commentDialog;
    private String webUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_detail);
        setTitleName("公告详情");
        // The model's constructor also fires a notice-list request, so opening this screen issues
        // that request too.
        model = new NoticeModel(this);
        setWebView();
        //评论
        binding.comment.setOnClickListener(v->{
            showCommentDialog();
        });
        //分享
        binding.share.setOnClickListener(v->{
            showShare();
        });
        // The share SDK is initialised on a background thread so onCreate does not wait for it.
        new Thread(() -> MobSDK.init(this)).start();
        setKeyBoard();
    }

    private void setWebView() {
        addLogContent("公告-查看详情-"+getIntent().getStringExtra("NoticeId"));
        // The detail page URL ends with two path segments: the notice ID, then the current user's
        // ID.
        webUrl = MainApp.baseUrl + "nacityhome/api/noticePage/getNoticePage/"+getIntent().getStringExtra("NoticeId")+"/" + userInfoTo.getUserId();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient(){
            // A certificate error cancels the load instead of proceeding, so the page stays blank.
            @Override
            public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, com.tencent.smtt.export.external.interfaces.SslErrorHandler sslErrorHandler, com.tencent.smtt.export.external.interfaces.SslError sslError) {
                //证书错误时停止加载页面
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String s) {
                super.onPageFinished(webView, s);
                // The document title of the loaded page is the only source of shareTitle.
                shareTitle = webView.getTitle();
                System.out.println("shareTitle:n"+shareTitle);
            }
        });
        binding.webView.loadUrl(webUrl);
    }

    private void showCommentDialog(){
        addLogContent("公告-查看详情-"+getIntent().getStringExtra("NoticeId")+"-评论");
        // Any verification tag other than 2 logs the user out, clears the stored user info and
        // replaces this screen with the login screen.
        if(userInfoTo.getVerificationTag()!=2){
            userInfoHelp.setUserLogin(false);
            userInfoHelp.saveUserInfo(null);
            startActivity(new Intent(appContext, LoginActivity.class));
            finish();
            return;
        }
        // The dialog height is a tenth of the screen width, e.g. 108 px on a 1080 px wide screen.
        commentDialog = new CommonDialog(this,getScreenWidth(),(int)(getScreenWidth()*0.1), R.layout.dialog_campaign_comment, R.style.myDialogTheme);
        EditText commentContent = commentDialog.findViewById(R.id.comment_content);
        // The 100 ms delay lets show() below attach the dialog before the keyboard is requested
        // for its field.
        new Handler().postDelayed(() -> runOnUiThread(() -> KeyboardUtils.showKeyboard(commentContent)), 100);
        commentDialog.findViewById(R.id.send).setOnClickListener(v->{
            if(TextUtils.isEmpty(commentContent.getText().toString())){
                showMessage("请填写评论内容");
                return;
            }
            // The limit counts trimmed characters, so 199 passes and 200 is rejected, while the
            // untrimmed text is what gets sent.
            if(TextUtils.getTrimmedLength(commentContent.getText().toString())>199){
                showMessage("评论内容请小于200字");
                return;
            }
            commentDialog.dismiss();
            // The dialog closes before the request, and the model reloads this web view only when
            // the server reports success.
            model.addComment(getIntent().getStringExtra("NoticeId"),commentContent.getText().toString(),binding.webView);
        });
        commentDialog.show();
        commentDialog.setCanceledOnTouchOutside(false);
    }
    //分享dialog
    public void showShare(){
        // The height is 140/750 of the width, e.g. a 1080 px wide screen gives 201.6, cast down to
        // 201 px.
        dialog = new CommonDialog(this, getScreenWidth(), (int)(getScreenWidth() * 140.0 / 750.0), R.layout.dialog_share_moment, R.style.DialogDown);
        dialog.show();
        dialog.findViewById(R.id.wechat_layout).setOnClickListener(v->{
            addLogContent("公告-查看详情-"+getIntent().getStringExtra("NoticeId")+"-分享-微信好友");
            wChatShare();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.qq_layout).setOnClickListener(v->{
            addLogContent("公告-查看详情-"+getIntent().getStringExtra("NoticeId")+"-分享-QQ");
            qqShare();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.moment_layout).setOnClickListener(v->{
            addLogContent("公告-查看详情-"+getIntent().getStringExtra("NoticeId")+"-分享-短信");
            momentShare();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.parent).setOnClickListener(v->dialog.dismiss());
    }

    public void qqShare(){
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(1);
        // Share links use a separate path that carries only the notice ID, with no user ID.
        shareParams.setTitleUrl(MainApp.baseUrl + "nacityhome/api/noticePage/shareYueJiajiaNoticePage/"+getIntent().getStringExtra("NoticeId"));// 标题的超链接
        shareParams.setTitle(shareTitle);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.share(shareParams);
        dialog.dismiss();
    }

    public void wChatShare() {
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(MainApp.baseUrl + "nacityhome/api/noticePage/shareYueJiajiaNoticePage/"+getIntent().getStringExtra("NoticeId") );
        sp.setTitle("悦嘉家");
        sp.setText(shareTitle);
        // Each share decodes the bundled icon again to use as the thumbnail.
        sp.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.share_notice_icon));
        Platform wxFriend = ShareSDK.getPlatform(Wechat.NAME);
        wxFriend.share(sp);
        dialog.dismiss();
    }

    /**
     * Builds the same parameters as wChatShare; only the target platform differs.
     */
    public void momentShare(){
        Platform.ShareParams sp = new Platform.ShareParams();
        sp.setShareType(Platform.SHARE_WEBPAGE);
        sp.setUrl(MainApp.baseUrl + "nacityhome/api/noticePage/shareYueJiajiaNoticePage/"+getIntent().getStringExtra("NoticeId"));
        sp.setTitle("悦嘉家");
        sp.setText(shareTitle);
        sp.setImageData(BitmapFactory.decodeResource(getResources(), R.drawable.share_notice_icon));
        Platform wxMoment = ShareSDK.getPlatform(WechatMoments.NAME);
        wxMoment.share(sp);
        dialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void setKeyBoard() {
        // Only the hide event is handled: closing the keyboard also closes an open comment dialog,
        // discarding its text.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                if(commentDialog!=null&&commentDialog.isShowing()){
                    commentDialog.dismiss();
                }
            }
        });
    }
}
