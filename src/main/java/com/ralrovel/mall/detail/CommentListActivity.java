/*
 * Shows the goods-review list under the title 商品评价 (goods reviews) by handing a CommentListAdapter
 * and a CommentListModel to the base class's list setup, then turns off pull-to-refresh and
 * load-more.
 */
package com.ralrovel.mall.detail;

import android.os.Bundle;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.mall.detail.adapter.CommentListAdapter;
import com.ralrovel.mall.detail.model.CommentListModel;

public class CommentListActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleView("商品评价");
        setRecycleView(new CommentListAdapter(this),commonRecycleView,new CommentListModel(this));
        commonRecycleView.setLoadMoreEnabled(false);
        commonRecycleView.setPullRefreshEnabled(false);
    }
}
