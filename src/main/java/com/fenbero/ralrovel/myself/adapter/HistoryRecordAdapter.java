/*
 * Adapter that shows HistoryRepairTo items by passing each one to the row's data-binding layout as
 * its mode variable. All field display is therefore defined in history_record_item, not in Java.
 */
package com.fenbero.ralrovel.myself.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.HistoryRecordItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.repair.HistoryRepairTo;

public class HistoryRecordAdapter extends BaseAdapter<HistoryRepairTo, HistoryRecordItemBinding> {

    public HistoryRecordAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<HistoryRecordItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        HistoryRecordItemBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.history_record_item, parent, false);
        BindingHolder<HistoryRecordItemBinding> viewHolder = new BindingHolder<>(viewBinding.getRoot());
        viewHolder.setBinding(viewBinding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<HistoryRecordItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        HistoryRepairTo to = mList.get(position);
        HistoryRecordItemBinding binding = holder.getBinding();
        // The layout's binding expressions read every displayed field from this object, so a
        // change to what a row shows belongs in the layout.
        binding.setMode(to);
    }
}
