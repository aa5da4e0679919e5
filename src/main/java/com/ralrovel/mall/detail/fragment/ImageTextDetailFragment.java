/*
 * Shows a goods detail in two parts: a grid of parameter name and value rows, and an HTML body
 * rendered in a WebView. onCreateView inflates the layout and finds both views. setView then fills
 * them from the goods detail passed to the constructor. setView relies on the views found in
 * onCreateView, so it has to run after it. The init flag turns any later setView call into a
 * no-op.
 */
package com.ralrovel.mall.detail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralrovel.base.BaseFragment;
import com.ralrovel.domain.mail.GoodsDetailTo;
import com.ralrovel.domain.mail.GoodsParameterTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.base.htmlText.HtmlTextView;

import java.util.Collections;
import java.util.List;

public class ImageTextDetailFragment extends BaseFragment {
    private GridLayout gridView;
    private WebView webView;
    private ScrollView scrollView;
    private GoodsDetailTo goodsDetail;
    public HtmlTextView htmlText;
    /**
     * Set to true after the first complete fill, so parameter rows are not added to the grid a
     * second time.
     */
    private boolean init;

    public ImageTextDetailFragment() {}

    /**
     * With the no-argument constructor, goodsDetail stays null and setView returns without doing
     * anything.
     */
    public ImageTextDetailFragment(GoodsDetailTo goodsDetail) {
        this.goodsDetail = goodsDetail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_goods_detail_image_text2, container, false);
        findById(rootView);

        return rootView;
    }

    private void setGoodsParameter() {
        if (goodsDetail.getGoodsParameterToList() == null) {
            return;
        }
        // Reverses the goods' parameter list in place
        List<GoodsParameterTo> parameterList = goodsDetail.getGoodsParameterToList();
        // The list belongs to goodsDetail, so each call flips its stored order again: [A, B, C]
        // becomes [C, B, A], and the rows are added in that order. The init guard in setView keeps
        // this to a single reversal.
        Collections.reverse(parameterList);

        for (GoodsParameterTo to : parameterList) {
            // Each row is inflated with no parent and then appended to the grid. A null or empty
            // value is shown as the placeholder text instead of a blank cell.
            View view = View.inflate(appContext, R.layout.goods_parameter_item, null);
            ((TextView) view.findViewById(R.id.parameterName)).setText(to.getParameterName());
            ((TextView) view.findViewById(R.id.parameterValue)).setText(TextUtils.isEmpty(to.getParameterValue()) ? "暂无" : to.getParameterValue());
            gridView.addView(view);
        }
    }

    private void setGoodsImageText() {
        webView.getSettings().setJavaScriptEnabled(true);
        // The doubled %% escapes the percent sign for String.format, so the CSS receives
        // max-width:100%. The img rule shrinks wide images to the view's width. The detail string
        // is placed unescaped into the body through %s.
        String dataforWap = String.format("<html><head><style>img{max-width:100%%;height:auto !important;width:auto !important;};" +
                "</style></head><body style='margin:0; padding:0;'>" +
                "<div style='padding:0px'>%s" +
                "</div></body></html>", goodsDetail.getGoodsDetailStr());

        // Installing a WebViewClient keeps navigation inside this WebView instead of handing links
        // to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        // The markup is loaded as UTF-8 text/html with an empty base URL and history URL.
        webView.loadDataWithBaseURL("", dataforWap, "text/html", "utf-8", "");
    }

    private void findById(View rootView) {
        gridView = (GridLayout) rootView.findViewById(R.id.gridView);
        webView = (WebView) rootView.findViewById(R.id.webView);
    }

    public void setView() {
        if (goodsDetail == null || init) {
            return;
        }
        setGoodsParameter();
        setGoodsImageText();
        init = true;
    }
}
