/*
 * Shows one tab of the user's coupons. The int type given at construction is kept in the argument
 * bundle, read back in onCreateView, and passed to MyCouponModel as the coupon status to fetch.
 * Loading waits until the view exists and the page is visible, whichever comes second, and then
 * runs once per created view.
 */
package com.ralrovel.mall.myself.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrovel.base.BaseFragment;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.FragmentMyMallBinding;
import com.ralrovel.mall.myself.adapter.MyCouponAdapter;
import com.ralrovel.mall.myself.model.MyCouponModel;

public class MyCouponFragment extends BaseFragment{

    private FragmentMyMallBinding binding;
    private MyCouponModel model;

    private int type;
    private boolean isViewCreate;
    private boolean isUiVisible;

    public MyCouponFragment() {
    }

    /**
     * The type goes into the arguments rather than a field, so it survives when the framework
     * recreates the fragment through the empty constructor.
     */
    public MyCouponFragment(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        type = getArguments().getInt("type");
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_my_mall,container,false);

        model=new MyCouponModel(this);

        // The empty-state text depends on type: 0 and 1 each have their own text, and any other
        // value gets the third.
        setNoDataLayout(binding.getRoot(), type==0?"暂时没有可使用优惠券":type==1?"暂时没有已使用购物券":"暂时没有已过期优惠券");

        isViewCreate=true;

        loadData();

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser){
            isUiVisible=true;
            loadData();
        }else {
            isUiVisible=false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadData(){
        if(isViewCreate&&isUiVisible){
            isUiVisible=false;
            isViewCreate=false;
            model.getMyCoupon(type);
            setRecycleView(new MyCouponAdapter(getActivity(),type), binding.recycleView,model);
        }

    }
}
