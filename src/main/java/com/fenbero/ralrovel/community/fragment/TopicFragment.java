/*
 * Shows topics in the same recycler layout with the same lazy first load as the campaign list. A
 * TopicModel built on this fragment fills the list, and the two flags make getTopicList run once,
 * on the later of view creation and becoming visible.
 */
package com.fenbero.ralrovel.community.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.community.adapter.TopicAdapter;
import com.fenbero.ralrovel.community.model.TopicModel;
import com.fenbero.ralrovel.databinding.FragmentRecycleViewBinding;
import com.ralrovel.base.BaseFragment;

public class TopicFragment extends BaseFragment {
    private TopicModel model;
    private boolean isViewCreate, isUiVisible;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding stays a local here because nothing after onCreateView touches it.
        FragmentRecycleViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);
        isViewCreate = true;
        model = new TopicModel(this);
        setNoDataLayout(binding.getRoot(), "暂时没有话题内容");
        setRecycleView(new TopicAdapter(getActivity()), binding.recycleView, model);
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
     * The guard also keeps model from being used while it is still null, since the visibility hint
     * can arrive before onCreateView. Both flags are reset so the list is fetched once per created
     * view.
     */
    public void loadData() {
        if (isViewCreate && isUiVisible) {
            model.getTopicList();
            isUiVisible = false;
            isViewCreate = false;
        }
    }

}
