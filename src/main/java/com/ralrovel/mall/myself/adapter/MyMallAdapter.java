/*
 * Binds each order in the list into a my_shopping_item row showing the paid amount, the order
 * date, the goods count and a strip of product thumbnails, plus a status label with up to two
 * action buttons. Thumbnails come from the order's goods with repeated picture paths removed.
 * Status codes 1, -1, 2, 3, 5 and 6 each set the label and which buttons show, and status 3 also
 * builds one row per delivery package. Button clicks go to the ConfirmListener and CancelListener
 * stored through setConfirm and setCancel, along with the order id and the bound position.
 */
package com.ralrovel.mall.myself.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.mail.ExpressTo;
import com.ralrovel.domain.mail.MyOlderGoods;
import com.ralrovel.domain.mail.MyOlderTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.MyShoppingItemBinding;

public class MyMallAdapter extends BaseAdapter<MyOlderTo, MyShoppingItemBinding> {
    /**
     * Both listeners are optional; clicks made while a listener is null do nothing.
     */
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;


    private Context mContext;

    public MyMallAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<MyShoppingItemBinding> onCreateViewHolder(final ViewGroup parent, int viewType) {
        MyShoppingItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_shopping_item, parent, false);
        BindingHolder<MyShoppingItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MyShoppingItemBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);
        final MyOlderTo net = mList.get(position);

        MyShoppingItemBinding binding = holder.getBinding();

        String images = "";
        for (MyOlderGoods goods : net.getOrderGoodVoList()) {
            // The leading ';' lets the first entry match as well: for paths a, b, a the string
            // grows "" → "a;" → "a;b;", and the second a is skipped because ";a;b;" contains
            // ";a;".
            if (!(";" + images).contains(";" + goods.getPicUrl() + ";")) {
                images += (goods.getPicUrl() + ";");
            }
        }
        if (!TextUtils.isEmpty(images)) {
            // Dropping the trailing separator turns "a;b;" into "a;b", so the split below yields
            // exactly [a, b].
            images = images.substring(0, images.length() - 1);
        }

        binding.price.setText("¥" + net.getActualPayAmount());
        binding.olderTime.setText("下单时间:" + DateUtil.formatDateString("yyyy.MM.dd", net.getOrderTime()));

        // An order with no goods leaves images empty, and splitting "" still returns one empty
        // element, so one tile with an empty path is added.
        final String[] netList = images.split(";");
        // This counts goods entries, not distinct pictures, so it can be larger than the number of
        // tiles.
        binding.goodsNumber.setText(net.getOrderGoodVoList().size() + "");

        // Holders are recycled, so tiles left by the order previously bound to this row must be
        // removed before new ones are added.
        binding.gridView.removeAllViews();
        System.out.println(images);
        for (int i = 0; i < netList.length; i++) {
            System.out.println(netList[i]);
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
            // Each tile is a square whose side is 24.3% of the screen width, with a 10-pixel gap
            // on its right.
            lp.height = lp.width = (int) (getScreenWidthPixels(mContext) * 0.243);
            lp.setMargins(0, 0, 10, 0);
            lp.setGravity(Gravity.CENTER_VERTICAL);
            View view = View.inflate(mContext, R.layout.confirm_order_image, null);
            ImageView image = (ImageView) view.findViewById(R.id.image);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(mContext).load(MainApp.getImagePath(netList[i])).placeholder(R.drawable.shop_car_goods_bg).error(R.drawable.shop_car_goods_bg).into(image);
            view.setLayoutParams(lp);
            // only the first two images are shown
            if (i >= 2) {
                // GONE rather than INVISIBLE, so the extra tiles take no room in the grid,
                // although their images are still requested.
                view.setVisibility(View.GONE);
            }
            image.setOnClickListener(v -> {
            });
            binding.gridView.addView(view);
        }

        // A status outside 1, -1, 2, 3, 5 and 6 matches no branch, so the label and button states
        // stay as the previous order bound to this recycled row left them.
        if (net.getOrderStatus() == 1) {
            binding.olderStatus.setText("待支付");
            binding.contactCustomService.setVisibility(View.GONE);
            // Awaiting payment is the only state that shows both buttons, pay and cancel order.
            binding.payOlder.setVisibility(View.VISIBLE);
            binding.payOlder.setBackgroundResource(R.drawable.pay_older_bg);
            binding.payOlder.setText("去支付");

            binding.deleteOlder.setVisibility(View.VISIBLE);
            binding.deleteOlder.setBackgroundResource(R.drawable.delect_older);
            binding.deleteOlder.setText("取消订单");

            binding.olderTime.setText("下单时间:" + DateUtil.formatDateString("yyyy.MM.dd", net.getOrderTime()));

        } else if (net.getOrderStatus() == -1) {

            binding.olderStatus.setText("已关闭");
            binding.contactCustomService.setVisibility(View.GONE);
            binding.payOlder.setVisibility(View.GONE);
            binding.deleteOlder.setVisibility(View.GONE);

            binding.olderTime.setText("下单时间:" + DateUtil.formatDateString("yyyy.MM.dd", net.getOrderTime()));

        } else if (net.getOrderStatus() == 2) {

            binding.olderStatus.setText("待发货");
            binding.contactCustomService.setVisibility(View.GONE);
            binding.payOlder.setVisibility(View.GONE);
            binding.payOlder.setBackgroundResource(R.drawable.pay_older_bg);
            binding.payOlder.setText("去支付");

            binding.deleteOlder.setVisibility(View.GONE);
            binding.deleteOlder.setBackgroundResource(R.drawable.delect_older);
            binding.deleteOlder.setText("取消订单");

        } else if (net.getOrderStatus() == 3) {

            binding.olderStatus.setText("待收货");
            binding.contactCustomService.setVisibility(View.GONE);
            // Awaiting receipt reuses the pay button as "confirm receipt" with the cancel-style
            // background; the refund-labelled button stays hidden.
            binding.payOlder.setVisibility(View.VISIBLE);
            binding.payOlder.setBackgroundResource(R.drawable.delect_older);
            binding.payOlder.setText("确认收货");

            binding.deleteOlder.setVisibility(View.GONE);
            binding.deleteOlder.setBackgroundResource(R.drawable.delect_older);
            binding.deleteOlder.setText("申请退款");
            // The package rows are rebuilt on every bind for the same recycling reason as the
            // grid, and every path through this branch leaves expressLayout GONE.
            binding.expressLayout.removeAllViews();
            binding.expressLayout.setVisibility(View.GONE);
            if (net.getOrderPackageVoList() != null && net.getOrderPackageVoList().size() > 0) {
                binding.expressLayout.setVisibility(View.GONE);
                for (ExpressTo expressInfo : net.getOrderPackageVoList()) {
                    View shopExpress = View.inflate(mContext, R.layout.shop_express_item, null);
                    TextView expressCompany = (TextView) shopExpress.findViewById(R.id.expressCompany);
                    TextView expressName = (TextView) shopExpress.findViewById(R.id.expressName);
                    TextView deliverName = (TextView) shopExpress.findViewById(R.id.deliverName);
                    TextView expressNumber = (TextView) shopExpress.findViewById(R.id.expressNumber);
                    TextView phone = (TextView) shopExpress.findViewById(R.id.phone);
                    // packages with express company and number are shown as express delivery
                    if (!TextUtils.isEmpty(expressInfo.getExpressNo()) && !TextUtils.isEmpty(expressInfo.getExpressCompany())) {
                        expressCompany.setVisibility(View.GONE);
                        deliverName.setVisibility(View.GONE);
                        expressName.setText(expressInfo.getPackageName());
                        expressNumber.setText("配送快递：" + expressInfo.getExpressCompany());
                        phone.setText("配送单号：" + expressInfo.getExpressNo());
                        shopExpress.findViewById(R.id.divideLine).setVisibility(View.VISIBLE);
                        binding.expressLayout.addView(shopExpress);
                        continue;
                    }
                    // A package lacking either an express number or a company is shown as
                    // courier-delivered: the two text lines carry the deliverer's name and phone,
                    // and no divider is drawn.
                    expressCompany.setVisibility(View.GONE);
                    deliverName.setVisibility(View.GONE);
                    expressName.setText(expressInfo.getPackageName());
                    expressNumber.setText("配送员姓名：" + expressInfo.getDeliverName());
                    phone.setText("配送员手机：" + expressInfo.getDeliverPhone());
                    shopExpress.findViewById(R.id.divideLine).setVisibility(View.GONE);
                    binding.expressLayout.addView(shopExpress);

                }
            } else {
                binding.expressLayout.setVisibility(View.GONE);
            }

        } else if (net.getOrderStatus() == 5) {

            binding.olderStatus.setText("待评价");
            binding.contactCustomService.setVisibility(View.GONE);
            binding.payOlder.setVisibility(View.VISIBLE);
            binding.payOlder.setBackgroundResource(R.drawable.pay_older_bg);
            // Awaiting review reuses the pay button as "go review".
            binding.payOlder.setText("去评价");

            binding.deleteOlder.setVisibility(View.GONE);
            binding.deleteOlder.setBackgroundResource(R.drawable.delect_older);
            binding.deleteOlder.setText("取消订单");

        } else if (net.getOrderStatus() == 6) {

            binding.olderStatus.setText("已完成");
            binding.contactCustomService.setVisibility(View.GONE);
            binding.payOlder.setVisibility(View.GONE);
            binding.payOlder.setBackgroundResource(R.drawable.pay_older_bg);
            binding.payOlder.setText("已完成");

            binding.deleteOlder.setVisibility(View.GONE);
            binding.deleteOlder.setBackgroundResource(R.drawable.delect_older);
            binding.deleteOlder.setText("取消订单");

        }
        // Cancel always reports status 0 and the order id as a string; position is the adapter
        // position captured when this row was bound.
        binding.deleteOlder.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.setCancel(net.getOrderId() + "", 0, position);
            }
        });
        // Passing the order's current status lets one handler tell paying (1), confirming receipt
        // (3) and reviewing (5) apart.
        binding.payOlder.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.setConfirm(net.getOrderId(), net.getOrderStatus(), position);
            }
        });
    }

    public interface ConfirmListener {
        void setConfirm(String id, int status, int position);
    }

    /**
     * From this adapter the status argument is always 0.
     */
    public interface CancelListener {
        void setCancel(String id, int status, int position);
    }

    public void setConfirm(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCancel(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }


}
