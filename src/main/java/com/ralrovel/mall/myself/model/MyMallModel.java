/*
 * Backs the order-list fragment: it fetches the user's orders for a tab's status page by page, and
 * handles pay, cancel and confirm-receipt actions through the same API client. The status passed
 * to getMyOrder is stored so refresh, load-more and cancel can repeat the query. Payment goes
 * through PayModel.payMoney with the activity hosting the fragment. Replies arrive on the main
 * thread, where the list and navigation are updated.
 */
package com.ralrovel.mall.myself.model;

import android.content.Intent;
import android.view.View;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseFragment;
import com.ralrovel.domain.MessagePay;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.CancelOlderParam;
import com.ralrovel.domain.mail.MyOlderParam;
import com.ralrovel.domain.mail.MyOlderTo;
import com.ralrovel.domain.mail.OlderDetailParam;
import com.ralrovel.domain.mail.OrderSidParam;
import com.ralrovel.mall.base.PayModel;
import com.ralrovel.mall.myself.MyMallActivity;
import com.ralrovel.mall.myself.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyMallModel extends PayModel{

    /**
     * Holds the tab position last loaded, not the server's status code; getMyOrder maps one to the
     * other.
     */
    private int statue;
    private List<MyOlderTo> myOrderList=new ArrayList<>();

    public MyMallModel(BaseFragment fragment) {
        super();
        super.initContext(fragment);
    }

    public void getMyOrder(int statue){
        this.statue=statue;
        MyOlderParam param=new MyOlderParam();
        param.setUserId(userInfoTo.getUserId());
        param.setPageNumber(recyclePageIndex);
        // Tab 0 sends an empty string, tabs 1 to 3 send their own number, and tabs above 3 skip
        // one. For tab 4, statue+1 is evaluated as 4+1=5 before the string concatenation, giving
        // "5".
        param.setOrderStatus(statue==0?"":statue>3?statue+1+"":statue+"");
        showLoadingDialog();
        ApiClient.create(MallApi.class).getMyOlder(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<MyOlderTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<MyOlderTo>> to) {
                        if (to.getSuccess()==0){
                            // Page 1 replaces the kept list and other pages append to it. The
                            // whole list is handed back each time.
                            if (recyclePageIndex==1){
                                myOrderList.clear();
                            }
                            myOrderList.addAll(to.getData());
                            setRecycleList(myOrderList);
                        }
                    }
                });
    }

    public void payOrder(String orderId){
        OrderSidParam param=new OrderSidParam();
        param.setOrderId(orderId);
        ApiClient.create(MallApi.class).payOlder(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessagePay>(this) {
                    @Override
                    public void onNext(MessagePay pay) {
                        // Payment is started against the activity that hosts the fragment.
                        payMoney(pay,mFragment.getActivity());
                    }
                });
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getMyOrder(statue);
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getMyOrder(statue);
    }

    //取消订单
    public void deleteOrder(String orderId,int position){
        // Any reply reloads the current tab with the stored status from the first page.
        CancelOlderParam param=new CancelOlderParam();
        param.setOrderId(orderId);
        showLoadingDialog();
        ApiClient.create(MallApi.class).deleteOlder(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        recyclePageIndex=1;
                        getMyOrder(statue);
                    }
                });
    }

    //确认收货
    public void confirmReceiver(String orderId,int position){
        OlderDetailParam param=new OlderDetailParam();
        param.setOrderId(orderId);
        showLoadingDialog();
        ApiClient.create(MallApi.class).confirmReceive(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        // After receipt is confirmed, a new MyMallActivity is opened with Index 4
                        // and the current activity is finished, so the list screen is rebuilt
                        // rather than this tab being refreshed in place.
                        Intent intent=new Intent(appContext, MyMallActivity.class);
                        intent.putExtra("Index",4);
                        mFragment.getActivity().startActivity(intent);
                        mFragment.getActivity().finish();
                        goToAnimation(1);
                    }
                });
    }

    @Override
    public void recycleItemClick(View v, int position) {
        super.recycleItemClick(v, position);
        Intent intent=new Intent(appContext, OrderDetailActivity.class);
        // The order id goes under OrderSid, the key OrderDetailModel reads on construction.
        intent.putExtra("OrderSid",myOrderList.get(position).getOrderId());
        appContext.startActivity(intent);
        goToAnimation(1);
    }

}
