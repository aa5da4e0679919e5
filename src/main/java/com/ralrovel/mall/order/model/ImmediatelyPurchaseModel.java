/*
 * Drives the buy-now confirmation screen for a single product read from the launching intent. It
 * loads the default address at construction and refuses to submit until an address exists. It then
 * either opens the finish screen or fetches payment data for PayModel.payMoney, whose paySuccess
 * and payFail hooks show a message and navigate after a delay. getCoupon asks for coupons for this
 * one product, and getBetterCoupon keeps the checked coupon in couponFiled. orderId is set in
 * getOrder and read by paySuccess.
 */
package com.ralrovel.mall.order.model;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Handler;
import android.text.TextUtils;

import com.ralrovel.api.ApiClient;
import com.ralrovel.api.MallApi;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.domain.MessagePay;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.UserIdParam;
import com.ralrovel.domain.mail.AddressTo;
import com.ralrovel.domain.mail.CouponTo;
import com.ralrovel.domain.mail.GoodsDetailTo;
import com.ralrovel.domain.mail.ImmediatelyGoodsTo;
import com.ralrovel.domain.mail.ImmediatelySubmitParam;
import com.ralrovel.domain.mail.OrderCouponParam;
import com.ralrovel.domain.mail.OrderSidParam;
import com.ralrovel.mall.ActivityManager;
import com.ralrovel.mall.base.PayModel;
import com.ralrovel.mall.myself.MyMallActivity;
import com.ralrovel.mall.order.ImmediatelyPurchaseActivity;
import com.ralrovel.mall.order.PayFinishActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ImmediatelyPurchaseModel extends PayModel {

    public ObservableField<AddressTo> addressFiled = new ObservableField<>();
    public ObservableField<ImmediatelyGoodsTo> goodsField = new ObservableField<>();
    public ObservableField<CouponTo> couponFiled = new ObservableField<>();
    /**
     * A Handler created with no Looper argument binds to the thread that constructs the model, so
     * the delayed navigation runs on that thread.
     */
    private Handler handler = new Handler();
    /**
     * The single product being bought, taken from the intent in the constructor. It is the only
     * goods source for getCoupon.
     */
    private GoodsDetailTo goodsDetailTo;
    private String orderId;

    public ImmediatelyPurchaseModel(BaseActivity activity) {
        // initContext runs before getDefaultAddress, which reads userInfoTo. The address request
        // is asynchronous, so reading the intent extra afterwards does not delay it.
        initContext(activity);
        getDefaultAddress();
        goodsDetailTo = (GoodsDetailTo) activity.getIntent().getSerializableExtra("GoodsDetailTo");
    }

    private void getDefaultAddress() {
        UserIdParam param = new UserIdParam();
        param.setUserId(userInfoTo.getUserId());
        // The request runs on a new thread and its result arrives on the main thread, so onNext
        // can set observable fields.
        ApiClient.create(MallApi.class)
                .getMyDefaultReceiveAddress(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<AddressTo>>(this) {
                    @Override
                    public void onNext(MessageTo<AddressTo> to) {
                        // Only a success value of 0 stores the address. Otherwise addressFiled
                        // stays null and makeOrder will stop early.
                        if (to.getSuccess() == 0) {
                            addressFiled.set(to.getData());
                        }
                    }
                });
    }

    public void makeOrder(ImmediatelyGoodsTo to, String customerComments,String couponUserId) {
        // The address id is needed for the request, so with no address a prompt is shown and
        // nothing is sent.
        if(addressFiled.get() == null) {
            showMessage("请选择地址");
            return;
        }
        ImmediatelySubmitParam param = new ImmediatelySubmitParam();
        param.setAddressId(addressFiled.get().getUserAddressId());
        param.setCouponUserId(couponUserId);
        param.setCustomerComments(customerComments);
        param.setDistributionCost(to.getDistributionCost());
        param.setDistributionMode(to.getDistributionMode());
        param.setUserId(userInfoTo.getUserId());
        param.setGoodsList(to.getGoodsList());
        param.setTotalAmount(to.getTotalAmount());
        ApiClient.create(MallApi.class)
                .immediatelySubmitOrder(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<String>>(this) {
                    @Override
                    public void onNext(MessageTo<String> to) {
                        if (to.getSuccess() == 0) {
                            // A code of "N" opens the finish screen directly with the returned
                            // order id. Any other code treats the data as the order id and
                            // requests payment data for it.
                            if ("N".equals(to.getCode())) {
                                Intent intent = new Intent(appContext, PayFinishActivity.class);
                                intent.putExtra("OrderSid", to.getData());
                                appContext.startActivity(intent);
                                goToAnimation(1);
                            } else {
                                getOrder(to.getData());
                            }
                        } else {
                            showMessage(to.getMsg());
                        }
                    }
                });
    }
    private void getOrder(String orderId) {
        // Saved before the payment request so paySuccess can pass it on after payment completes.
        this.orderId = orderId;
        OrderSidParam orderSidParam = new OrderSidParam();
        orderSidParam.setOrderId(orderId);
        ApiClient.create(MallApi.class)
                .payOlder(orderSidParam)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessagePay>(this) {
                    @Override
                    public void onNext(MessagePay messagePay) {
                        // Success here is read from getSuccess of MessagePay. A value of 0 hands
                        // the response and the activity to payMoney; anything else shows the
                        // returned message.
                        if(messagePay.getSuccess() == 0) {
                            payMoney(messagePay, activity);
                        }else {
                            showMessage(messagePay.getMessage());
                        }

                    }
                });
    }
    @Override
    protected void paySuccess() {
        super.paySuccess();
        showMessage("支付成功");
        // After a 2000 ms wait, the finish screen opens with no flags, and then this screen is
        // finished.
        handler.postDelayed(()->{
            Intent intent = new Intent(appContext, PayFinishActivity.class);
            intent.putExtra("OrderSid", orderId);
            intent.putExtra("Index", 2);
            activity.startActivity(intent);
            activity.finish();
            goToAnimation(1);
        },2000);
    }

    @Override
    protected void payFail() {
        super.payFail();
        showMessage("支付失败");
        // MyMallActivity is started and this screen is finished first. Only then is every activity
        // in mallActivityList finished synchronously.
        handler.postDelayed(()->{
            Intent intent = new Intent(appContext, MyMallActivity.class);
            intent.putExtra("Index", 1);
            activity.startActivity(intent);
            activity.finish();
            Observable.from(ActivityManager.mallActivityList)
                    .subscribe(Activity::finish);
            goToAnimation(1);
        },2000);

    }

    /**
     * Scans the whole list, so the last coupon with checked equal to 1 wins. For flags [1,0,1],
     * the third coupon is selected. A null or empty list, or no checked coupon, leaves couponFiled
     * unchanged.
     */
    public void getBetterCoupon(List<CouponTo> data) {
        if (data == null || data.size() == 0) {
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getChecked() == 1) {
                couponFiled.set(data.get(i));
            }
        }
    }

    public void getCoupon() {
        OrderCouponParam param = new OrderCouponParam();
        param.setUserId(userInfoTo.getUserId());
        param.setActivityId(activity.getIntent().getStringExtra("ActivityId"));
        // goodsType is 0 when the ActivityId extra is missing or empty, and 1 otherwise. The same
        // extra is sent as the activityId.
        param.setGoodsType(TextUtils.isEmpty(activity.getIntent().getStringExtra("ActivityId")) ? 0 : 1);
        List<OrderCouponParam.GoodsListBean> orderPayGoodsParams = new ArrayList<>();
        // Builds exactly one goods entry from goodsDetailTo. This requires the intent extra to be
        // present and a specification to be selected, because both are dereferenced.
        OrderCouponParam.GoodsListBean goodsListBean = new OrderCouponParam.GoodsListBean();
        goodsListBean.setGoodsId(goodsDetailTo.getGoodsId());
        goodsListBean.setGoodsNum(goodsDetailTo.getSelectNum());
        goodsListBean.setSpecificationId(goodsDetailTo.getSelectSpecificationTo().getSpecificationId());
        orderPayGoodsParams.add(goodsListBean);
        param.setGoodsList(orderPayGoodsParams);
        ApiClient.create(MallApi.class)
                .getOrderCoupon(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<CouponTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<CouponTo>> to) {
                        // On success the coupon list goes to couponDialog. This requires the
                        // activity to be an ImmediatelyPurchaseActivity, otherwise the cast fails.
                        // Other responses are ignored.
                        if (to.getSuccess() == 0) {
                            ((ImmediatelyPurchaseActivity) activity).couponDialog(to.getData());
                        }
                    }
                });
    }

}
