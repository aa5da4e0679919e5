/*
 * Binds parcel records into list rows for either the pending or the picked-up list. The list kind
 * is fixed per adapter by type. Each row shows the number, company icon and arrival time, plus the
 * pickup time for picked-up parcels.
 */
package com.fenbero.ralrovel.express.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.MyExpressItemBinding;
import com.ralrovel.base.Constant;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.express.ExpressTo;

public class ExpressAdapter extends BaseAdapter<ExpressTo, MyExpressItemBinding> {

    /**
     * 1 for the pending list, any other value for picked up; it sets the status text and field
     * visibility for every row alike.
     */
    private int type;
    public ExpressAdapter(Activity context, int type) {
        super(context);
        this.mContext = context;
        this.type = type;
    }

    @Override
    public BindingHolder<MyExpressItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        MyExpressItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_express_item, parent, false);
        BindingHolder<MyExpressItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MyExpressItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        ExpressTo express = mList.get(position);
        MyExpressItemBinding binding = holder.getBinding();
        // The layout binds the whole record, while the fields below are set in code.
        binding.setMode(express);
        binding.expressNo.setText(Constant.EXPRESS_NO + express.getExpressNo());
        Glide.with(mContext).load(express.getCompanyIcon()).into(binding.expressIcon);
        // The status label comes from the list type, not from the parcel's own status.
        binding.expressStatue.setText(type == 1 ? "待领取" : "已领取");
        binding.arriveTime.setText("到达时间：" + express.getCreateTime());
        binding.receiverTime.setText("领取时间：" + express.getLastModTime());
        // Pickup time is hidden in the pending list, while the divider line is hidden only when
        // type is 2.
        binding.receiverTime.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        binding.divideLine.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
    }
}
