/*
 * Shows a topic's detail page in an X5 WebView with JavaScript on, and exposes a bridge named
 * "campaign" to it. The URL is built from the intent's "InteractionId" extra and the user id. The
 * bridge either opens PostTopicActivity, with the topic and interaction ids copied from this
 * intent, or opens a comment dialog whose text goes to CampaignDetailModel.addComment. Certificate
 * errors cancel the load.
 */
package com.fenbero.ralrovel.community;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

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

public class TopicDetailActivity extends BaseActivity {
    @BindView(R.id.web_view)
    public WebView webView;
    private CampaignDetailModel model;
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaign_detail);
        ButterKnife.bind(this);
        setTitleName("详情");
        setWebView();
        model = new CampaignDetailModel(this);
    }

    private void setWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // For example, id "42" and user "7" give ".../getTopicDetailForPage/42/7"; a missing extra
        // becomes the text "null".
        webView.loadUrl(MainApp.baseUrl + "nacityhome/api/interactiveManagementApi/getTopicDetailForPage/" + getIntent().getStringExtra("InteractionId")+"/"+userInfoTo.getUserId());
        webView.addJavascriptInterface(new JsInteration(), "campaign");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });
    }

    private class JsInteration {
        @JavascriptInterface
        public void addParticipateTopic() {
            if (checkUserType())return;
            Intent intent = new Intent(appContext, PostTopicActivity.class);
            // Both extras are forwarded unchanged, and a missing one arrives as null in
            // PostTopicActivity.
            intent.putExtra("TopicSid", getIntent().getStringExtra("TopicSid"));
            intent.putExtra("InteractionId", getIntent().getStringExtra("InteractionId"));
            startActivity(intent);
            goToAnimation(1);
        }

        @JavascriptInterface
        public void addParticipateComment() {
            runOnUiThread(() -> showCommentDialog());
        }
    }

    private void showCommentDialog() {
        CommonDialog dialog = new CommonDialog(this,getScreenWidth(),(int)(getScreenWidth()*0.1),R.layout.dialog_campaign_comment, R.style.myDialogTheme);
        EditText contentEdit = (EditText) dialog.findViewById(R.id.comment_content);
        // The keyboard is requested 100 ms after this post, which lets dialog.show() below run
        // first.
        handler.postDelayed(() -> runOnUiThread(() -> KeyboardUtils.showKeyboard(contentEdit)), 100);
        dialog.findViewById(R.id.send).setOnClickListener(v -> {
            if (TextUtils.isEmpty(contentEdit.getText().toString())) {
                showMessage("请填写评论内容");
                return;
            }
            // Nothing here dismisses the dialog or clears the field after a send; only zero-length
            // text is refused.
            model.addComment(contentEdit.getText().toString());
        });
        dialog.show();
    }
}
