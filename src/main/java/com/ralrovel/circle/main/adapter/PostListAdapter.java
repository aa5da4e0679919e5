/*
 * Binds PostTo items into list rows through PostListItemBinding, filling avatar, relative time,
 * content text, image grid and the delete button. Sizes are given in units of a 750-wide design
 * scaled by getScreenWidthPixels, so 22 units on a 1080-pixel screen is 31 pixels. Row views may
 * be reused, so each bind resets the text handling, layout params and image views left by the
 * previous item. Taps on the avatar, nickname, praise and delete areas go to the
 * CircleAdapterListener set through setAdapterListener, with the item and its position.
 */
package com.ralrovel.circle.main.adapter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.base.AdWebActivity;
import com.ralrovel.base.PostImageDetailActivity;
import com.ralrovel.base.adapter.BaseAdapter;
import com.ralrovel.base.adapter.BindingHolder;
import com.ralrovel.base.util.DateUtil;
import com.ralrovel.circle.R;
import com.ralrovel.circle.databinding.PostListItemBinding;
import com.ralrovel.circle.main.PostDetailActivity;
import com.ralrovel.circle.topic.TopicDetailActivity;
import com.ralrovel.domain.circle.PostTo;
import com.ralrovel.domain.login.UserInfoTo;

public class PostListAdapter extends BaseAdapter<PostTo,PostListItemBinding> {

    private UserInfoTo userInfo;
    private CircleAdapterListener listener;//按钮点击监听事件

    /**
     * Prefix added to image paths that do not contain "http".
     */
    private String picurl = "http://images.example/";

    /**
     * One instance shared by every row whose note type is not the special one; built once in the
     * constructor.
     */
    private final RelativeLayout.LayoutParams relayoutParams;

    public PostListAdapter(Activity mContext,UserInfoTo userInfo) {
        super(mContext);
        this.mContext = mContext;
        this.userInfo = userInfo;
        relayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        relayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // 88 design units from the start; on a 1080-pixel-wide screen that is 88*1080/750 = 126
        // pixels after truncation.
        relayoutParams.setMarginStart((int)(88*getScreenWidthPixels(mContext)/750d));
    }

