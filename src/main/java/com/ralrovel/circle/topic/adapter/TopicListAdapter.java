/*
 * Binds PostTo topic posts into list rows. Each row gets a two-colour caption from an optional
 * title and the content, a relative-time label, and a thumbnail grid sized from the screen width.
 * One note type gets a different layout. Clicks on the caption or a thumbnail open detail screens.
 * Praise, avatar and delete clicks go to an optional CircleAdapterListener, with the item and its
 * bound position.
 */
package com.ralrovel.circle.topic.adapter;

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
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.base.PostImageDetailActivity;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.circle.R;
import com.ralrovel.circle.databinding.CircleTopicPostListItemBinding;
import com.ralrovel.circle.main.PostDetailActivity;
import com.ralrovel.domain.circle.PostTo;
import com.ralrovel.domain.login.UserInfoTo;

public class TopicListAdapter extends BaseAdapter<PostTo,CircleTopicPostListItemBinding> {

    private UserInfoTo userInfo;
    private CircleAdapterListener listener;
    /**
     * Shared by every row that is not the special note type; it centres userLayout vertically with
     * a start margin scaled from screen width.
     */
    private final RelativeLayout.LayoutParams relayoutParams;


    public TopicListAdapter(Activity context, UserInfoTo userInfo){
        super(context);
        this.mContext = context;
        this.userInfo = userInfo;
        relayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        relayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // 88 of 750 units of screen width; on a 1080 px screen that is 88*1080/750 = 126.72,
        // stored as 126 px.
        relayoutParams.setMarginStart((int)(88.00*getScreenWidthPixels(mContext)/750));
    }

