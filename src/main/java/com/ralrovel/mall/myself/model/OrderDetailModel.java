/*
 * Drives the order-detail screen: the constructor reads the order id from the OrderSid extra and
 * loads the detail into OrderDetailActivity.setView. Pay, cancel and confirm-receipt requests go
 * through the shared API client. Their replies hand off to PayModel.payMoney, post to EventBus or
 * leave the screen. Payment results come back through the overridden paySuccess and payFail hooks;
 * on success, the model waits two seconds before opening the payment-finished screen.
 */
package com.ralrovel.mall.myself.model;

import android.content.Intent;
import android.os.Handler;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.Event;
import com.ralrovel.domain.MessagePay;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.mail.CancelOlderParam;
import com.ralrovel.domain.mail.OlderDetailParam;
import com.ralrovel.domain.mail.OrderDetailTo;
import com.ralrovel.domain.mail.OrderSidParam;
import com.ralrovel.mall.base.PayModel;
import com.ralrovel.mall.myself.MyMallActivity;
import com.ralrovel.mall.myself.OrderDetailActivity;
import com.ralrovel.mall.order.PayFinishActivity;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailModel extends PayModel {

    /**
     * Set once from the launching intent; paySuccess passes it on to the payment-finished screen.
     */
    private final String orderSid;
    /**
     * The handler is created with the model, so it posts to the looper of the thread that
     * constructs the model.
     */
    private Handler handler=new Handler();
    private OrderDetailActivity activity;

    public OrderDetailModel(OrderDetailActivity activity) {
        super();
        super.initContext(activity);
        this.activity=activity;
        orderSid=activity.getIntent().getStringExtra("OrderSid");
        getOrderDetail();
    }

    private void getOrderDetail(){
        MallApi api= ApiClient.create(MallApi.class);
        OlderDetailParam param=new OlderDetailParam();
        param.setOrderId(orderSid);
        showLoadingDialog();
        api.getOrderDetail(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<OrderDetailTo>>(this) {
                    @Override
                    public void onNext(MessageTo<OrderDetailTo> to) {
                        // Only a success code of 0 updates the view; otherwise the screen keeps
                        // its current content.
                        if (to.getSuccess()==0){
                            activity.setView(to.getData());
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
                        payMoney(pay,activity);
                    }
                });
    }

    public void deleteOrder(String orderId){
        CancelOlderParam param=new CancelOlderParam();
        param.setOrderId(orderId);
        showLoadingDialog();
        ApiClient.create(MallApi.class).deleteOlder(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        // Nothing happens on a non-zero success code, so the screen stays open.
                        if (to.getSuccess()==0){
                            // MyMallFragment's subscriber matches this Event type and reloads its
                            // tab's orders.
                            EventBus.getDefault().post(new Event<>("RefreshOrder"));
                            activity.finish();
                            goToAnimation(2);
                        }
                    }
                });
    }

    public void confirmReceiver(String orderId){
        OlderDetailParam param=new OlderDetailParam();
        param.setOrderId(orderId);
        showLoadingDialog();
        ApiClient.create(MallApi.class).confirmReceive(param).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo>(this) {
                    @Override
                    public void onNext(MessageTo to) {
                        EventBus.getDefault().post("RefreshOrder");
                        Intent intent=new Intent(appContext, MyMallActivity.class);
                        // CLEAR_TOP closes the screens above an existing MyMallActivity and
                        // returns to it with Index 5.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("Index",5);
                        activity.startActivity(intent);
                        goToAnimation(1);
                    }
                });
    }

    @Override
    protected void paySuccess() {
        super.paySuccess();
        // The message shows at once, and the handler then waits 2000 ms before navigating.
        showMessage("支付成功");
        handler.postDelayed(() -> {
            Intent intent=new Intent(appContext, PayFinishActivity.class);
            // PayFinishActivity gets IsOrderEnter set to true and the order id read at
            // construction.
            intent.putExtra("IsOrderEnter",true);
            intent.putExtra("OrderSid",orderSid);
            activity.startActivity(intent);
            // Finishing after the start closes the detail screen, so going back from the finished
            // screen skips it.
            activity.finish();
            goToAnimation(1);

        },2000);
    }

    @Override
    protected void payFail() {
        super.payFail();
        showMessage("支付失败");
    }
}
