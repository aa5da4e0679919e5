/*
 * Shows the user's door-access application records and lets them start a new application.
 * onCreateView builds a MyDoorModel of kind 2, asks it for the records with false, and hands it
 * with an ApplyDoorRecordAdapter to setRecycleView. The fragment also subscribes to EventBus, so
 * an "ApplyDoorSuccess" event makes the same model fetch again with true.
 */
package com.fenbero.ralrovel.myself.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.FragmentApplyDoorBinding;
import com.fenbero.ralrovel.myself.ConfirmApplyDoorActivity;
import com.fenbero.ralrovel.myself.adapter.ApplyDoorRecordAdapter;
import com.fenbero.ralrovel.myself.model.MyDoorModel;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.Event;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 申请门禁
 */

public class ApplyDoorFragment extends BaseFragment {

    private MyDoorModel model;
    /**
     * Set true after the first EventBus registration, so a view created again does not register
     * this instance a second time.
     */
    private boolean unRegister;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentApplyDoorBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apply_door, container, false);
        model = new MyDoorModel(this, 2);
        setNoDataLayout(binding.getRoot(), "暂无申请记录");
        if (!unRegister)
            EventBus.getDefault().register(this);
        unRegister = true;
        model.getApplyDoor(false);
        setRecycleView(new ApplyDoorRecordAdapter(getActivity()), binding.recycleView, model);
        binding.applyDoor.setOnClickListener(view -> {
            // Opens the confirmation screen; its result comes back only through the EventBus event
            // below.
            startActivity(new Intent(appContext, ConfirmApplyDoorActivity.class));
            goToAnimation(1);
        });
        return binding.getRoot();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void refresh(Event event) {
        // Other event types are ignored. The model comes from onCreateView, so this handler
        // expects the view to have been created.
        if ("ApplyDoorSuccess".equals(event.getType()))
            model.getApplyDoor(true);
    }
}
