/*
 * Shows one tab of praise records and loads it lazily, using the same two-flag gate as the other
 * record tabs. loadData runs only after both onCreateView and setUserVisibleHint(true) have
 * happened. It then picks a PraiseRecordAdapter mode and a MyPraiseModel kind from the tab
 * position, passes them to setRecycleView, and clears both flags so the load happens once per view
 * creation.
 */
package com.fenbero.ralrovel.myself.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.FragmentRecycleViewBinding;
import com.fenbero.ralrovel.main.model.MyPraiseModel;
import com.fenbero.ralrovel.praise.adapter.PraiseRecordAdapter;
import com.ralrovel.base.BaseFragment;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

/**
 * 我的点赞记录
 */

public class MyPraiseRecordFragment extends BaseFragment {

    private FragmentRecycleViewBinding binding;
    private boolean isViewCreate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        isViewCreate = true;
        setNoDataLayout(binding.getRoot(), "暂时没有记录");
        // If visibility was reported before the view existed, this call performs the load;
        // otherwise it does nothing and the next visible hint does.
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
            PraiseRecordAdapter praiseRecordAdapter;
            MyPraiseModel  historyRecordModel;
            // Worked example: position 5 gives adapter mode 0 with model kind 1. Any other
            // position, such as 4, gives adapter mode 1 with model kind 2.
            if (FragmentPagerItem.getPosition(getArguments()) == 5){
                praiseRecordAdapter = new PraiseRecordAdapter(getActivity(),0);
                historyRecordModel = new MyPraiseModel(this,1);
            }else {
                praiseRecordAdapter = new PraiseRecordAdapter(getActivity(),1);
                historyRecordModel = new MyPraiseModel(this,2);
            }

                setRecycleView(praiseRecordAdapter, binding.recycleView, historyRecordModel);
                // Clearing the flags stops repeat loads when the tab is hidden and shown again.
                isUiVisible = false;
                isViewCreate = false;

        }
    }

}
