/*
 * Shows campaign entries as rows of the campaign_list_item layout in a bound list.
 * onCreateViewHolder inflates one data binding per holder and stores it on the holder.
 * onBindViewHolder reads the campaign at the position from mList and fills the banner, time,
 * counts, title and description. It then calls setUserImage to rebuild a row of overlapping round
 * participant avatars. All avatar sizes and offsets are fractions of the screen width against a
 * 750-unit design width.
 */
package com.fenbero.ralrovel.community.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.CampaignListItemBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.base.Constant;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.domain.campaign.CampaignJoinUserTo;
import com.ralrovel.domain.campaign.CampaignTo;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.List;

public class CampaignAdapter extends BaseAdapter<CampaignTo, CampaignListItemBinding> {

    public CampaignAdapter(Activity context) {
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
        CampaignTo item = mList.get(position);
        CampaignListItemBinding binding = holder.getBinding();

        disPlayImage(binding.image, item.getMediaUrl(), R.drawable.notice_default_bg);
        binding.createTime.setText(item.getCountTime());
        // Joins the participant count, Constant.PEOPLE_JOIN, two spaces and the view count with
        // its suffix into one label.
        binding.joinNumber.setText(item.getShowpaticipants() + Constant.PEOPLE_JOIN + "  " + item.getShowviews() + "人浏览");
        setUserImage(binding.userImageLayout, item.getShowpaticipantsImg());
        binding.campaignTitle.setText(item.getActivityTitle());
        binding.campaignDes.setText(item.getActivityContent());
    }

    /**
     * Clears the layout first because a recycled row still holds the previous item's avatars, and
     * a null or empty list leaves it empty. At most five avatars are drawn, each 60/750 of the
     * screen width square. List entry k sits 44/750*k of the width from the left, so neighbours
     * overlap and entry 0, added last, is drawn on top. Example at 1080 px with three users: each
     * avatar is 86 px; i=0 places user 2 at margin 126, i=1 user 1 at 63, i=2 user 0 at 0.
     */
    private void setUserImage (AutoRelativeLayout layout, List<CampaignJoinUserTo> list) {
        layout.removeAllViews();
        if (list == null || list.size() <= 0) {
            return;
        }
        for (int i = 0; i < list.size() && i < 5; i++) {
            AutoRelativeLayout.LayoutParams params = new AutoRelativeLayout.LayoutParams((int) (60.0 * getScreenWidthPixels(mContext) / 750.0), (int) (60.0 * getScreenWidthPixels(mContext) / 750.0));
            // index is the position of the rightmost avatar: 4 once there are five or more users,
            // otherwise size-1, so index-i counts down to 0.
            int index = (list.size() >= 5 ? 4 : list.size() - 1);
            params.leftMargin = (int) (44.0 * (index - i) / 750.0 * getScreenWidthPixels(mContext));

            RoundedImageView imageView = new RoundedImageView(mContext);
            imageView.setOval(true);
            imageView.setBorderWidth(R.dimen.dp_1);
            imageView.setBorderColor(Color.WHITE);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            index = (list.size() < 5 ? list.size() - 1 : 4);
            disPlayImage(imageView, list.get(index - i).getUserImg());
            imageView.setLayoutParams(params);
            layout.addView(imageView);
        }
    }

}
