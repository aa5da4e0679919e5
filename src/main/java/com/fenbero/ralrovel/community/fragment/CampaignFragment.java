/*
 * Lists campaigns in a recycler view fed by a CampaignModel built on this fragment, and fetches
 * the first page only once the view exists and the tab is visible. onCreateView and
 * setUserVisibleHint each set one flag and then call loadData, so the fetch fires from whichever
 * of the two arrives second.
 */
package com.fenbero.ralrovel.community.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.community.adapter.CampaignAdapter;
import com.fenbero.ralrovel.community.model.CampaignModel;
import com.fenbero.ralrovel.databinding.FragmentRecycleViewBinding;
import com.ralrovel.base.BaseFragment;

public class CampaignFragment extends BaseFragment {
    private FragmentRecycleViewBinding binding;
    private CampaignModel model;
    private boolean isViewCreate, isUiVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        isViewCreate = true;
        model = new CampaignModel(this);
        setNoDataLayout(binding.getRoot(), "暂时没有活动内容");
        setRecycleView(new CampaignAdapter(getActivity()), binding.recycleView, model);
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
     * Clearing both flags after the fetch stops later visibility changes from reloading. For
     * example, if the hint turns true and then the view is created, the load runs from
     * onCreateView. Showing the tab again then does nothing until the view is rebuilt and the hint
     * turns true once more.
     */
    public void loadData() {
        if (isViewCreate && isUiVisible) {
            model.getCampaignList();
            isUiVisible = false;
            isViewCreate = false;
        }
    }

}
