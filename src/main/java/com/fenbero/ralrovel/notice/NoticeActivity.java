/*
 * Builds the notice list screen: sets the title and empty-list text, then hands an adapter and a
 * model to the shared recycler view; constructing the model starts loading page one.
 */
package com.fenbero.ralrovel.notice;

import android.os.Bundle;

import com.fenbero.ralrovel.notice.adapter.NoticeAdapter;
import com.fenbero.ralrovel.notice.model.NoticeModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;

/**
 *
 * 公告列表
 */

public class NoticeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleView(Constant.NOTICE);
        setNoDataLayout("暂时没有公告");
        setRecycleView(new NoticeAdapter(this),commonRecycleView,new NoticeModel(this));
    }
}
