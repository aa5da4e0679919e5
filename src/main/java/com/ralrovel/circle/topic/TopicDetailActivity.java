/*
 * Shows a topic's detail page in a WebView. The page URL is built from the InteractionId extra and
 * the user id. A JavaScript bridge named "campaign" lets the page open PostTopicActivity, passing
 * on this screen's topic extras.
 */
package com.ralrovel.circle.topic;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.MainApp;
import com.ralrovel.circle.R;

public class TopicDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        setTitleName("详情");
        addLog("14-17");
        setWebView();
    }

    private void setWebView(){
        WebView webView = findViewById(R.id.web_view );
        webView.getSettings().setJavaScriptEnabled(true);
        // A missing InteractionId extra is joined into the path as the text null.
        webView.loadUrl(MainApp.baseUrl+"nacityhome/api/interactiveManagementApi/getTopicDetailForPage/"+getIntent().getStringExtra("InteractionId")+"/"+userInfoTo.getUserId());
        webView.addJavascriptInterface(new JsInteration(), "campaign");
    }


    /**
     * The page's script calls addParticipateTopic on the campaign object. It forwards TopicSid and
     * InteractionId from this activity's intent to the posting screen, then plays transition 1.
     */
    private class JsInteration {
        @JavascriptInterface
        public void addParticipateTopic() {
            Intent intent = new Intent(appContext, PostTopicActivity.class);
            intent.putExtra("TopicSid",getIntent().getStringExtra("TopicSid"));
            intent.putExtra("InteractionId",getIntent().getStringExtra("InteractionId"));
            startActivity(intent);
            goToAnimation(1);
        }
    }

}
