/*
 * Binds each post the user took part in (MyJoinTo) to a my_join_item row, showing the post
 * author's avatar and nickname, the time and the content.
 */
package com.ralrovel.circle.myself.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.circle.R;
import com.ralrovel.circle.databinding.MyJoinItemBinding;
import com.ralrovel.domain.circle.MyJoinTo;

public class MyJoinAdapter extends BaseAdapter<MyJoinTo,MyJoinItemBinding> {

    public MyJoinAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<MyJoinItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        MyJoinItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.my_join_item, parent, false);
        BindingHolder<MyJoinItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MyJoinItemBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);
        final MyJoinTo item = mList.get(position);
        MyJoinItemBinding binding = holder.getBinding();
        // Besides passing the whole item to the binding through setMode, the avatar, nickname,
        // time and content are written to their views directly from the item's getters.
        binding.setMode(item);
        disPlayImage(binding.headImage,item.getNoteUserImg());
        binding.nickName.setText(item.getNoteNickname());
        // getCreateTime is shown exactly as returned, with no formatting applied here.
        binding.joinTime.setText(item.getCreateTime());
        binding.postContent.setText(item.getContent());
    }
}
