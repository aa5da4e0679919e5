/*
 * Binds each RepairTo in the list to a service_record_item row through data binding.
 * onCreateViewHolder inflates a fresh binding and stores it in the holder. onBindViewHolder takes
 * the item at that position from the base class list and hands it to the layout with setMode, so
 * the layout decides how each field is shown.
 */
package com.fenbero.ralrovel.complaint.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.ServiceRecordItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.repair.RepairTo;

public class ComplaintRecordAdapter extends BaseAdapter<RepairTo, ServiceRecordItemBinding> {
    public ComplaintRecordAdapter(Activity context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BindingHolder<ServiceRecordItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        ServiceRecordItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.service_record_item, parent, false);
        BindingHolder<ServiceRecordItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<ServiceRecordItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        RepairTo repairTo = mList.get(position);
        ServiceRecordItemBinding binding = holder.getBinding();
        binding.setMode(repairTo);
    }
}
