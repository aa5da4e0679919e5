/*
 * Binds each system notice to one row: a type icon, type name, title taken from the push message,
 * body, an optional rounded content image, relative time and an image-count label. The icon goes
 * through the base adapter's disPlayImage, while the content image is loaded directly with Glide
 * using a corner transform and a placeholder. Every field is set on every bind, so recycled rows
 * carry no stale text.
 */
package com.fenbero.ralrovel.message.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.MessageNoticeItemBinding;
import com.ralrovel.base.GlideRoundTransform;
import com.ralrovel.base.MainApp;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.message.MessageNoticeTo;

public class MessageNoticeAdapter extends BaseAdapter<MessageNoticeTo, MessageNoticeItemBinding> {

    public MessageNoticeAdapter(Activity activity) {
        super(activity);
        mContext = activity;
    }

    @Override
    public BindingHolder<MessageNoticeItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageNoticeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.message_notice_item, parent, false);
        BindingHolder<MessageNoticeItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MessageNoticeItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);

        MessageNoticeTo to = mList.get(position);
        MessageNoticeItemBinding binding = holder.getBinding();
        //消息小图标
        disPlayImage(binding.headImage, to.getTypeIcon(), R.drawable.main_message_no_notice);
        binding.typeName.setText(to.getTypeName());
        binding.title.setText(to.getPushMessage());
        binding.content.setText(to.getContentBody());

        // Only the visibility depends on the URL; the Glide load below still runs for every row.
        binding.noticeImage.setVisibility(TextUtils.isEmpty(to.getContentImg()) ? View.GONE : View.VISIBLE);
        // Uses the application context, so the request is not tied to the activity's lifecycle;
        // GlideRoundTransform gets the activity context and a radius argument of 6.
        Glide.with(MainApp.appContext)
                .load(to.getContentImg())
                .transform(new GlideRoundTransform(mContext, 6))
                .placeholder(R.drawable.main_message_no_notice)
                .into(binding.noticeImage);

        binding.time.setText(to.getIntervalTimeStr());
        binding.imageStr.setText(to.getImgStr());
    }
}
