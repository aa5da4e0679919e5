/*
 * Lists door-access entries that can be operated remotely. It reuses the apply-door layout and
 * MyDoorAdapter, wiring a RemoteDoorModel through setRecycleView. Unlike the other door pages, it
 * makes no fetch call of its own.
 */
package com.fenbero.ralrovel.myself.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.FragmentApplyDoorBinding;
import com.fenbero.ralrovel.myself.adapter.MyDoorAdapter;
import com.fenbero.ralrovel.myself.model.RemoteDoorModel;
import com.ralrovel.base.BaseFragment;

/**
 * 远程门禁
 */

public class RemoteDoorFragment extends BaseFragment {

    private RemoteDoorModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentApplyDoorBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apply_door, container, false);
        model = new RemoteDoorModel(this);
        setNoDataLayout(binding.getRoot(),"您还没有可用门禁哦");
        setRecycleView(new MyDoorAdapter(getActivity()), binding.recycleView, model);
        // The layout's apply button is hidden because this page offers no application.
        binding.applyDoor.setVisibility(View.GONE);
        // Load-more is turned off, so the list is not paged.
        binding.recycleView.setLoadMoreEnabled(false);
        return binding.getRoot();
    }
}
