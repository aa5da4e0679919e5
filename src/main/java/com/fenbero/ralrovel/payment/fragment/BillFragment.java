/*
 * Loads one category's bills in a pager page, only once the page has both a view and user
 * visibility. Whichever of onCreateView and setUserVisibleHint comes last triggers the load. The
 * category id comes from the host activity's PaymentModel list, indexed by this page's pager
 * position. After the first load, each onResume fetches the same list again.
 */
package com.fenbero.ralrovel.payment.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.FragmentBillBinding;
import com.fenbero.ralrovel.payment.PropertyPaymentActivity;
import com.fenbero.ralrovel.payment.adapter.BillListAdapter;
import com.fenbero.ralrovel.payment.model.PaymentFragmentModel;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.domain.payment.PaymentTypeTo;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import java.util.List;

public class BillFragment extends BaseFragment{
    private FragmentBillBinding binding;
    private PaymentFragmentModel model;
    /**
     * loadData resets isUiVisible and isViewCreate after loading, so its guard passes only once;
     * haveLoad records that the first load happened.
     */
    private boolean isUiVisible;
    private boolean haveLoad;
    private boolean isViewCreate;
    private List<PaymentTypeTo> paymentTypeList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_bill,container,false);
        // The activity's model filled this list before setTab created the page; the page position
        // from getArguments indexes into it.
        paymentTypeList = ((PropertyPaymentActivity)getActivity()).model.payTypeList.get();
        isViewCreate = true;
        model = new PaymentFragmentModel(this);
        binding.setMode(model);
        setNoDataLayout(binding.getRoot(),"暂时没有账单");
        loadData();
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(isVisibleToUser){
            isUiVisible = true;
            loadData();
        }else {
            isUiVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadData(){
        // If setUserVisibleHint(true) arrives before onCreateView, isViewCreate is still false and
        // nothing loads. onCreateView then sets the flag, and its own call to loadData performs
        // the load.
        if(isViewCreate&&isUiVisible) {
            haveLoad = true;
            isUiVisible = false;
            isViewCreate = false;
            model.getBillList(paymentTypeList.get(FragmentPagerItem.getPosition(getArguments())).getCategoryId());
            setRecycleView(new BillListAdapter(getActivity()), binding.recycleView, model);
            binding.recycleView.setPullRefreshEnabled(true);
            binding.recycleView.setLoadMoreEnabled(false);
            binding.layout.setOnClickListener(v -> {
                System.out.println();
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(haveLoad) {
            model.getBillList(paymentTypeList.get(FragmentPagerItem.getPosition(getArguments())).getCategoryId());
        }
    }
}
