/*
 * Shows posts in a list of topic_post_list_item rows. The constructor stores the signed-in user
 * and builds one shared layout-params object for the author block. onBindViewHolder fills each
 * row: relative time from getDateTime, a two-colour text with the "#title#" prefix, and a grid of
 * post images. It switches the author layout by note type. Taps on text and images open detail
 * screens directly. Praise, avatar and delete taps go to the CircleAdapterListener set through
 * setAdapterListener.
 */
package com.fenbero.ralrovel.community.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.databinding.TopicPostListItemBinding;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.base.PostImageDetailActivity;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.circle.main.PostDetailActivity;
import com.ralrovel.domain.circle.PostTo;
import com.ralrovel.domain.login.UserInfoTo;

public class TopicListAdapter extends BaseAdapter<PostTo, TopicPostListItemBinding> {
    private UserInfoTo userInfo;
    /**
     * One instance is built in the constructor and assigned to every non-matching row's
     * userLayout. It is vertically centred, with a start margin of 88/750 of the screen width.
     */
    private final RelativeLayout.LayoutParams relayoutParams;

    private CircleAdapterListener listener;

    public TopicListAdapter(Activity context, UserInfoTo userInfo) {
        super(context);
        mContext = context;
        this.userInfo = userInfo;

        relayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        relayoutParams.setMarginStart((int) (88.0 * getScreenWidthPixels(mContext) / 750.0));
    }

