/*
 * Lists the user's repair records through the base class's recycler helper and shows an
 * empty-state text when there are none. It reloads the list when an EventBus Event of type
 * "CanCelSuccess" arrives, and it stays registered with EventBus only between onCreate and
 * onDestroy.
 */
package com.fenbero.ralrovel.repair;

import android.os.Bundle;

import com.fenbero.ralrovel.repair.adapter.RepairRecordAdapter;
import com.fenbero.ralrovel.repair.model.RepairRecordModel;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RepairRecordActivity extends BaseActivity {

    private RepairRecordModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleView("维修记录");
        setNoDataLayout("暂时没有记录");
        // Registering here and unregistering in onDestroy stops the bus from holding on to the
        // activity after it is destroyed.
        EventBus.getDefault().register(this);
        model=new RepairRecordModel(this);
        setRecycleView(new RepairRecordAdapter(this),commonRecycleView,model);
    }

    @Subscribe
    public void refreshData(Event event){
        // Events of any other type are ignored.
        if ("CanCelSuccess".equals(event.getType())){
            model.getRecordList(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
