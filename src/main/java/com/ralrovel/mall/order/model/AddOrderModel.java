/*
 * Drives the order confirmation screen for goods passed in through goodsField. It loads the
 * default address at construction, submits the order with that address, and either opens the
 * finish screen or fetches payment data for PayModel.payMoney. The PayModel hooks paySuccess and
 * payFail show a message and navigate after a delay. getCoupon asks for coupons that fit the goods
 * and passes them to the screen's dialog, and getBetterCoupon stores the checked one in
 * couponFiled. addressFiled must be filled before makeOrder, goodsField before getCoupon, and
 * orderId is carried from getOrder to paySuccess.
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
import com.ralrovel.base.OperateLogModel;
import com.ralrovel.domain.MessagePay;
import com.ralrovel.domain.MessageTo;
import com.ralrovel.domain.MyObserver;
import com.ralrovel.domain.login.UserIdParam;
import com.ralrovel.domain.mail.AddressTo;
import com.ralrovel.domain.mail.CarGoodsTo;
import com.ralrovel.domain.mail.CouponTo;
import com.ralrovel.domain.mail.ImmediatelyGoodsTo;
import com.ralrovel.domain.mail.ImmediatelySubmitParam;
import com.ralrovel.domain.mail.OrderCouponParam;
import com.ralrovel.domain.mail.OrderSidParam;
import com.ralrovel.mall.ActivityManager;
import com.ralrovel.mall.base.PayModel;
import com.ralrovel.mall.myself.MyMallActivity;
import com.ralrovel.mall.order.AddOrderActivity;
import com.ralrovel.mall.order.PayFinishActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddOrderModel extends PayModel {
    /**
     * Holds the delivery address for the layout. It is filled from the default-address response
     * and read by makeOrder for the address id.
     */
    public ObservableField<AddressTo> addressFiled = new ObservableField<>();
    public ObservableField<ImmediatelyGoodsTo> goodsField = new ObservableField<>();
    /**
     * A Handler created with no Looper argument binds to the thread that constructs the model, so
     * the delayed navigation below runs on that thread.
     */
    private Handler handler = new Handler();
    public ObservableField<CouponTo> couponFiled = new ObservableField<>();
    /**
     * Set in getOrder and read later in paySuccess, so the finish screen receives the id of the
     * order that was paid.
     */
    private String orderId;

    public AddOrderModel(BaseActivity activity) {
        // initContext runs before getDefaultAddress, which reads userInfoTo and registers this
        // model with the observer.
        initContext(activity);
        getDefaultAddress();
    }

    private void getDefaultAddress() {
        UserIdParam param = new UserIdParam();
        param.setUserId(userInfoTo.getUserId());
        // The request runs on a new thread and its result arrives on the main thread, so onNext
        // can safely set observable fields and start activities.
        ApiClient.create(MallApi.class)
                .getMyDefaultReceiveAddress(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<AddressTo>>(this) {
                    @Override
                    public void onNext(MessageTo<AddressTo> to) {
                        // Only a success value of 0 updates the address. Any other response leaves
                        // the field as it was, which is null on the first load.
                        if (to.getSuccess() == 0) {
                            addressFiled.set(to.getData());
                        }
                    }
                });
    }

    /**
     * addressFiled must already hold an address, because its id is read directly. Delivery cost,
     * mode, goods list and total are copied from the given goods, while the coupon id and comments
     * pass through unchanged.
     */
    public void makeOrder(ImmediatelyGoodsTo to, String customerComments, String couponUserId) {
        new OperateLogModel().addLogContent("悦购-购物车-结算");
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
                            // order id. Any other code treats the returned data as the order id
                            // and requests payment data for it.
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
                        // Success here is read from getCode of MessagePay. A code of 0 hands the
                        // response and the activity to payMoney; any other code shows the returned
                        // message.
                        if (messagePay.getCode() == 0) {
                            payMoney(messagePay, activity);
                        } else {
                            showMessage(messagePay.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void paySuccess() {
        // Base handling runs first. Navigation then waits 2000 ms so the success message stays on
        // screen before the page changes.
        super.paySuccess();
        showMessage("支付成功");
        handler.postDelayed(() -> {
            Intent intent = new Intent(appContext, PayFinishActivity.class);
            // With CLEAR_TOP, if PayFinishActivity is already in the task, the activities above it
            // are cleared instead of a second copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("OrderSid",orderId);
            intent.putExtra("Index", 2);
            activity.startActivity(intent);
            activity.finish();
            goToAnimation(1);

        }, 2000);
    }

    @Override
    protected void payFail() {
        super.payFail();
        showMessage("支付失败");
        handler.postDelayed(() -> {
            Intent intent = new Intent(appContext, MyMallActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Index", 1);
            // Every activity in mallActivityList is finished before MyMallActivity opens with
            // Index 1. With no scheduler, Observable.from iterates synchronously on this thread.
            Observable.from(ActivityManager.mallActivityList)
                    .subscribe(Activity::finish);
            activity.startActivity(intent);
            activity.finish();
            goToAnimation(1);
        }, 2000);

    }

    /**
     * Scans the whole list, so the last coupon with checked equal to 1 wins. For checked flags
     * [0,1,1], the third coupon is selected. If none is checked, couponFiled is left unchanged.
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
        // extra is also sent as the activityId.
        param.setGoodsType(TextUtils.isEmpty(activity.getIntent().getStringExtra("ActivityId")) ? 0 : 1);
        List<OrderCouponParam.GoodsListBean> orderPayGoodsParams = new ArrayList<>();
        // goodsField must already be set, and its list items must be CarGoodsTo because each one
        // is cast. The quantity sent is getSelectNum.
        for (int i = 0; i < goodsField.get().getGoodsList().size(); i++) {
            OrderCouponParam.GoodsListBean  bean = new OrderCouponParam.GoodsListBean();
            CarGoodsTo carGoodsTo = (CarGoodsTo) goodsField.get().getGoodsList().get(i);
            bean.setGoodsId(carGoodsTo.getGoodsId());
            bean.setGoodsNum(carGoodsTo.getSelectNum());
            bean.setSpecificationId(carGoodsTo.getSpecificationId());
            orderPayGoodsParams.add(bean);
        }
        param.setGoodsList(orderPayGoodsParams);
        ApiClient.create(MallApi.class)
                .getOrderCoupon(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<MessageTo<List<CouponTo>>>(this) {
                    @Override
                    public void onNext(MessageTo<List<CouponTo>> to) {
                        // On success the coupon list goes to couponDialog. This requires the
                        // activity to be an AddOrderActivity, otherwise the cast fails. Other
                        // responses are ignored.
                        if (to.getSuccess() == 0) {
                            ((AddOrderActivity) activity).couponDialog(to.getData());
                        }
                    }
                });
    }

}
