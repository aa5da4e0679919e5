/*
 * A pull-to-refresh header for the list library's IRefreshHeader: a centred row with a spinner and
 * grey tip text, built in code. The library shows the view returned by getHeaderView and calls
 * onRefreshing and refreshComplete, which show or hide the spinner and swap the text.
 */
package com.ralrovel.base.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;

/**
 * 列表下拉刷新的头部: 转圈加提示文字
 */
public class RecycleViewHeadView extends LinearLayout implements IRefreshHeader {

    private ProgressBar progressBar;
    private TextView tipView;

    public RecycleViewHeadView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Converts dp to pixels for the current density; at density 2, the 15dp padding becomes 30
        // px above and below, and the 20dp spinner becomes 40 px square.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
        setPadding(0, padding, 0, padding);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        progressBar = new ProgressBar(context);
        // The spinner is GONE until onRefreshing, so while idle the tip text sits centred on its
        // own.
        progressBar.setVisibility(GONE);
        addView(progressBar, new LayoutParams(size, size));
        tipView = new TextView(context);
        tipView.setTextColor(0xff999999);
        // Half the vertical padding is used as the gap between the spinner and the text.
        tipView.setPadding(padding / 2, 0, 0, 0);
        tipView.setText("下拉刷新");
        addView(tipView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public View getHeaderView() {
        // The header is this layout itself, so the library adds this view to the list.
        return this;
    }

    @Override
    public void onRefreshing() {
        progressBar.setVisibility(VISIBLE);
        tipView.setText("正在刷新...");
    }

    @Override
    public void refreshComplete() {
        progressBar.setVisibility(GONE);
        tipView.setText("刷新完成");
    }
}
