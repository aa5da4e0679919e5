/*
 * Binds each GoodsCommentTo to a good_comment_item_new row. onCreateViewHolder inflates the row
 * and stores its binding in the holder. onBindViewHolder reads the item at that position from
 * mList and fills nickname, content, specification name, date and avatar.
 */
package com.ralrovel.mall.detail.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.mail.GoodsCommentTo;
import com.ralrovel.mall.R;
import com.ralrovel.mall.databinding.GoodCommentItemNewBinding;

public class CommentListAdapter extends BaseAdapter<GoodsCommentTo,GoodCommentItemNewBinding>{
    public CommentListAdapter(Context mContext){
        super(mContext);
        this.mContext = mContext;
    }
    @Override
    public BindingHolder<GoodCommentItemNewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        GoodCommentItemNewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.good_comment_item_new, parent, false);
        BindingHolder<GoodCommentItemNewBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<GoodCommentItemNewBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        GoodsCommentTo to = mList.get(position);
        GoodCommentItemNewBinding binding = holder.getBinding();
        binding.tvNickname.setText(to.getNickName());
        // Empty or null content shows 暂无评价内容 (no review content yet) instead of a blank line.
        if(TextUtils.isEmpty(to.getEvaluateContent())){
            binding.commentContent.setText("暂无评价内容");
        }else{
            binding.commentContent.setText(to.getEvaluateContent());
        }
        binding.commentDescription.setText(to.getSpecificationsName());
        binding.commentDate.setText(to.getEvaluateTime());
        binding.commentDescription.setText(to.getSpecificationsName());
        // The avatar comes from the item's head URL through disPlayImage.
        disPlayImage(binding.headImage,to.getHeadUrl());
    }
}
