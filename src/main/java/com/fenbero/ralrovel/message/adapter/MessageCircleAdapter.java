/*
 * Binds each message-circle entry to one row, filling the user name, type label, body, relative
 * time, two images and an image-count label, then switches controls by message type. Type "124"
 * rows show a follow button instead of the content image and, like type "112" rows, hide the
 * comment button. Taps go to the single AddCareListener set from outside; with none set, taps do
 * nothing. The content image's final visibility depends only on whether its URL is empty.
 */
package com.fenbero.ralrovel.message.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.MessageCircleItemBinding;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.message.MessageCircleTo;

public class MessageCircleAdapter extends BaseAdapter<MessageCircleTo, MessageCircleItemBinding> {

    /**
     * Public and may be null; both click handlers check it before calling it.
     */
    public AddCareListener listener;

    public MessageCircleAdapter(Activity activity) {
        super(activity);
        mContext = activity;
    }

    @Override
    public BindingHolder<MessageCircleItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the holder keeps
        // the binding so binding a row needs no view lookups.
        MessageCircleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.message_circle_item, parent, false);
        BindingHolder<MessageCircleItemBinding> holder = new BindingHolder<>(binding.getRoot());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<MessageCircleItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);

        // Final so that the click lambdas below capture this row's item.
        final MessageCircleTo to = mList.get(position);
        MessageCircleItemBinding binding = holder.getBinding();
        binding.userName.setText(to.getOperateUserName());
        binding.circleTitle.setText(to.getMessageTypeStr());
        binding.content.setText(to.getContentBody());
        binding.time.setText(to.getIntervalTimeStr());

        //用户图像与消息图像
        disPlayImage(binding.userImage, to.getOperateUserImg());
        disPlayImage(binding.circleImage, to.getContentImg());

        //图片数量
        binding.imageStr.setText(to.getImgStr());

        if ("124".equals(to.getMessageType())) {
            binding.care.setVisibility(View.VISIBLE);
            binding.circleImage.setVisibility(View.GONE);

            // "Y" shows the already-followed drawable; any other value, null included, shows the
            // add-follow drawable.
            binding.care.setBackgroundResource("Y".equals(to.getIsFollow()) ? R.drawable.main_message_already_care : R.drawable.main_message_add_care);
            binding.care.setOnClickListener(v -> {
                // Taps on an already-followed user are ignored, so the listener only gets follow
                // requests; the button itself is passed so the caller can update it.
                if (listener != null && !"Y".equals(to.getIsFollow()))
                    listener.addCare(to.getOperateUserId(), binding.care);
            });

        } else {
            // Rows are recycled, so both branches set care and image visibility explicitly;
            // otherwise a row reused from a "124" item would keep its follow button.
            binding.care.setVisibility(View.GONE);
            binding.circleImage.setVisibility(View.VISIBLE);
        }

        //消息类型为112与124时不显示评论
        if ("112".equals(to.getMessageType()) || "124".equals(to.getMessageType())) {
            binding.comment.setVisibility(View.GONE);
        } else {
            binding.comment.setVisibility(View.VISIBLE);

            // Set only while the button is visible; in the hidden branch an old listener stays
            // attached but cannot be tapped.
            binding.comment.setOnClickListener(v -> {
                if (listener != null)
                    listener.comment(to);
            });
        }

        // Runs last and overrides the branch above, so a "124" item that has a content image still
        // shows it; a null or "" URL hides the image.
        binding.circleImage.setVisibility(TextUtils.isEmpty(to.getContentImg()) ? View.GONE : View.VISIBLE);
    }

    /**
     * Implemented by the hosting screen: addCare gets the other user's id and the tapped button,
     * comment gets the whole item.
     */
    public interface AddCareListener {
        void addCare(String otherUserId, View view);

        void comment(MessageCircleTo to);
    }


    /**
     * Replaces any earlier listener; passing null turns both actions off.
     */
    public void setAddCareListener(AddCareListener listener) {
        this.listener = listener;
    }
}
