/*
 * Shows the list of users the current user follows, backed by MyCareModel and drawn by
 * MyCareAdapter, with a toolbar button that switches batch-removal mode on and off.
 */
package com.ralrovel.circle.myself;

import android.os.Bundle;

import com.ralrovel.base.BaseActivity;
import com.ralrovel.circle.R;
import com.ralrovel.circle.myself.adapter.MyCareAdapter;
import com.ralrovel.circle.myself.model.MyCareModel;

public class MyCareActivity extends BaseActivity {

    private MyCareModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar_title);
        initTitleView("我的关注",560,170,60,60,30,R.drawable.circle_batch_remove);
        model = new MyCareModel(this);
        setNoDataLayout("您还未关注过其他邻居哦~");
        setRecycleView(new MyCareAdapter(this),commonRecycleView,model);
        findViewById(R.id.btn).setOnClickListener(view -> {
            // The flag is flipped before the background and setBatch run, so both see the new
            // mode; a second tap turns it off and restores the normal icon.
            model.bacthSelect = !model.bacthSelect;
            view.setBackgroundResource(model.bacthSelect? R.drawable.circle_batch_remove_press : R.drawable.circle_batch_remove);
            model.setBatch();

        });
    }
}
