/*
 * One page of the parcel list, set up by a type stored in its arguments. It builds an
 * ExpressArriveModel and an ExpressAdapter with the same type and hands both to the shared
 * recycler setup.
 */
package com.fenbero.ralrovel.express.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.express.adapter.ExpressAdapter;
import com.fenbero.ralrovel.express.model.ExpressArriveModel;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.Constant;
import com.ralrovel.circle.databinding.CommonRecycleViewBinding;

public class ExpressArriveFragment extends BaseFragment {
    private int type;

    public ExpressArriveFragment() {
    }

    /**
     * Stores type in the argument bundle so onCreateView can read it back, also after the system
     * recreates the fragment through the empty constructor.
     */
    public ExpressArriveFragment(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        CommonRecycleViewBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_recycle_view, container, false);
        ExpressArriveModel model = new ExpressArriveModel(this, type);
        // Type 1 gets the pending-list empty message; any other type gets the picked-up one.
        setNoDataLayout(binding.getRoot(), type == 1 ? Constant.NO_Arrive_EXPRESS : "暂时没有已领取的快递");
        setRecycleView(new ExpressAdapter(getActivity(), type), binding.recycleView, model);
        return binding.getRoot();
    }
}
