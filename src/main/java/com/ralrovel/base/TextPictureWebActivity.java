/*
 * Shows an HTML fragment passed in the launching Intent inside a WebView, under a title that is
 * also read from the Intent. onCreate sets the layout and binds views, then setView cleans the
 * title, wraps the content in a page that shrinks images to the screen width, and loads it.
 */
package com.ralrovel.base;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import ralrovel.com.applibrary.R;

/**
 * 图文界面
 */


public class TextPictureWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        setView();
    }

    private void setView() {

        // "Title" and "Content" are Intent extras; BannerUtil fills both when an advert has HTML
        // content but no link.
        String title =  getIntent().getStringExtra("Title");

        final WebView webView = (WebView) this.findViewById(R.id.webView);

        // Strips a title that starts with '#' and has its last '#' one character before the end,
        // e.g. "#News#1" (length 7, last '#' at 5) becomes substring(1,5) = "News"; any other
        // title is used unchanged.
        if(title != null && title.indexOf("#") == 0 && title.lastIndexOf("#") == title.length() -2){
            title = title.substring(1,title.length()-2);
        }

        setTitleName(title);
        String content = getIntent().getStringExtra("Content");
        String htmlData;
        webView.getSettings().setJavaScriptEnabled(true);
        // "%%" yields a literal '%' in String.format; a null content is formatted as the text
        // "null". The style limits every image to the page width while keeping its aspect ratio.
        htmlData = String.format("<html><head><style>img{max-width:100%%;height:auto !important;width:auto !important;};</style></head><body style='margin:0; padding:0;'><div style='padding:0px'>%s</div></body></html>",content);
        webView.setWebViewClient(new WebViewClient(){


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        // The page is loaded from the string itself as UTF-8 HTML, so nothing is fetched for the
        // page body.
        webView.loadDataWithBaseURL("", htmlData, "text/html", "utf-8", "");

    }




}
