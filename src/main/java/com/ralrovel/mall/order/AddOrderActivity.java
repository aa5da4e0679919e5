/*
 * Shows an order confirmation screen for goods handed over in the intent and passes the order to
 * model.makeOrder. The model holds three observable values: goods, address and coupon. Each setup
 * method registers a callback that redraws its part of the screen when its value is set, and
 * onCreate registers all of them before setting the goods, so that set fills the page. The address
 * comes back from MyAddressActivity and a coupon from the dialog. Choosing a coupon recomputes the
 * pay amount on the shared goods object that the pay button later hands to makeOrder. The activity
 * sits in ActivityManager.mallActivityList for its lifetime.
 */
package com.ralrovel.mall.order;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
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
import com.ralrovel.mall.order.model.AddOrderModel;

import java.io.Serializable;
import java.util.List;

/**
 * 下单页面
 */
public class AddOrderActivity extends BaseActivity {
    private ActivityImmediatelyPurchaseBinding binding;
    private AddOrderModel model;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_immediately_purchase);
        initToolBarName("确定订单");
        model=new AddOrderModel(this);
        setAddress();
        setCoupon();
        setGoodsLayout();
        // Added here and removed again in onDestroy.
        ActivityManager.mallActivityList.add(this);
        // Goes last: the goods callback registered in setGoodsLayout reacts to this set and fills
        // the page.
        model.goodsField.set((ImmediatelyGoodsTo)getIntent().getSerializableExtra("ImmediatelyGoodsTo"));
    }

    private void setAddress(){

        binding.addressLayout.setOnClickListener(view ->
        {
            Intent intent=new Intent(appContext, MyAddressActivity.class);
            // Request code 10 is sent, but onActivityResult tests the result code against 10. So
            // the picked address is only taken when MyAddressActivity returns result code 10.
            startActivityForResult(intent,10);
            goToAnimation(1);
        });
      model.addressFiled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(Observable observable, int i) {
              AddressTo assressTo=model.addressFiled.get();
              // Region and detail are joined without a separator into one address line.
              binding.receiverAddress.setText(assressTo.getUserRegion()+assressTo.getUserAddressDetail());
              binding.receiverNumber.setText(assressTo.getUserMobile());
              binding.receiver.setText(assressTo.getUserName());
              binding.idCardNum.setText(assressTo.getIdentityCard());
          }
      });
    }

    private void setGoodsLayout(){
        model.goodsField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable observable, int i) {

                ImmediatelyGoodsTo goodsTo=model.goodsField.get();
                model.getBetterCoupon(goodsTo.getCouponUserList());
                // An empty store name is shown as 活动.
                binding.storeName.setText(TextUtils.isEmpty(goodsTo.getStoresName())?"活动":goodsTo.getStoresName());
                binding.imageLayout.setVisibility(View.VISIBLE);
                // Clearing first keeps thumbnails from piling up if the goods value is set again.
                // The loop then shows at most the first two, so five goods give two images.
                binding.imageLayout.removeAllViews();
                for (int i1 = 0; i1 < goodsTo.getGoodsList().size()&&i1<2; i1++) {
                    CarGoodsTo car=(CarGoodsTo) goodsTo.getGoodsList().get(i1);
                    View v= View.inflate(appContext,R.layout.order_image_layout,null);
                    disPlayImage((ImageView) v.findViewById(R.id.image_view),car.getPicUrl());
                    binding.imageLayout.addView(v);
                }
                binding.goodsNumber.setText(""+goodsTo.getGoodsNumber());
                // A cost of exactly 0 reads as free shipping. Mode 1 is property delivery, 2 is
                // express, and any other value shows both combined.
                binding.trafficExpense.setText(goodsTo.getDistributionCost()==0?"免运费":"配送费："+goodsTo.getDistributionCost());
                binding.trafficPattern.setText(goodsTo.getDistributionMode()==1?"物业配送":goodsTo.getDistributionMode()==2?"快递配送":"物业配送+快递配送");
                // price and goodsPrice both show the total. couponFee and actualPay show values
                // stored on the goods object, which setCoupon later overwrites.
                binding.price.setText("￥"+goodsTo.getTotalAmount());
                binding.goodsPrice.setText("￥"+goodsTo.getTotalAmount());
                binding.orderTrafficExpense.setText("￥"+goodsTo.getDistributionCost());
                binding.couponFee.setText("￥"+model.goodsField.get().getCouponAmount());
                binding.actualPay.setText("￥"+goodsTo.getActualPayAmount());
                binding.couponName.setText(goodsTo.getCouponAmount()>0?"抵扣：￥"+goodsTo.getCouponAmount():"无可用优惠券");
                //提交订单
                binding.pay.setOnClickListener(view ->
                {
                    checkUserType(true);
                    // These listeners are reassigned on each goods update and capture the current
                    // goodsTo. checkUserType(true) is called just before makeOrder. With no coupon
                    // chosen, an empty coupon user id is passed.
                    model.makeOrder(goodsTo,binding.remarks.getText().toString(),model.couponFiled.get()==null?"":model.couponFiled.get().getCouponUserId());
                });
                //查看商品列表
                binding.goodsListLayout.setOnClickListener(view ->{
                    Intent intent=new Intent(appContext,GoodsListActivity.class);
                    // Passed under GoodsList, the key GoodsListActivity reads.
                    intent.putExtra("GoodsList", (Serializable) goodsTo.getGoodsList());
                    startActivity(intent);
                    goToAnimation(1);
                } );
                //查看可用优惠券
               binding.couponLayout.setOnClickListener(view ->
               {
                   // Opens the picker with the goods' own coupon list. A null or empty list makes
                   // the tap do nothing.
                   couponDialog(goodsTo.getCouponUserList());
               });

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==10){
            // Setting the field fires the address callback from setAddress, which fills the
            // receiver views.
            model.addressFiled.set((AddressTo) data.getSerializableExtra("AddressTo"));
        }
    }

    /**
     * 展示使用优惠券
     */
    public void couponDialog(List<CouponTo> couponTos){
        if (couponTos==null||couponTos.size()==0)return;
        NiftyDialogBuilder builder = NiftyDialogBuilder.getInstance(this);
        builder.setContentView(R.layout.dialog_coupon);
         GridLayout couponLayout = (GridLayout) builder.findViewById(R.id.coupon_layout);
        // The no-coupon placeholder is hidden because the list is non-empty by this point, and old
        // rows are cleared before one row per coupon is added.
        builder.findViewById(R.id.noCoupon).setVisibility(View.GONE);
        couponLayout.removeAllViews();
        for (int i = 0; i < couponTos.size(); i++) {
            CouponTo couponTo = couponTos.get(i);
            View v = View.inflate(appContext, R.layout.dialog_coupon_item,null);
            ((TextView) v.findViewById(R.id.couponPrice)).setText(""+couponTo.getDiscountAmount());
            ((TextView) v.findViewById(R.id.useCondition)).setText("满"+couponTo.getConsumptionAmount()+"元使用");
            ((TextView) v.findViewById(R.id.useTime)).setText("使用时间："+ DateUtil.getDateString(couponTo.getActivityStartTime(),"yyyy.MM.dd")+"-"+DateUtil.getDateString(couponTo.getActivityEndTime(),"yyyy.MM.dd"));
            couponLayout.addView(v);
            // Tapping a row closes the dialog and sets couponFiled, which triggers setCoupon's
            // callback to recompute the price.
            v.setOnClickListener(view ->
            {
                builder.dismiss();
                model.couponFiled.set(couponTo);
            });
        }
        builder.show();
        builder.findViewById(R.id.cancel).setOnClickListener(view -> builder.dismiss());
    }

    /**
     * 监听优惠券被选中
     */
    private void setCoupon(){
        model.couponFiled.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                CouponTo couponTo=model.couponFiled.get();
                ImmediatelyGoodsTo goodsTo=model.goodsField.get();
                // couponName is set twice here, and the later call wins, so the label ends up
                // showing the deduction amount.
                binding.couponName.setText(couponTo.getCouponName());
                binding.couponFee.setText(""+ couponTo.getDiscountAmount());
                // The coupon id and amount are written onto the shared goods object, which the pay
                // button later passes to makeOrder.
                goodsTo.setCouponId(couponTo.getCouponId());
                binding.couponName.setText("抵扣：￥"+couponTo.getDiscountAmount());
                // The pay amount is rebuilt from the total rather than from the previous value.
                // The result of DoubleUtil.reduce on total and discount is replaced by 0 when
                // negative: if it gives -20, then 0 goes into DoubleUtil.add with the distribution
                // cost.
                goodsTo.setCouponAmount(couponTo.getDiscountAmount());
                //设置实际需要支付的价格
                goodsTo.setActualPayAmount( DoubleUtil.add(goodsTo.getDistributionCost(),
                        (DoubleUtil.reduce(goodsTo.getTotalAmount(),couponTo.getDiscountAmount())<0)?0:DoubleUtil.reduce(goodsTo.getTotalAmount(),couponTo.getDiscountAmount())));
                binding.actualPay.setText("￥"+goodsTo.getActualPayAmount());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy, matching the add in onCreate.
        ActivityManager.mallActivityList.remove(this);
        super.onDestroy();
    }
}