    @Override
    public BindingHolder<TopicPostListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        final TopicPostListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.topic_post_list_item, parent, false);
        BindingHolder<TopicPostListItemBinding> bindingHolder = new BindingHolder<>(binding.getRoot());
        // Keeps the layout params inflated from XML in the view's tag, so a later bind can restore
        // them after relayoutParams replaced them on a recycled row.
        binding.userLayout.setTag(binding.userLayout.getLayoutParams());
        bindingHolder.setBinding(binding);
        return bindingHolder;
    }

    @Override
    public void onBindViewHolder(final BindingHolder<TopicPostListItemBinding> holder, final int position) {
        super.onBindViewHolder(holder, position);
        final PostTo item = mList.get(position);
        TopicPostListItemBinding binding = holder.getBinding();

        binding.setMode(item);
        disPlayImage(binding.headImage, item.getUserImg(), R.drawable.notice_default_bg);
        binding.createTime.setText(getDateTime(item.getCreateTime()));
        binding.usedCreateTime.setText(getDateTime(item.getCreateTime()));

        // The title, when present, is wrapped as "#title#" before the content. The blue span then
        // covers title length plus 2 characters and the grey span the rest. Example: title "ab"
        // and content "hi" give "#ab#hi", blue over 0..4 and grey over 4..6. With no title the
        // blue span is 0..0 and all the text is grey.
        Spannable spanableInfo = new SpannableString((TextUtils.isEmpty(item.getNoteTitleUrl()) ? "" : "#" + item.getNoteTitleUrl() + "#") + item.getNoteContent());
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#1559E6")), 0, (TextUtils.isEmpty(item.getNoteTitleUrl()) ? 0 : item.getNoteTitleUrl().length() +2), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), (TextUtils.isEmpty(item.getNoteTitleUrl()) ? 0 : item.getNoteTitleUrl().length() + 2), spanableInfo.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        binding.content.setText(spanableInfo);

        // Opens PostDetailActivity with the note id under "PostSid" and "IsTopicEnter" set to
        // true.
        binding.content.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, PostDetailActivity.class);
            intent.putExtra("PostSid", item.getNoteId());
            intent.putExtra("IsTopicEnter", true);
            mContext.startActivity(intent);
        });

        // For this one note type id the row shows usedCreateTime and usedMoney and restores the
        // XML params from the tag. Every other type shows createTime and uses the shared
        // relayoutParams. Both branches set all three visibilities, so a recycled row never keeps
        // the other type's state.
        if ("3569029654283264".equals(item.getNoteTypeId())) {
            binding.usedCreateTime.setVisibility(View.VISIBLE);
            binding.usedMoney.setVisibility(View.VISIBLE);
            binding.createTime.setVisibility(View.GONE);
            binding.userLayout.setLayoutParams((ViewGroup.LayoutParams) binding.userLayout.getTag());
        } else {
            binding.usedCreateTime.setVisibility(View.GONE);
            binding.usedMoney.setVisibility(View.GONE);
            binding.createTime.setVisibility(View.VISIBLE);
            binding.userLayout.setLayoutParams(relayoutParams);
        }
        if (TextUtils.isEmpty(item.getNoteImages())) {
            binding.imageLayout.setVisibility(View.GONE);
        } else {
            binding.imageLayout.setVisibility(View.VISIBLE);
            // The grid is emptied before adding views because a recycled row keeps the previous
            // post's images.
            binding.imageLayout.removeAllViews();

            // The comma-separated string is split on each use; the piece count picks the size and
            // column layout of each image.
            for (int i = 0; i < item.getNoteImages().split(",").length; i++) {
                RoundedImageView imageView = new RoundedImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setCornerRadius(12, 12, 12, 12);

                Glide.with(mContext).load(item.getNoteImages().split(",")[i]).into(imageView);
                GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
                // Three images go in one row of three, each 182x140 design units, with a 22-unit
                // start margin.
                if (item.getNoteImages().split(",").length == 3) {
                    layoutParams.width = (int) (getScreenWidthPixels(mContext) * (182.0 / 750));
                    layoutParams.height = (int) (getScreenWidthPixels(mContext) * (140.0 / 750));
                    layoutParams.setMarginStart((int) (getScreenWidthPixels(mContext) * (22.0 / 750)));

                    binding.imageLayout.setColumnCount(3);
                } else if (item.getNoteImages().split(",").length == 1) {
                    layoutParams.width = (int) (getScreenWidthPixels(mContext) * (382.0 / 750));
                    layoutParams.height = (int) (getScreenWidthPixels(mContext) * (288.0 / 750));
                    layoutParams.setMarginStart((int) (getScreenWidthPixels(mContext) * (22.0 / 750)));
                } else {
                    layoutParams.width = (int) (getScreenWidthPixels(mContext) * (250.0 / 750));
                    layoutParams.height = (int) (getScreenWidthPixels(mContext) * (190.0 / 750));
                    layoutParams.setMargins((int) (getScreenWidthPixels(mContext) * (22.0 / 750)), i <= 1 ? 0 : (int) (getScreenWidthPixels(mContext) * (22.0 / 750)), 0, 0);
                    binding.imageLayout.setColumnCount(2);
                }
                // The tag holds the image's index, so the click handler can pick out which URL was
                // tapped. It sends the whole comma string as "PathList" and that URL as
                // "CurrentPath".
                imageView.setTag(i);
                imageView.setLayoutParams(layoutParams);
                imageView.setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, PostImageDetailActivity.class);
                    intent.putExtra("PathList", item.getNoteImages());
                    intent.putExtra("CurrentPath", item.getNoteImages().split(",")[(Integer) view.getTag()]);
                    mContext.startActivity(intent);
                });
                binding.imageLayout.addView(imageView);
            }
        }

        // The delete control appears only when the post's creator id equals the id of the user
        // given to the constructor.
        binding.deleteLayout.setVisibility(item.getCreateUserId().equals(userInfo.getUserId()) ? View.VISIBLE : View.GONE);

        // The listener field is read at click time, so setAdapterListener may be called after
        // binding; taps are ignored while it is null. position is the one captured when the row
        // was bound.
        binding.praiseLayout.setOnClickListener(view -> {
           if (listener != null) {
               listener.praise(item, position);
           }
        });

        binding.headImage.setOnClickListener(view -> {
            if (listener != null) {
                listener.enterOtherPage(item, position);
            }
        });

        binding.deleteLayout.setOnClickListener(view -> {
            if (listener != null) {
                listener.deletePost(item, position);
            }
        });
    }

    /**
     * Turns the gap between DateUtil.getDate() and the parsed time into a relative label. Under
     * one hour it gives whole minutes, from 1 to 23 hours whole hours, otherwise whole days.
     * Example: a 5400 s gap gives minute 90 and hour 1, so "1" plus the hours suffix. A 50-hour
     * gap gives day 2.
     */
    private String getDateTime(String time) {
        long between = (DateUtil.getDate().getTime() - DateUtil.setStringToDate(time).getTime()) / 1000;//除以1000是为了转换成秒
        long minute = between / 60;
        long hour = minute / 60;
        long day = hour / 24;
        if (hour < 1) {
            if (minute < 9999) {
                return minute + "分钟前";
            }
            return 0 + "分钟前";
        } else if (hour >= 1 && hour < 24) {
            return hour + "小时前";
        } else {
            return day + "天前";
        }
    }

    public void setAdapterListener(CircleAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks for the row actions the adapter doesn't handle itself; each receives the bound
     * post and its row position.
     */
    public interface CircleAdapterListener {
        void praise(PostTo item, int position);
        void enterOtherPage(PostTo item, int position);
        void deletePost(PostTo item, int position);
    }
}
