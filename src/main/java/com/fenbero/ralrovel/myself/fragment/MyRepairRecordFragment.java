/*
 * Shows one tab of repair records and loads it lazily, reusing ComplaintRecordAdapter from the
 * complaint module for the rows. onCreateView raises isViewCreate and setUserVisibleHint(true)
 * raises isUiVisible. Only when both are up does loadData build a MyRepairRecordModel for this
 * tab's FragmentPagerItem position and wire it through setRecycleView, then clear both flags.
 */
package com.fenbero.ralrovel.myself.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.complaint.adapter.ComplaintRecordAdapter;
import com.fenbero.ralrovel.databinding.FragmentRecycleViewBinding;
import com.fenbero.ralrovel.myself.model.MyRepairRecordModel;
import com.ralrovel.base.BaseFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

/**
 * 我的维修记录
 */

public class MyRepairRecordFragment extends BaseFragment {

    private FragmentRecycleViewBinding binding;
    private boolean isViewCreate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        isViewCreate = true;
        setNoDataLayout(binding.getRoot(), "暂时没有记录");
        // Does nothing unless the tab was already reported visible; in that case the load happens
        // here instead of in setUserVisibleHint.
        loadData();
        return binding.getRoot();
    }

    private boolean isUiVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // 保证触发条件只调用一次
            isUiVisible = true;
            loadData();// 加载数据
        } else {
            isUiVisible = false;// 隐藏了，恢复标记
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadData() {
        if (isViewCreate && isUiVisible) {
            MyRepairRecordModel  historyRecordModel = new MyRepairRecordModel(this,FragmentPagerItem.getPosition(getArguments()));
            setRecycleView(new ComplaintRecordAdapter(getActivity()), binding.recycleView, historyRecordModel);
            // Once both flags are reset, a further load needs a new view and a new visible hint.
            isUiVisible = false;
            isViewCreate = false;
        }
    }

}
