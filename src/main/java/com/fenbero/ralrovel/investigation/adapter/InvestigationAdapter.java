package com.fenbero.ralrovel.investigation.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.InvestigationItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.investigate.InvestigateTo;

/**
 * Renders InvestigateTo items held in the base adapter's mList as investigation_item rows through
 * data binding. onCreateViewHolder inflates a binding and stores it on the holder.
 * onBindViewHolder runs the base bind first, then sets the item as the binding's mode, loads its
 * media image, writes the "createTime-dueDate" range and toggles the ended and join icons from
 * isEnd.
 */
public class InvestigationAdapter extends BaseAdapter<InvestigateTo, InvestigationItemBinding> {

    public InvestigationAdapter(Activity context) {
        super(context);
        // Assigned again after super so that mContext holds this Activity.
        mContext = context;
    }

    @Override
    public BindingHolder<InvestigationItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        InvestigationItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.investigation_item, parent, false);
        BindingHolder<InvestigationItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<InvestigationItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        InvestigateTo m = mList.get(position);
        InvestigationItemBinding binding = holder.getBinding();
        binding.setMode(m);
        disPlayImage(binding.imageView, m.getMediaUrl());
        // For example, a create time of "A" and a due date of "B" are shown as "A-B". A null value
        // is printed as "null".
        binding.investigationTime.setText(m.getCreateTime() + "-" + m.getInvestigateDueDate());
        // isEnd 0 hides the stop icon and shows the join icon, and 1 does the reverse. Any other
        // value shows both icons.
        binding.stopIcon.setVisibility(m.getIsEnd() == 0 ? View.GONE : View.VISIBLE);
        binding.joinIcon.setVisibility(m.getIsEnd() == 1 ? View.GONE : View.VISIBLE);
    }
}
