/*
 * Shows a confirmation screen for a single immediate purchase and places the order. onCreate
 * registers the address, goods and coupon callbacks on the model's observable fields before
 * setting goodsField from the "ImmediatelyGoodsTo" intent extra. Setting that field fires the
 * goods callback, which fills the views and wires the pay, goods-list and coupon buttons. Choosing
 * a coupon sets couponFiled, whose callback recomputes the payable amount. Choosing an address in
 * MyAddressActivity comes back through onActivityResult into addressFiled.
 */
package com.ralrovel.mall.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.mail.AddressTo;
import com.ralrovel.domain.mail.CarGoodsTo;
import com.ralrovel.domain.mail.CouponTo;
import com.ralrovel.domain.mail.ImmediatelyGoodsTo;
import com.ralrovel.mall.ActivityManager;
import com.ralrovel.mall.R;
import com.ralrovel.mall.base.shoputil.DoubleUtil;
import com.ralrovel.mall.databinding.ActivityImmediatelyPurchaseBinding;
import com.ralrovel.mall.order.model.ImmediatelyPurchaseModel;

import java.io.Serializable;
import java.util.List;

public class ImmediatelyPurchaseActivity extends BaseActivity {

    private ImmediatelyPurchaseModel model;
    private ActivityImmediatelyPurchaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding holds every view this screen updates, so it must exist before any
        // callback below can fire.
        binding = (ActivityImmediatelyPurchaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_immediately_purchase);
        initToolBarName("确定订单");
        model = new ImmediatelyPurchaseModel(this);
        setAddress();
        setGoodsLayout();
        setCoupon();
        // Registers this screen in the shared list so that PayFinishActivity can finish it once
        // payment is done; onDestroy removes it again.
        ActivityManager.mallActivityList.add(this);
        // Must stay after the three setup calls: the callbacks are only attached there, and a
        // value set earlier would not fire the goods callback, leaving the views empty.
        model.goodsField.set((ImmediatelyGoodsTo) getIntent().getSerializableExtra("ImmediatelyGoodsTo"));
    }

    @Override
    protected void onDestroy() {
        ActivityManager.mallActivityList.remove(this);
        super.onDestroy();
    }

    /**
     * 判断收货地址
     */
    private void setAddress() {
        // Request code 10 goes to MyAddressActivity, which answers with result code 10 and an
        // "AddressTo" extra when an address is picked.
        binding.addressLayout.setOnClickListener(view -> {
            Intent intent = new Intent(appContext, MyAddressActivity.class);
            startActivityForResult(intent,
                    10);
            goToAnimation(1);
        });
        // Runs on every set of addressFiled, which only onActivityResult does here, and copies
        // region plus detail, mobile, name and identity card into the receiver views.
        model.addressFiled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                AddressTo addressTo = model.addressFiled.get();
                binding.receiverAddress.setText(addressTo.getUserRegion() + "" + addressTo.getUserAddressDetail());
                binding.receiverNumber.setText(addressTo.getUserMobile());
                binding.receiver.setText(addressTo.getUserName());
                binding.idCardNum.setText(addressTo.getIdentityCard());

            }
        });
    }

    /**
     * 商品详情
     */
    private void setGoodsLayout() {
        // Fires once per set of goodsField; its click listeners capture this goodsTo and replace
        // any listeners from an earlier set.
        model.goodsField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ImmediatelyGoodsTo goodsTo = model.goodsField.get();
                // Only the first goods entry supplies the picture, quantity and distribution data,
                // so the list needs at least one item or get(0) throws.
                CarGoodsTo goodsTo1 = goodsTo.getGoodsList().get(0);
                //获取最优优惠券
                model.getBetterCoupon(goodsTo.getCouponUserList());
                binding.goodsImage.setVisibility(View.VISIBLE);
                // An empty store name falls back to the fixed activity label.
                binding.storeName.setText(TextUtils.isEmpty(goodsTo.getStoresName()) ? "活动" : goodsTo.getStoresName());
                disPlayImage(binding.goodsImage, goodsTo1.getPicUrl());
                binding.goodsNumber.setText(goodsTo1.getBuyNum() + "");
                binding.trafficExpense.setText(goodsTo1.getDistributionCost() == 0 ? "免运费" : "配送费：" + goodsTo1.getDistributionCost());
                // Mode 1 and mode 2 each map to their own delivery label; any other value shows
                // the combined label.
                binding.trafficPattern.setText(goodsTo1.getDistributionMode() ==
                        1 ? "物业配送" : goodsTo1.getDistributionMode() == 2 ? "快递配送" : "物业配送+快递配送");
                binding.price.setText("￥" + goodsTo.getTotalAmount());
                binding.goodsPrice.setText("￥" + goodsTo.getTotalAmount());
                binding.orderTrafficExpense.setText("￥" + goodsTo1.getDistributionCost());
                binding.couponFee.setText("￥" + model.goodsField.get().getCouponAmount());
                binding.actualPay.setText("￥" + goodsTo.getActualPayAmount());
                binding.couponName.setText(goodsTo.getCouponAmount() > 0 ? "抵扣：￥" + goodsTo.getCouponAmount() : "无可用优惠券");
                binding.pay.setOnClickListener(view -> {
                    checkUserType(true);
                    // When no coupon has been chosen, an empty string is sent as the coupon user
                    // id.
                    model.makeOrder(goodsTo, binding.remarks.getText().toString(),model.couponFiled.get() == null ? "" : model.couponFiled.get().getCouponUserId());
                });
                binding.goodsListLayout.setOnClickListener(view -> {
                    Intent intent = new Intent(appContext, GoodsListActivity.class);
                    intent.putExtra("GoodsList", (Serializable) goodsTo.getGoodsList());
                    startActivity(intent);
                    goToAnimation(1);
                });
                binding.couponLayout.setOnClickListener(view -> couponDialog(goodsTo.getCouponUserList()));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 10 carries an address; other results, such as the 15 and 16 that
        // MyAddressActivity can also return, leave the current address unchanged.
        if (resultCode == 10) {
            model.addressFiled.set((AddressTo) data.getSerializableExtra("AddressTo"));
        }
    }


    /**
     * 优惠卷
     */

    public void couponDialog(List<CouponTo> cpupnList) {
        // A null or empty coupon list returns before any dialog is built, so tapping the coupon
        // row then does nothing.
        if (cpupnList == null || cpupnList.size() == 0) {
            return;
        }
        final NiftyDialogBuilder dialogBuilder = NiftyDialogBuilder.getInstance(this);
        dialogBuilder.setContentView(R.layout.dialog_coupon);
        GridLayout layout = (GridLayout) dialogBuilder.findViewById(R.id.coupon_layout);
        dialogBuilder.findViewById(R.id.noCoupon).setVisibility(View.GONE);
        // The builder comes from getInstance, so items from an earlier showing are cleared before
        // this list is added.
        layout.removeAllViews();
        for (int x = 0, layoutSize = cpupnList.size(); x < layoutSize; x++) {
            final CouponTo couponVo = cpupnList.get(x);
            View view = View.inflate(appContext, R.layout.dialog_coupon_item, null);
            ((TextView) view.findViewById(R.id.couponPrice)).setText(couponVo.getDiscountAmount() + "");
            ((TextView) view.findViewById(R.id.useCondition)).setText("满" + couponVo.getConsumptionAmount() + "元使用");
            ((TextView) view.findViewById(R.id.useTime))
                    .setText("使用时间：" + DateUtil.getDateString(couponVo.getActivityStartTime(), "yyyy.MM.dd") + "-" + DateUtil.getDateString(couponVo.getActivityEndTime(), "yyyy.MM.dd"));
            layout.addView(view);
            // Picking an item closes the dialog and sets couponFiled, which runs the callback in
            // setCoupon.
            view.setOnClickListener(v -> {
               dialogBuilder.dismiss();
               model.couponFiled.set(couponVo);
            });
        }
        dialogBuilder.show();
        dialogBuilder.findViewById(R.id.cancel).setOnClickListener(v -> dialogBuilder.dismiss());
    }

    /**
     * 优惠券
     */
    private void setCoupon() {
        // Copies the chosen coupon's id and discount onto the goods object, so the coupon amount
        // the goods object carries follows the latest choice.
        model.couponFiled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                CouponTo couponOp = model.couponFiled.get();
                ImmediatelyGoodsTo goodsTo = model.goodsField.get();
                binding.couponName.setText("抵扣：￥" + couponOp.getDiscountAmount());
                binding.couponFee.setText(couponOp.getDiscountAmount() + "");
                goodsTo.setCouponId(couponOp.getCouponId());
                goodsTo.setCouponAmount(couponOp.getDiscountAmount());

                // A negative result from reducing the total by the discount is replaced by 0
                // before add combines it with the distribution cost. For example, if reduce gives
                // -10, 0 is used and only the distribution cost counts toward the payable amount.
                goodsTo.setActualPayAmount(DoubleUtil.add(goodsTo.getDistributionCost(), DoubleUtil.reduce(goodsTo.getTotalAmount(), couponOp.getDiscountAmount()) < 0 ? 0 : DoubleUtil.reduce(goodsTo.getTotalAmount(), couponOp.getDiscountAmount())));

                binding.actualPay.setText("￥" + goodsTo.getActualPayAmount());
            }
        });
    }


}
