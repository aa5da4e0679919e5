/*
 * Renders CouponTo entries into my_mall_coupon_item rows, with one adapter-wide type setting the
 * look of every row. Each bind fills in the amount, the minimum spend and the validity dates. It
 * then picks the background, status label and text colours from type: 0 gets the unused
 * background, an orange label and white text, while every other value gets the used background and
 * grey text, differing only in the label.
 */
package com.ralrovel.mall.myself.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.mail.CouponTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.MyMallCouponItemBinding;

public class MyCouponAdapter extends BaseAdapter<CouponTo, MyMallCouponItemBinding> {
    /**
     * Set only in the constructor and never changed, so all rows of one adapter share the same
     * styling.
     */
    private int type;

    public MyCouponAdapter(Context mContext, int type) {
        super(mContext);
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public BindingHolder<MyMallCouponItemBinding> onCreateViewHolder(final ViewGroup parent, int viewType) {
        MyMallCouponItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_mall_coupon_item, parent, false);
        BindingHolder<MyMallCouponItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MyMallCouponItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        CouponTo couponTo = mList.get(position);
        System.out.println(couponTo + "mode");
        MyMallCouponItemBinding binding = holder.getBinding();
        binding.itemLayout.setBackgroundResource(type == 0 ? R.drawable.my_coupon_un_use_bg : R.drawable.my_coupon_use_bg);
        // Concatenating with an empty string hands setText a CharSequence, so a numeric amount is
        // never read as a string resource id.
        binding.money.setText(couponTo.getDiscountAmount() + "");
        binding.useLimit.setText("使用规则：满" + couponTo.getConsumptionAmount() + "元使用");
        // Both ends of the validity period use the yyyy.MM.dd pattern and are joined by a hyphen.
        binding.useTime.setText("使用时间：" + DateUtil.getDateString(couponTo.getActivityStartTime(), "yyyy.MM.dd") + "-" + DateUtil.getDateString(couponTo.getActivityEndTime(), "yyyy.MM.dd"));
        // The newlines put one character on each line; type 0 reads "go use", 1 "used", and any
        // other value "expired".
        binding.statue.setText(type == 0 ? "去\n使\n用" : (type == 1 ? "已\n使\n用" : "已\n过\n期"));
        binding.statue.setTextColor(type == 0 ? Color.parseColor("#fe9808") : Color.parseColor("#666666"));
        binding.moneyIcon.setTextColor(type == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#666666"));
        binding.money.setTextColor(type == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#666666"));
        binding.useLimit.setTextColor(type == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#666666"));
        binding.useRange.setTextColor(type == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#666666"));
        binding.useTime.setTextColor(type == 0 ? Color.parseColor("#ffffff") : Color.parseColor("#666666"));

    }

}
