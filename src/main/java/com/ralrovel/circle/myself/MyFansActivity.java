/*
 * Shows the list of users who follow the current user, using the same toolbar layout as the follow
 * list but with MyFansModel and MyFansAdapter.
 */
package com.ralrovel.circle.myself;

import android.os.Bundle;
import android.view.View;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.circle.R;
import com.ralrovel.circle.myself.adapter.MyFansAdapter;
import com.ralrovel.circle.myself.model.MyFansModel;

public class MyFansActivity extends BaseActivity {

    private MyFansModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_title);
        initTitleView("我的粉丝",560,170,60,60,30,R.drawable.circle_batch_remove);
        model = new MyFansModel(this);
        setNoDataLayout("还没有邻居关注你哦~");
        setRecycleView(new MyFansAdapter(this),commonRecycleView,model);
        // The batch button from the shared toolbar layout is removed from the screen, so this list
        // offers no batch mode.
        findViewById(R.id.btn).setVisibility(View.GONE);
    }
}
