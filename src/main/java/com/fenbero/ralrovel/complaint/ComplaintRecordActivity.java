/*
 * Lists service records for one category and reloads them when a cancel succeeds. The Type extra
 * picks the title. The model and adapter go to setRecycleView, and an EventBus subscription
 * triggers the reload.
 */
package com.fenbero.ralrovel.complaint;

import android.os.Bundle;

import com.fenbero.ralrovel.complaint.adapter.ComplaintRecordAdapter;
import com.fenbero.ralrovel.complaint.model.ComplaintRecordModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Constant;
import com.ralrovel.base.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ComplaintRecordActivity extends BaseActivity {
    private ComplaintRecordModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Type 5 gives the complaint title and 8 the parking-safety title. Anything else,
        // including a missing extra read as 0, gives the environment-health title.
        initTitleView(getIntent().getIntExtra("Type", 0) == 5 ? "投诉记录" : getIntent().getIntExtra("Type", 0) == 8 ? Constant.PARKING_SAFETY : Constant.ENVIRONMENT_HEALTH);
        model = new ComplaintRecordModel(this);
        setNoDataLayout("暂时没有记录");
        setRecycleView(new ComplaintRecordAdapter(this), commonRecycleView, model);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refreshData(Event event) {
        // Putting the constant first makes a null event type a no-op; only the exact string
        // CanCelSuccess reloads the list.
        if ("CanCelSuccess".equals(event.getType())) {
            model.getRecordList();
        }
    }
}
