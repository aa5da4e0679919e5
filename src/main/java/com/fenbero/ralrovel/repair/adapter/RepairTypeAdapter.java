/*
 * Shows repair categories in a list: each row is inflated from repair_type_item through data
 * binding, the category at its position in mList is set as the binding's mode, and its picture is
 * loaded into the row's image view by the inherited disPlayImage.
 */
package com.fenbero.ralrovel.repair.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.RepairTypeItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.repair.RepairTypeTo;

public class RepairTypeAdapter extends BaseAdapter<RepairTypeTo, RepairTypeItemBinding> {

    public RepairTypeAdapter(Activity mContext) {
        super(mContext);
        this.mContext=mContext;
    }

    @Override
    public BindingHolder<RepairTypeItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the row takes the parent's layout params but is not added to
        // the parent here.
        RepairTypeItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.repair_type_item, parent,
                false);
        BindingHolder<RepairTypeItemBinding> holder = new BindingHolder<>(itemBinding.getRoot());
        holder.setBinding(itemBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<RepairTypeItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        RepairTypeTo toT = mList.get(position);
        RepairTypeItemBinding itemBinding = holder.getBinding();
        itemBinding.setMode(toT);
        // The image is set again on every bind, so a reused row shows the picture of its new
        // category and not the previous one.
        disPlayImage(itemBinding.typeImage,toT.getPicUrl());
    }
}
