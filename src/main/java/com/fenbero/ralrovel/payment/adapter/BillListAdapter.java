/*
 * Recycler adapter for bill rows. Each row inflates a bill_list_item binding, receives its
 * BillListTo and is tinted from the bill's colour string. Bills with status 1 use that colour for
 * the status text and dots and can show as selected. Bills with any other status use grey for
 * those parts.
 */
package com.fenbero.ralrovel.payment.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.BillListItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.domain.payment.BillListTo;

public class BillListAdapter extends BaseAdapter<BillListTo,BillListItemBinding> {
    public BillListAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<BillListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        BillListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.bill_list_item,parent,false);
        BindingHolder<BillListItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<BillListItemBinding> holder, int position) {
        // The base adapter's binding runs first; the item-specific styling below then overrides
        // it.
        super.onBindViewHolder(holder, position);
        BillListTo to = mList.get(position);
        BillListItemBinding binding = holder.getBinding();
        binding.setMode(to);
        // getColorString must be a value Color.parseColor accepts, such as "#ff8800"; otherwise
        // parseColor throws IllegalArgumentException.
        binding.titleLine.setBackgroundColor(Color.parseColor(to.getColorString()));
        binding.billStatue.setTextColor(to.getBillStatus()==1?Color.parseColor(to.getColorString()):Color.parseColor("#c1c1c1"));
        binding.billMoney.setTextColor(Color.parseColor(to.getColorString()));
        binding.pointLeft.setTextColor(to.getBillStatus()==1?Color.parseColor(to.getColorString()):Color.parseColor("#c1c1c1"));
        binding.pointRight.setTextColor(to.getBillStatus()==1?Color.parseColor(to.getColorString()):Color.parseColor("#c1c1c1"));
        // Selected needs both the item's select flag and status 1, so a flagged bill with any
        // other status still draws unselected.
        binding.parent.setSelected(to.isSelect()&&to.getBillStatus()==1?true:false);
        // The creation time is parsed and then reformatted with the pattern yyyy/MM/dd; when it is
        // null, the view keeps whatever text it already had.
        if(to.getBillCreatedTime()!=null)
        binding.createTime.setText(DateUtil.dateToString(DateUtil.setStringToDate(to.getBillCreatedTime()),"yyyy/MM/dd"));
    }
}
