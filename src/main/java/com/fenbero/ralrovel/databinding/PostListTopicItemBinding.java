/*
 * Declares the typed binding for the post_list_topic_item layout. Eleven views are exposed as
 * public fields, and the PostTo model is held as a bindable property. The static inflate and bind
 * factories build the concrete binding for R.layout.post_list_topic_item. setMode is left to the
 * subclass, which stores the model and schedules a rebind.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.domain.circle.PostTo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class PostListTopicItemBinding extends ViewDataBinding {
    /**
     * These fields are final and set once in the constructor, so they point at the views of this
     * one inflated row for the binding's whole lifetime.
     */
    public final TextView content;
    public final TextView createTime;
    public final AutoLinearLayout deleteLayout;
    public final RoundedImageView headImage;
    public final GridLayout imageLayout;
    public final TextView nickName;
    public final TextView praiseCount;
    public final AutoLinearLayout praiseLayout;
    public final TextView usedCreateTime;
    public final TextView usedMoney;
    public final AutoRelativeLayout userLayout;
    @Bindable
    protected PostTo mMode;

    protected PostListTopicItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView content
        , TextView createTime
        , AutoLinearLayout deleteLayout
        , RoundedImageView headImage
        , GridLayout imageLayout
        , TextView nickName
        , TextView praiseCount
        , AutoLinearLayout praiseLayout
        , TextView usedCreateTime
        , TextView usedMoney
        , AutoRelativeLayout userLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.createTime = createTime;
        this.deleteLayout = deleteLayout;
        this.headImage = headImage;
        this.imageLayout = imageLayout;
        this.nickName = nickName;
        this.praiseCount = praiseCount;
        this.praiseLayout = praiseLayout;
        this.usedCreateTime = usedCreateTime;
        this.usedMoney = usedMoney;
        this.userLayout = userLayout;
    }

    public abstract void setMode(PostTo Mode);

    public PostTo getMode() {
        return mMode;
    }

    /**
     * Inflates the row into root, using root for layout params and attaching only when
     * attachToRoot is true.
     */
    public static PostListTopicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostListTopicItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PostListTopicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.post_list_topic_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching; the caller adds the root view itself.
     */
    public static PostListTopicItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostListTopicItemBinding inflate(LayoutInflater inflater, Object component) {
        return (PostListTopicItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.post_list_topic_item, null, false, component);
    }

    /**
     * Binds to a view that was already inflated from post_list_topic_item, without inflating
     * again.
     */
    public static PostListTopicItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostListTopicItemBinding bind(View view, Object component) {
        return (PostListTopicItemBinding) bind(component, view, R.layout.post_list_topic_item);
    }
}
