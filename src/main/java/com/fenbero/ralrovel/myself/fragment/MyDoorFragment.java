/*
 * Lists the user's usable door-access entries. It creates a MyDoorModel of kind 1 and starts
 * getMyDoor before wiring the model and a MyDoorAdapter through setRecycleView. With
 * pull-to-refresh off, the fetch here runs once per view creation.
 */
package com.fenbero.ralrovel.myself.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.FragmentRecycleViewBinding;
import com.fenbero.ralrovel.myself.adapter.MyDoorAdapter;
import com.fenbero.ralrovel.myself.model.MyDoorModel;
import com.ralrovel.base.BaseFragment;

/**
 * 我的门禁
 */

public class MyDoorFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentRecycleViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        MyDoorModel model = new MyDoorModel(this,1);
        setNoDataLayout(binding.getRoot(), "您还没有可用门禁哦");
        model.getMyDoor();
        // Pull-to-refresh is turned off here, while the sibling list pages leave it untouched.
        binding.recycleView.setPullRefreshEnabled(false);
        setRecycleView(new MyDoorAdapter(getActivity()), binding.recycleView, model);
        return binding.getRoot();
    }
}
