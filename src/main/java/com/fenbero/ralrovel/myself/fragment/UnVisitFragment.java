/*
 * Shows visitors in one of two lists, chosen by a type stored in the fragment arguments.
 * onCreateView reads the type and wires a MyVisitorModel and an UnVisitAdapter through
 * setRecycleView straight away. The fetch waits for the same view-created and visible-to-user gate
 * used by the record tabs, then runs once.
 */
package com.fenbero.ralrovel.myself.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.FragmentRecycleViewBinding;
import com.fenbero.ralrovel.myself.adapter.UnVisitAdapter;
import com.fenbero.ralrovel.myself.model.MyVisitorModel;
import com.ralrovel.base.BaseFragment;

/**
 * 访客列表（type 为 1 时未来访客，否则已来访客）
 */

public class UnVisitFragment extends BaseFragment {

    private FragmentRecycleViewBinding binding;
    private MyVisitorModel model;
    private boolean isViewCreate;
    private int type;

    public UnVisitFragment() {
    }

    /**
     * The type goes into the arguments Bundle, and onCreateView reads it back from there rather
     * than from a field.
     */
    public UnVisitFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getInt("type");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        isViewCreate = true;
        // Type 0 shows the "no visitors who have come" message; any other value shows the "no
        // upcoming visitors" message.
        setNoDataLayout(binding.getRoot(), type == 0 ? "暂时没有已来访客" : "暂时没有未来访客");
        model = new MyVisitorModel(this, type);
        // The adapter and model are wired before loadData, so the list is ready when the fetch
        // runs.
        setRecycleView(new UnVisitAdapter(getActivity(), type), binding.recycleView, model);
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
            // Type 1 fetches upcoming visitors; any other value, including 0, fetches visitors who
            // have come.
            if (type == 1)
                model.getUnVisitList();
            else
                model.getVisitList();
            isUiVisible = false;
            isViewCreate = false;
        }
    }


}
