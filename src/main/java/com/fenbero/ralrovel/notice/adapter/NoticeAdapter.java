/*
 * Renders each notice in the list: creates a data-bound item view for every new holder, then on
 * bind sets the notice as the item's model and loads its image, passing a default background
 * drawable along with the image address.
 */
package com.fenbero.ralrovel.notice.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.NoticeItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.notice.NoticeTo;

public class NoticeAdapter extends BaseAdapter<NoticeTo,NoticeItemBinding> {
    public NoticeAdapter(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public BindingHolder<NoticeItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the item view itself.
        NoticeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.notice_item,parent,false);
        BindingHolder<NoticeItemBinding> viewHolder = new BindingHolder<>(binding.getRoot());
        viewHolder.setBinding(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<NoticeItemBinding> holder,int position) {
        super.onBindViewHolder(holder, position);
        // mList is the list the base adapter holds, and position indexes it directly.
        NoticeTo noticeTo = mList.get(position);
        NoticeItemBinding binding = holder.getBinding();
        binding.setMode(noticeTo);
        disPlayImage(binding.imageView,noticeTo.getNoticeImage(),R.drawable.notice_default_bg);
    }
}
