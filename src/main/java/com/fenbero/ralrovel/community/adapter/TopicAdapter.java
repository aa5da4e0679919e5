/*
 * Shows topic entries in the same campaign_list_item layout that campaigns use. Each holder gets
 * its binding once, at creation. Binding fills the row from the TopicTo at the position. It uses
 * the topic title and content, and a count label with no view count. setUserImage redraws the
 * participant avatars for that row. Avatar sizes come from the screen width scaled against a
 * 750-unit design width.
 */
package com.fenbero.ralrovel.community.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.CampaignListItemBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.base.Constant;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.campaign.CampaignJoinUserTo;
import com.ralrovel.domain.campaign.TopicTo;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class TopicAdapter extends BaseAdapter<TopicTo, CampaignListItemBinding> {

    public TopicAdapter(Activity context) {
        super(context);
        mContext = context;
    }

    @Override
    public BindingHolder<CampaignListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        final CampaignListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.campaign_list_item, parent, false);
        BindingHolder<CampaignListItemBinding> bindingHolder = new BindingHolder<>(binding.getRoot());
        bindingHolder.setBinding(binding);
        return bindingHolder;
    }

    @Override
    public void onBindViewHolder(final BindingHolder<CampaignListItemBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);
        TopicTo item = mList.get(position);
        CampaignListItemBinding binding = holder.getBinding();

        disPlayImage(binding.image, item.getMediaUrl(), R.drawable.notice_default_bg);
        binding.createTime.setText(item.getCountTime());
        binding.joinNumber.setText(item.getShowpaticipants() + Constant.PEOPLE_JOIN);
        // Hides the count only when the avatar list is null; an empty list keeps the label visible
        // while setUserImage draws no avatars.
        binding.joinNumber.setVisibility(item.getShowpaticipantsImg() == null ? View.GONE : View.VISIBLE);
        setUserImage(binding.userImageLayout, item.getShowpaticipantsImg());
        binding.campaignTitle.setText(item.getTopicTitle());
        binding.campaignDes.setText(item.getTopicContent());
    }

    /**
     * Removes old avatars first so a recycled row doesn't keep another topic's faces; null or
     * empty lists stop there. Up to five 60/750-width circles are laid out with a 44/750-width
     * step, so they overlap. List entry k lands at step*k from the left, and entry 0 is added
     * last, so it is drawn above the others. With two users on a 750 px screen, i=0 puts user 1 at
     * 44 px and i=1 puts user 0 at 0, each 60 px wide.
     */
    private void setUserImage (AutoRelativeLayout layout, List<CampaignJoinUserTo> list) {
        layout.removeAllViews();
        if (list == null || list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size() && i < 5; i++) {
            AutoRelativeLayout.LayoutParams params = new AutoRelativeLayout.LayoutParams((int) (60.0 * getScreenWidthPixels(mContext) / 750.0), (int) (60.0 * getScreenWidthPixels(mContext) / 750.0));
            int index = (list.size() >= 5 ? 4 : list.size() - 1);
            params.leftMargin = (int) (44.0 * (index - i) / 750.0 * getScreenWidthPixels(mContext));

            RoundedImageView imageView = new RoundedImageView(mContext);
            imageView.setOval(true);
            imageView.setBorderWidth(R.dimen.dp_1);
            imageView.setBorderColor(Color.WHITE);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Recomputes the same rightmost index as above, so index-i maps loop step i to list
            // entry index-i.
            index = (list.size() < 5 ? list.size() - 1 : 4);
            disPlayImage(imageView, list.get(index - i).getUserImg());
            imageView.setLayoutParams(params);
            layout.addView(imageView);
        }
    }
}
