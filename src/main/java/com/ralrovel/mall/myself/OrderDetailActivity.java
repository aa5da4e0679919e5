/*
 * Displays one order's detail: receiver, amounts, up to two product thumbnails, delivery packages
 * and a bottom bar of actions chosen by the order status. onCreate builds the binding, the title
 * and an OrderDetailModel that is handed this activity. setView is the public entry that takes a
 * loaded OrderDetailTo; it fills the delivery section first, then the bottom bar, then the
 * remaining fields. The bottom-bar actions go to the model through confirmation dialogs (pay,
 * cancel, confirm receipt) or open the evaluation screen.
 */
package com.ralrovel.mall.myself;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.base.AlertDialog;
import com.ralrovel.base.BaseActivity;
import com.ralrovel.base.PostImageDetailActivity;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.mail.CarGoodsTo;
import com.ralrovel.domain.mail.ExpressTo;
import com.ralrovel.domain.mail.OrderDetailTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.ActivityOrderDetailBinding;
import com.ralrovel.mall.myself.model.OrderDetailModel;
import com.ralrovel.mall.order.GoodsListActivity;

import java.io.Serializable;

public class OrderDetailActivity extends BaseActivity {

    private ActivityOrderDetailBinding binding;

    private OrderDetailModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);
        setContentView(R.layout.activity_order_detail);
        initTitleView("订单详情", binding.getRoot());
        model = new OrderDetailModel(this);
    }

    /**
     * Maps the status code to a label and buttons: 1 shows pay and cancel, 2 and -1 hide both, 3
     * shows only confirm-receipt, 5 shows only the review button, 6 hides both. Any other code
     * leaves the views as the layout or an earlier call left them. Click listeners are attached
     * only in the branches where a button becomes visible.
     */
    private void setBottomLayout(OrderDetailTo orderDetail){
        // 待支付
        if (orderDetail.getOrderStatus() == 1) {
            binding.olderStatus.setText("待支付");
            binding.payOlder.setVisibility(View.VISIBLE);
            binding.payOlder.setBackgroundResource(R.drawable.pay_older_bg);
            binding.payOlder.setText("去支付");
            binding.deleteOlder.setVisibility(View.VISIBLE);
            binding.deleteOlder.setBackgroundResource(R.drawable.delect_older);
            binding.deleteOlder.setText("取消订单");
            binding.payOlder.setOnClickListener(v -> {
                model.payOrder(orderDetail.getOrderId());
            });
            binding.deleteOlder.setOnClickListener(v -> {
                cancelOrderDialog(orderDetail.getOrderId());
            });
            binding.olderTime.setText("下单时间:" + DateUtil.formatDateString("yyyy.MM.dd", orderDetail.getOrderTime()));
        }
        // 待发货
        else if (orderDetail.getOrderStatus() == 2) {
            binding.olderStatus.setText("待发货");
            binding.payOlder.setVisibility(View.GONE);
            binding.payOlder.setBackgroundResource(R.drawable.pay_older_bg);
            binding.deleteOlder.setVisibility(View.GONE);
            binding.deleteOlder.setBackgroundResource(R.drawable.delect_older);
            binding.deleteOlder.setText("取消订单");
        }
        // 已关闭
        else if (orderDetail.getOrderStatus() == -1) {
            binding.olderStatus.setText("已关闭");
            binding.payOlder.setVisibility(View.GONE);
            binding.deleteOlder.setVisibility(View.GONE);
        } else if (orderDetail.getOrderStatus() == 3) {
            binding.olderStatus.setText("待收货");
            binding.payOlder.setVisibility(View.VISIBLE);
            binding.payOlder.setBackgroundResource(R.drawable.delect_older);
            binding.payOlder.setText("确认收货");
            binding.deleteOlder.setVisibility(View.GONE);
            binding.deleteOlder.setBackgroundResource(R.drawable.delect_older);
            binding.deleteOlder.setText("申请退款");
            binding.payOlder.setOnClickListener(v -> {
                receiverOrderDialog(orderDetail.getOrderId());
            });
        }
        else if (orderDetail.getOrderStatus() == 5) {
            binding.olderStatus.setText("待评价");
            binding.payOlder.setVisibility(View.VISIBLE);
            binding.payOlder.setBackgroundResource(R.drawable.pay_older_bg);
            binding.payOlder.setText("去评价");
            binding.deleteOlder.setVisibility(View.GONE);
            binding.payOlder.setOnClickListener(v -> {
                // The order id is passed to the evaluation screen under the extra key "OlderSid".
                Intent intent = new Intent(appContext, EvaluateOrderActivity.class);
                intent.putExtra("OlderSid", orderDetail.getOrderId());
                startActivity(intent);
                goToAnimation(1);
            });
        } else if (orderDetail.getOrderStatus() == 6) {
            binding.olderStatus.setText("已完成");
            binding.payOlder.setVisibility(View.GONE);
            binding.deleteOlder.setVisibility(View.GONE);
        }
    }

    public void setView(OrderDetailTo orderDetail) {
        setExpressLayout(orderDetail);
        setBottomLayout(orderDetail);
        binding.olderNumber.setText("订单编号:" + orderDetail.getOrderNo());
        binding.olderTime.setText("下单时间:" + orderDetail.getOrderTime().substring(0, orderDetail.getOrderTime().length()));
        binding.receiver.setText("收货人:" + orderDetail.getGoodsReceiverName());
        binding.receiverNumber.setText(orderDetail.getGoodsReceiverPhone());
        binding.receiverAddress.setText("收货地址:" + orderDetail.getGoodsReceiverAddress());
        binding.trafficExpense.setText("¥" + orderDetail.getDistributionCost());
        binding.trafficExpense2.setText("¥" + orderDetail.getDistributionCost());
        binding.price2.setText("¥" + orderDetail.getTotalAmount());
        // Casting to int truncates the amount for the large part, and the next lines take
        // everything from the dot onward for the small part. For example, 12.5 shows "¥12" and
        // ".5"; a string without a dot shows "00".
        binding.actualPay.setText("¥" + (int) orderDetail.getActualPayAmount());
        String payPrice = orderDetail.getActualPayAmount() + "";
        binding.actualPayRight.setText(payPrice.contains(".") ? payPrice.substring(payPrice.indexOf(".")) : "00");
        binding.trafficPattern.setText(orderDetail.getDistributionCost());
        binding.couponFee.setText("-¥" + orderDetail.getCouponAmount());

        binding.goodsNumber.setText(orderDetail.getGoodsNum() + "");

        // The remark row is hidden when the comment is null or empty.
        binding.remarkLayout.setVisibility(TextUtils.isEmpty(orderDetail.getCustomerComments()) ? View.GONE : View.VISIBLE);
        binding.remarks.setText(orderDetail.getCustomerComments());
        String pathList = "";
        // Only the first two detail items get thumbnails; later items are looped over but skipped.
        // Views are appended without clearing, so each setView call adds more.
        for (int i = 0; i < orderDetail.getDetailList().size(); i++) {
            if (i < 2) {
                CarGoodsTo to = orderDetail.getDetailList().get(i);
                ImageView imageView = new ImageView(appContext);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // Each thumbnail is a square a quarter of the screen width wide, with a 3% right
                // margin. On a 1080 px screen that is 270 px with a 32 px margin (32.4 truncated).
                params.width = (int) (getScreenWidth() * 0.25);
                params.height = (int) (getScreenWidth() * 0.25);
                params.rightMargin = (int) (getScreenWidth() * 0.03);
                imageView.setLayoutParams(params);
                disPlayImage(imageView, to.getPicUrl());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                pathList += to.getPicUrl() + ",";
                // The tag is rewritten on each pass with the comma-joined URLs so far, minus the
                // trailing comma. After two items it reads "a,b". The click handler reads it at
                // click time, so the viewer gets the full list together with the clicked URL.
                binding.gridView.setTag(pathList.substring(0, pathList.length() - 1));
                binding.gridView.addView(imageView);
                imageView.setOnClickListener(v -> {
                    Intent intent = new Intent(appContext, PostImageDetailActivity.class);
                    intent.putExtra("CurrentPath", to.getPicUrl());
                    intent.putExtra("PathList", (String) binding.gridView.getTag());
                    startActivity(intent);
                    goToAnimation(1);
                });
            }
        }
        binding.goodsLayout.setOnClickListener(v -> {
            Intent intent = new Intent(appContext, GoodsListActivity.class);
            // The cast requires the detail list's implementation to be Serializable; otherwise it
            // throws ClassCastException on click.
            intent.putExtra("GoodsList", (Serializable) orderDetail.getDetailList());
            startActivity(intent);
            goToAnimation(1);
        });
    }

    public void setExpressLayout(OrderDetailTo orderDetail) {
        // A null or empty package list hides the whole delivery section.
        if (orderDetail.getOrderPackageVoList() != null && orderDetail.getOrderPackageVoList().size() > 0) {
            binding.expressLayout.setVisibility(View.VISIBLE);
            for (ExpressTo to : orderDetail.getOrderPackageVoList()) {
                // A fresh row is inflated for each package with no parent and appended below.
                // Repeated calls add duplicate rows because the layout is never cleared.
                View view = View.inflate(appContext, R.layout.shop_express_item, null);
                TextView expressCompany = view.findViewById(R.id.expressCompany);
                TextView expressName = view.findViewById(R.id.expressName);
                TextView deliverName = view.findViewById(R.id.deliverName);
                TextView expressNumber = view.findViewById(R.id.expressNumber);
                TextView phone = view.findViewById(R.id.phone);
                // When both the tracking number and the courier company are present, the row shows
                // the courier and tracking number. Otherwise it shows the delivery person's name
                // and phone. Both branches reuse the expressNumber and phone text views and hide
                // expressCompany and deliverName.
                if (!TextUtils.isEmpty(to.getExpressNo()) && !TextUtils.isEmpty(to.getExpressCompany())) {
                    expressCompany.setVisibility(View.GONE);
                    deliverName.setVisibility(View.GONE);
                    expressName.setText(to.getPackageName());
                    expressNumber.setText("配送快递：" + to.getExpressCompany());
                    phone.setText("配送单号：" + to.getExpressNo());
                    binding.expressLayout.addView(view);
                } else {
                    expressCompany.setVisibility(View.GONE);
                    deliverName.setVisibility(View.GONE);
                    expressName.setText(to.getPackageName());
                    expressNumber.setText("配送员姓名：" + to.getDeliverName());
                    phone.setText("配送员手机：" + to.getDeliverPhone());
                    binding.expressLayout.addView(view);
                }
            }
        } else binding.expressLayout.setVisibility(View.GONE);
    }

    // 取消订单
    private void cancelOrderDialog(String orderSid) {
        // The model's deleteOrder runs only from the dialog's confirm listener, after the dialog
        // is dismissed; closing the dialog any other way leaves the order untouched.
        AlertDialog.show(this, "取消订单").setOnClickListener(v -> {
            AlertDialog.dismiss();
            model.deleteOrder(orderSid);
        });
    }

    // 确认收货
    private void receiverOrderDialog(String orderSid) {
        // Receipt is confirmed through the model only after the user confirms in the dialog, which
        // is dismissed first.
        AlertDialog.show(this, "确认收货").setOnClickListener(v -> {
            AlertDialog.dismiss();
            model.confirmReceiver(orderSid);
        });
    }
}
