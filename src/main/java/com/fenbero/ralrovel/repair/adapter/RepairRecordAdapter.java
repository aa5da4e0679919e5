/*
 * Shows repair records in a list: onCreateViewHolder inflates repair_record_item through data
 * binding and stores the binding on the holder, and onBindViewHolder takes the record at that
 * position from the inherited mList and sets it as the binding's mode variable.
 */
package com.fenbero.ralrovel.repair.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.RepairRecordItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.repair.RepairTo;

public class RepairRecordAdapter extends BaseAdapter<RepairTo, RepairRecordItemBinding> {
    public RepairRecordAdapter(Activity mContext) {
        super(mContext);
        this.mContext=mContext;
    }

    @Override
    public BindingHolder<RepairRecordItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it to the parent here.
        RepairRecordItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.repair_record_item, parent,
                false);
        // The binding is kept on the holder so onBindViewHolder can get it back with getBinding
        // instead of inflating again.
        BindingHolder<RepairRecordItemBinding> holder = new BindingHolder<>(itemBinding.getRoot());
        holder.setBinding(itemBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<RepairRecordItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        RepairTo orderHistoryTo = mList.get(position);
        RepairRecordItemBinding itemBinding = holder.getBinding();
        itemBinding.setMode(orderHistoryTo);
    }
}
