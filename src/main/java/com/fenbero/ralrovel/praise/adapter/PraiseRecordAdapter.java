/*
 * Binds PraiseRecordTo items into rows of the praise record list. Each row inflates
 * praise_record_item through data binding and keeps that binding in its holder. The type given to
 * the constructor picks every row's icon and label: 0 gives the praise ones, and any other value
 * gives the suggestion ones.
 */
package com.fenbero.ralrovel.praise.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.PraiseRecordItemBinding;
import com.ralrovel.base.Constant;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.praise.PraiseRecordTo;

public class PraiseRecordAdapter extends BaseAdapter<PraiseRecordTo,PraiseRecordItemBinding> {


    /**
     * 0 selects the praise icon and label, and anything else selects the suggestion ones;
     * PraiseActivity passes 0 or 1.
     */
    private int type;

    public PraiseRecordAdapter(Activity mContext,int type) {
        super(mContext);
        this.mContext = mContext;
        this.type=type;
    }

    /**
     * 当RecyclerView需要一个新的ViewHolder来呈现给定类型的项目时调用
     * 该新的ViewHolder将被用来显示适配器在给定位置的项目。
     */
    @Override
    public BindingHolder<PraiseRecordItemBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        PraiseRecordItemBinding binding=(PraiseRecordItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),R.layout.praise_record_item,viewGroup,false);
        // The binding is stored in the holder so that onBindViewHolder can get it back for each
        // reuse.
        BindingHolder<PraiseRecordItemBinding> holder = new BindingHolder<PraiseRecordItemBinding>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    /**
     * 当RecyclerItem渲染新的项目的时调用。适配器应该更新下item的内容来反映项目在给定位置的变化。
     */
    @Override
    public void onBindViewHolder(BindingHolder<PraiseRecordItemBinding> holder, int position) {
        // After the base call, the item at this position becomes the binding's model. The icon and
        // label are set again on every bind because row views are reused across positions.
        super.onBindViewHolder(holder, position);
        PraiseRecordTo praiseRecordTo=mList.get(position);
        PraiseRecordItemBinding binding=holder.getBinding();
        binding.setMode(praiseRecordTo);

        binding.headImage.setBackgroundResource(type==0?R.drawable.praise_list:R.drawable.suggest_list_icon);
        binding.nickName.setText(type==0? "表扬消息" : Constant.SUGGEST_MESSAGE);


    }
}
