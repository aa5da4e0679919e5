/*
 * Shows the posts the current user has taken part in by pairing MyJoinModel with MyJoinAdapter;
 * unlike the follow and fan screens it calls no setContentView of its own and uses the
 * one-argument title setup.
 */
package com.ralrovel.circle.myself;

import android.os.Bundle;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.circle.myself.adapter.MyJoinAdapter;
import com.ralrovel.circle.myself.model.MyJoinModel;

public class MyJoinActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleView("我参与的");
        MyJoinModel model = new MyJoinModel(this);
        setNoDataLayout("您还未参与讨论过任何帖子呢~");
        setRecycleView(new MyJoinAdapter(this),commonRecycleView,model);
    }
}