    @Override
    public BindingHolder<PostListItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        PostListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.post_list_item, parent, false);
        BindingHolder<PostListItemBinding> holder = new BindingHolder<>(binding.getRoot());
        // The inflated layout params of userLayout are kept in its tag so a later bind can restore
        // them after the row was given relayoutParams.
        binding.userLayout.setTag(binding.userLayout.getLayoutParams());
        holder.setBinding(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(BindingHolder<PostListItemBinding> holder, int position) {
        super.onBindViewHolder(holder, position);
        final PostTo mode = mList.get(position);
        final PostListItemBinding binding = holder.getBinding();
        binding.setMode(mode);
        // index copies the bound position for the listener lambdas below.
        final int index = position;
        disPlayRoundImage(binding.headImage,mode.getUserImg(),R.drawable.default_head_image);
        binding.createTime.setText(getDateTime(mode.getCreateTime()));
        binding.usedCreateTime.setText(getDateTime(mode.getCreateTime()));
        if(!TextUtils.isEmpty(mode.getNoteTitleUrl())){
            // Text becomes "#title#content"; for title "abc" the first five characters "#abc#" are
            // the title part, hence the len+2 offsets.
            Spannable text = new SpannableString("#"+mode.getNoteTitleUrl()+"#"+mode.getNoteContent());
            // The clickable range is capped at 18 characters: a 20-character title gives a
            // 22-character blue prefix of which only the first 18 open ClickSpan.
            text.setSpan(new ClickSpan(binding.content,mode.getNoteUrl(),mode.getNoteTitleUrl(),mode.isTopic()), 0, (mode.getNoteTitleUrl().length() + 2)<=18?mode.getNoteTitleUrl().length() + 2:18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加了两个#号，所以长度为len+2
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#1559E6")), 0, mode.getNoteTitleUrl().length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//加了两个#号，所以长度为len+2
            text.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), mode.getNoteTitleUrl().length() + 2, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.content.setText(text);
            // Touches the span does not handle are passed by CustomLinkMovementMethod to the
            // content's parent as a click.
            binding.content.setMovementMethod(CustomLinkMovementMethod.getInstance());
            binding.content.setOnClickListener(v-> {
                Intent intent = new Intent(mContext,PostDetailActivity.class);
                intent.putExtra("PostSid",mode.getNoteId());
                mContext.startActivity(intent);
            });
        }else{
            binding.content.setText(mode.getNoteContent());
            // A reused row may still hold the link behaviour of an earlier item, so movement
            // method, listener and clickability are cleared here.
            binding.content.setMovementMethod(null);
            binding.content.setOnClickListener(null);
            binding.content.setClickable(false);
        }
        System.out.println(binding.content.getLayout()+"layout");
        // One fixed note type id selects the layout with usedCreateTime and usedMoney shown and
        // userLayout back on its inflated params; every other type shows createTime and uses
        // relayoutParams.
        if("3569029654283264".equals(mode.getNoteTypeId())){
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
        if(TextUtils.isEmpty(mode.getNoteImages())){
            binding.imageLayout.setVisibility(View.GONE);
        }else{
            binding.imageLayout.setVisibility(View.VISIBLE);
            // Image views from the item previously bound to this row are removed before the new
            // ones are added.
            binding.imageLayout.removeAllViews();
            // noteImages is a comma-separated path list; its piece count picks the grid shape
            // below.
            for(int i=0;i<mode.getNoteImages().split(",").length;i++){
                RoundedImageView imageView = new RoundedImageView(mContext);
                imageView.setCornerRadius(12f, 12f, 12f, 12f);
                GridLayout.LayoutParams params = new GridLayout.LayoutParams();
                // Three images: 182-unit squares in three columns, 262 pixels each on a 1080-pixel
                // screen.
                if(mode.getNoteImages().split(",").length==3){
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    params.width = (int)(182/750d*getScreenWidthPixels(mContext));
                    params.height = (int)(182/750d*getScreenWidthPixels(mContext));
                    params.setMarginStart((int)(22/750d*getScreenWidthPixels(mContext)));
                    binding.imageLayout.setColumnCount(3);
                    disPlayImage(imageView,mode.getNoteImages().split(",")[i]);
                }else if(mode.getNoteImages().split(",").length == 1){//单张图片按原图比例显示
                    // A single image is loaded as a bitmap and sized once it arrives, keeping its
                    // aspect ratio; this path gets the picurl prefix but not the thumbnail suffix
                    // that disPlayImage adds.
                    Glide.with(mContext).load(mode.getNoteImages().split(",")[i].contains("http")?mode.getNoteImages().split(",")[i]:picurl+mode.getNoteImages().split(",")[i]).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            // Integer division makes this true when height is at least width.
                            // Portrait example on a 1080-pixel screen: a 600x900 bitmap gets
                            // height 400/750*1080 = 576 and width 600*400/(900*750)*1080 = 384.
                            if(resource.getHeight()/resource.getWidth() >= 1) {//如果是竖着的，高度定常量，宽度等比例
                                params.width = (int)(resource.getWidth()*400D/(resource.getHeight()*750)*getScreenWidthPixels(mContext));
                                params.height = (int)(400/750D*getScreenWidthPixels(mContext));
                            }else{//如果是横着的，宽度定常量，高度等比例
                                // Landscape keeps width at 576 pixels on a 1080 screen and scales
                                // height by height/width.
                                params.width = (int)(400/750D*getScreenWidthPixels(mContext));
                                params.height = (int)(resource.getHeight()*400D/(resource.getWidth()*750)*getScreenWidthPixels(mContext));
                            }
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                            imageView.setMaxWidth(400);
                            imageView.setMaxHeight((int)(400/750D*getScreenWidthPixels(mContext)));
                            imageView.setImageBitmap(resource);
                        }
                    });
                    params.setMarginStart((int)(22/750d*getScreenWidthPixels(mContext)));
                }else{
                    // Two images, or four or more: 240-unit squares in two columns; the first two
                    // have no top margin, later rows get a 22-unit gap above.
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    params.width = (int)(240/750d*getScreenWidthPixels(mContext));
                    params.height = (int)(240/750d*getScreenWidthPixels(mContext));
                    params.setMargins((int)(22/750d*getScreenWidthPixels(mContext)),i<=1?0:(int)(22/750d*getScreenWidthPixels(mContext)),0,0);
                    binding.imageLayout.setColumnCount(2);
                    disPlayImage(imageView,mode.getNoteImages().split(",")[i]);
                }
                // The tag carries the image index so the click handler can pick the matching path.
                imageView.setTag(i);
                imageView.setLayoutParams(params);
                imageView.setOnClickListener(v-> {
                    Intent intent = new Intent(mContext,PostImageDetailActivity.class);
                    // The detail screen gets the whole comma-separated list plus the tapped path.
                    intent.putExtra("PathList",mode.getNoteImages());
                    intent.putExtra("CurrentPath",mode.getNoteImages().split(",")[(int)v.getTag()]);
                    mContext.startActivity(intent);
                });
                binding.imageLayout.addView(imageView);
            }
        }
        System.out.println(mode.getCreateUserId()+"==="+userInfo.getUserId());
        // The delete area shows only on posts whose creator id equals the user id in userInfo.
        binding.deleteLayout.setVisibility(mode.getCreateUserId().equals(userInfo.getUserId())?View.VISIBLE:View.GONE);
        // Each callback is skipped while no listener is set.
        binding.praiseLayout.setOnClickListener(v->{
            if(this.listener!=null)
                this.listener.praise(mode,index);
        });
        binding.headImage.setOnClickListener(v->{
            if(this.listener!=null)
                this.listener.enterOtherPage(mode,index);
        });
        binding.nickName.setOnClickListener(v->{
            if(this.listener!=null)
                this.listener.enterOtherPage(mode,index);
        });
        binding.deleteLayout.setOnClickListener(v-> {
            if (this.listener != null)
                this.listener.deletePost(mode, index);
        });
    }

    /**
     * Minutes elapsed since createTime, shown as minutes below an hour, hours below a day and days
     * otherwise, all truncated; 150 minutes gives 150/60 = 2, "2小时前", and 3000 minutes gives
     * 3000/60/24 = 2, "2天前".
     */
    private String getDateTime(String createTime){
        long timeLong = (DateUtil.getDate().getTime()-DateUtil.setStringToDate(createTime).getTime())/1000/60;
        if(timeLong/60<1){
            return (timeLong<9999? (timeLong) : 0)+"分钟前";
        }else if(timeLong/60/24<1){
            return timeLong/60 + "小时前";
        }
        return timeLong/60/24+"天前";
    }

    /**
     * Click handler for the title prefix: a topic opens TopicDetailActivity with the URL as the
     * interaction id, anything else opens AdWebActivity with title and URL.
     */
    private class ClickSpan extends ClickableSpan{

        private String url;

        private String title;

        private TextView content;

        private boolean isTopic;

        private ClickSpan(TextView content,String url,String title,boolean isTopic){
            this.url = url;
            this.title = title;
            this.content = content;
            this.isTopic = isTopic;
        }

        @Override
        public void onClick(View widget) {
            if(!isTopic) {
                Intent intent = new Intent(mContext, AdWebActivity.class);
                intent.putExtra("Title", title);
                intent.putExtra("Url", url);
                mContext.startActivity(intent);
            }else{
                Intent intent = new Intent(mContext, TopicDetailActivity.class);
                intent.putExtra("InteractionId", url);
                mContext.startActivity(intent);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Uses the paint's link color and removes the default underline.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }


    /**
     * Bindings read this field on every tap, so a listener set after binding still receives later
     * taps.
     */
    public void setAdapterListener(CircleAdapterListener listener){
        this.listener = listener;
    }

    /**
     * 列表项点击事件回调
     */
    public interface CircleAdapterListener{
        /**
         * Each callback receives the tapped item and the adapter position it was bound at.
         */
        void praise(PostTo to,int position);

        void enterOtherPage(PostTo mode,int position);

        void deletePost(PostTo mode,int position);
    }


    @Override
    protected void disPlayImage(ImageView image, String url) {
        // Empty paths fall back to the default head drawable; paths containing "http" get a
        // thumbnail query suffix, others are treated as relative and prefixed with picurl.
        if(TextUtils.isEmpty(url)){
            Glide.with(mContext).load(ralrovel.com.applibrary.R.drawable.default_head_image).into(image);
        }else{
            if(url.contains("http"))
                Glide.with(mContext).load(url+"?imageMogr2/thumbnail/500x").into(image);
            else
                Glide.with(mContext).load(picurl+url).into(image);
        }
    }

}
