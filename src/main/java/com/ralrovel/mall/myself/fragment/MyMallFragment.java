/*
 * Shows one tab of the user's order list, where the tab position from the pager arguments is the
 * status passed to MyMallModel.getMyOrder. The view setup, the visibility hint and loadData share
 * two flags, so the first load runs once, and only when the view exists and the tab is visible.
 * Adapter callbacks send cancel and confirm taps to dialogs or model calls. An EventBus
 * subscription reloads the list when an Event of type RefreshOrder arrives.
 */
package com.ralrovel.mall.myself.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.base.Event;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.FragmentMyMallBinding;
import com.ralrovel.mall.myself.EvaluateOrderActivity;
import com.ralrovel.mall.myself.adapter.MyMallAdapter;
import com.ralrovel.mall.myself.model.MyMallModel;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyMallFragment extends BaseFragment {
    private boolean isViewCreate;
    private boolean isUiVisible;
    private MyMallModel model;
    private MyMallAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyMallBinding binding= DataBindingUtil.inflate(inflater, R.layout.fragment_my_mall,container,false);

        // The guard avoids a second registration when onCreateView runs again for the same
        // instance, since EventBus rejects a duplicate register; the matching unregister is in
        // onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        model=new MyMallModel(this);
        adapter=new MyMallAdapter(getActivity());
        setNoDataLayout(binding.getRoot(),"暂时没有订单");
        setRecycleView(adapter,binding.recycleView,model);

        isViewCreate=true;

        loadData();

        setAdapterListener();

        return binding.getRoot();
    }

    private void setAdapterListener(){
        adapter.setCancel((orderId, status, position) -> cancelOrderDialog(orderId,position));
        // What the confirm button does depends on the order status: 3 asks to confirm receipt, 1
        // starts payment, and 5 opens the review screen. Other statuses do nothing.
        adapter.setConfirm((orderId, status, position) -> {
            if (status==3){
                receiverOrderDialog(orderId,position);
            }else if (status==1){
                model.payOrder(orderId);
            }else if (status==5){
                Intent intent=new Intent(appContext, EvaluateOrderActivity.class);
                // EvaluateOrderModel reads the order id back under this same key.
                intent.putExtra("OlderSid",orderId);
                startActivity(intent);
                goToAnimation(1);
            }
        });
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
        // Both flags are cleared after the request, so later visibility changes do not fetch again
        // until a new view is created.
        if(isViewCreate&&isUiVisible){
            isUiVisible=false;
            isViewCreate=false;
            model.getMyOrder(FragmentPagerItem.getPosition(getArguments()));
        }

    }

    //取消订单提示框
    private void cancelOrderDialog(String orderId,int position){
        AlertDialog.show(getActivity(),"取消订单").setOnClickListener(v -> {
            AlertDialog.dismiss();
            model.deleteOrder(orderId,position);
        });
    }

    //确认收货提示框
    private void receiverOrderDialog(String orderId,int position){
        AlertDialog.show(getActivity(),"确认收货").setOnClickListener(view -> {
            AlertDialog.dismiss();
            model.confirmReceiver(orderId,position);
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void getRefresh(Event event){
        if ("RefreshOrder".equals(event.getType())){
            model.getMyOrder(FragmentPagerItem.getPosition(getArguments()));
        }
    }
}
