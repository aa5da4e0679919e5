/*
 * Shows a paged list of posts in a recycler view, taking pageIndex from the fragment arguments and
 * handling no bus events. onCreateView reads the index, builds the adapter and model and tries a
 * load; setUserVisibleHint tries again when the page becomes visible. loadData calls the model
 * only once both the view and visibility flags are set, and clears them afterwards.
 */
package com.ralrovel.circle.main.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrovel.base.BaseFragment;
import com.ralrovel.circle.R;
import com.ralrovel.circle.databinding.FragmentCirclePageBinding;
import com.ralrovel.circle.main.adapter.PostListAdapter;
import com.ralrovel.circle.main.model.MainPageModel;

/**
 * Packages: com.ralrovel.circle.main.fragment
 */
public class CircleUsedFragment extends BaseFragment {

    private FragmentCirclePageBinding binding;
    private int pageIndex;
    private MainPageModel model;

    //标志位，View已经初始化完成。
    private boolean isViewCreate;
    //标志位，判断当前的fragment是否在最前面
    private boolean isUiVisible;

    public CircleUsedFragment() {
    }

    /**
     * The index goes into the arguments bundle, which the framework keeps across recreation, so
     * onCreateView can read it back.
     */
    public CircleUsedFragment(int pageIndex) {
        Bundle bundle = new Bundle();
        bundle.putInt("pageIndex", pageIndex);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageIndex = getArguments().getInt("pageIndex");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_circle_page, container, false);
        PostListAdapter adapter = new PostListAdapter(getActivity(), userInfoTo);
        // Index 0 and 1 share one id string; any other index gets the second.
        model = new MainPageModel(this, adapter, pageIndex==0||pageIndex==1?"3273968280962048":"3569029654283264");
        setNoDataLayout(binding.getRoot(), "暂无帖子");
        setRecycleView(adapter, binding.recycleView, model);
        isViewCreate = true;
        loadData();
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isUiVisible = true;
            loadData();
        } else {
            isUiVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Clearing both flags makes this a single load per created view; hiding and showing the page
     * again does not reload.
     */
    public void loadData() {
        if (!isViewCreate || !isUiVisible)
            return;
        //当View创建完成后和对用户可见的情况下，加载数据，只加载一次
        isUiVisible = false;
        isViewCreate = false;
        model.getPostByType(false);
    }
}
