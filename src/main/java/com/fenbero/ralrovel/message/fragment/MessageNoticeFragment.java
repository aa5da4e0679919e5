/*
 * Shows the notice list in a data-bound RecyclerView layout, wiring a MessageNoticeAdapter and
 * MessageNoticeModel through setRecycleView. The notices load once, after both view creation and a
 * visible hint, using the same two-flag gate as the circle fragment.
 */
package com.fenbero.ralrovel.message.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.FragmentRecycleViewBinding;
import com.fenbero.ralrovel.message.adapter.MessageNoticeAdapter;
import com.fenbero.ralrovel.message.model.MessageNoticeModel;
import com.ralrovel.base.BaseFragment;

public class MessageNoticeFragment extends BaseFragment {

    private boolean isViewCreate;
    private boolean isUiVisible;

    /**
     * Kept as a field so the root view and recycleView stay reachable after inflation.
     */
    private FragmentRecycleViewBinding binding;

    private MessageNoticeModel model;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recycle_view, container, false);

        isViewCreate = true;
        // The model gets this fragment, presumably to report results back to it.
        model = new MessageNoticeModel(this);

        MessageNoticeAdapter adapter = new MessageNoticeAdapter(getActivity());
        setRecycleView(adapter, binding.recycleView, model);

        //加载数据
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
     * For example, hints of true, then false, then true after a load do not fetch again, because
     * isViewCreate stays false until the view is recreated.
     */
    public void loadData() {
        if (isViewCreate && isUiVisible) {
            model.getMessageNotice();
            isUiVisible = false;
            isViewCreate = false;
        }
    }
}