    @Override
    public BindingHolder<CircleTopicPostListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        CircleTopicPostListItemBinding binding = DataBindingUtil.inflate(
                inflater, R.layout.circle_topic_post_list_item, parent, false);
        BindingHolder<CircleTopicPostListItemBinding> holder = new BindingHolder<>(binding.getRoot());
        // The inflated params are kept in the tag so binding can restore them. Without this, a
        // recycled row that once got relayoutParams would keep them after switching to the special
        // type.
        binding.userLayout.setTag(binding.userLayout.getLayoutParams());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<CircleTopicPostListItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final PostTo bean = mList.get(position);
        CircleTopicPostListItemBinding binding = holder.getBinding();
        binding.setMode(bean);
        disPlayImage(binding.headImage,bean.getUserImg(),R.drawable.default_bg);
        binding.createTime.setText(getDateTime(bean.getCreateTime()));
        binding.usedCreateTime.setText(getDateTime(bean.getCreateTime()));
        // A non-empty title is wrapped as "#title#" and placed before the content.
        Spannable sp = new SpannableString((TextUtils.isEmpty(bean.getNoteTitleUrl()) ? "" : ("#"+bean.getNoteTitleUrl()+"#")) + bean.getNoteContent());
        // Blue covers the title plus its two '#' characters; title "abc" gives range 0 to 5. The
        // grey span below starts at the same offset.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#1559E6")), 0,(TextUtils.isEmpty(bean.getNoteTitleUrl()) ? 0 : bean.getNoteTitleUrl().length()+2), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), (TextUtils.isEmpty(bean.getNoteTitleUrl()) ? 0 : bean.getNoteTitleUrl().length()+2),sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.content.setText(sp);
        binding.content.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, PostDetailActivity.class);
            intent.putExtra("PostSid",bean.getNoteId());
            intent.putExtra("IsTopicEnter",true);
            mContext.startActivity(intent);
        });
        // Posts of this note type show a price and their own time label
        if("3569029654283264".equals(bean.getNoteTypeId())){
            // Restores the params saved at inflation; the else branch applies the shared centred
            // params instead.
            binding.usedCreateTime.setVisibility(View.VISIBLE);
            binding.usedMoney.setVisibility(View.VISIBLE);
            binding.createTime.setVisibility(View.GONE);
            binding.userLayout.setLayoutParams((ViewGroup.LayoutParams) binding.userLayout.getTag());
        }else{
            binding.usedCreateTime.setVisibility(View.GONE);
            binding.usedMoney.setVisibility(View.GONE);
            binding.createTime.setVisibility(View.VISIBLE);
            binding.userLayout.setLayoutParams(relayoutParams);
        }
        if(TextUtils.isEmpty(bean.getNoteImages())){
            binding.imageLayout.setVisibility(View.GONE);
        }else{
            binding.imageLayout.setVisibility(View.VISIBLE);
            // A recycled holder's grid still holds the previous row's thumbnails, so they are
            // removed before new ones are added.
            binding.imageLayout.removeAllViews();
            // Image URLs are comma-separated, and their count picks the sizing below. Sizes use a
            // 750-unit design width, since 0.00133... is 1/750.
            for( int i = 0;i < bean.getNoteImages().split(",").length;i++){
                RoundedImageView rv =new  RoundedImageView(mContext);
                rv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                rv.setCornerRadius(12f,12f,12f,12f);
                Glide.with(mContext).load(bean.getNoteImages().split(",")[i]).into(rv);
                GridLayout.LayoutParams para = new GridLayout.LayoutParams();
                // Three images make one row of three. On a 1080 px screen that gives 182*1.44 =
                // 262 px wide, 201 px high, with a 31 px start margin.
                if(bean.getNoteImages().split(",").length == 3){
                    para.width=(int)(182*0.0013333333333333333 * getScreenWidthPixels(mContext));
                    para.height=(int)(140*0.0013333333333333333 * getScreenWidthPixels(mContext));
                    para.setMarginStart((int)(22*0.0013333333333333333 * getScreenWidthPixels(mContext)));
                    binding.imageLayout.setColumnCount(3);
                }else if(bean.getNoteImages().split(",").length == 1){
                    para.width=(int)(382*0.0013333333333333333 * getScreenWidthPixels(mContext));
                    para.height=(int)(288*0.0013333333333333333 * getScreenWidthPixels(mContext));
                    para.setMarginStart((int)(22*0.0013333333333333333 * getScreenWidthPixels(mContext)));
                }else{
                    para.width=(int)(250*0.0013333333333333333 * getScreenWidthPixels(mContext));
                    para.height=(int)(190*0.0013333333333333333 * getScreenWidthPixels(mContext));
                    para.setMargins((int)(22*0.0013333333333333333 * getScreenWidthPixels(mContext)),(i<=1?0:(int)(22*0.0013333333333333333 * getScreenWidthPixels(mContext))),0,0);
                    binding.imageLayout.setColumnCount(2);
                }
                // The index in the tag lets the click handler pick this image's URL from the split
                // list.
                rv.setTag(i);
                rv.setLayoutParams(para);
                rv.setOnClickListener(v -> {
                    Intent intent = new Intent(mContext, PostImageDetailActivity.class);
                    intent.putExtra("PathList",bean.getNoteImages());
                    intent.putExtra("CurrentPath",bean.getNoteImages().split(",")[(int)v.getTag()]);
                    mContext.startActivity(intent);
                });
                binding.imageLayout.addView(rv);
            }
        }
        // Delete is offered only when the post's creator id equals the current user's id.
        binding.deleteLayout.setVisibility(bean.getCreateUserId().equals(userInfo.getUserId()) ? View.VISIBLE : View.GONE);
        // Clicks are ignored until setAdapterListener supplies a listener; position is the one
        // captured at bind time.
        binding.praiseLayout.setOnClickListener(v->{
            if(listener !=null) listener.praise(bean,position);
        });
        binding.headImage.setOnClickListener(v->{
            if(listener !=null) listener.enterOtherPage(bean,position);
        });
        binding.deleteLayout.setOnClickListener(v->{
            if(listener != null) listener.deletePost(bean,position);
        });
    }

    /**
     * Takes minutes between now and the parsed date. Under 60 it shows minutes, under 24 hours it
     * shows hours, otherwise days. For example, 150 minutes becomes "2小时前" and 3000 minutes
     * becomes "2天前". A future date gives negative minutes, e.g. "-120分钟前".
     */
    private String getDateTime(String date){
        String theData = "";
        long diff = (DateUtil.getDate().getTime() - DateUtil.setStringToDate(date).getTime()) / 1000 / 60;
        long dayDiff = (diff/60);
        if(dayDiff <1){
            theData =diff < 9999 ? (diff+"分钟前") : "0分钟前";
        }else if(dayDiff <24){
            theData =dayDiff +"小时前";
        }else{
            theData =(dayDiff/24) +"天前";
        }
        return theData;
    }

    public void  setAdapterListener(CircleAdapterListener listener){
        this.listener = listener;
    }

    /**
     * Implemented by the hosting screen to handle row actions the adapter does not handle itself.
     */
    public interface CircleAdapterListener{
        void deletePost(PostTo bean,int position);

        void enterOtherPage(PostTo bean,int position);

        void praise(PostTo bean,int position);

    }
}
