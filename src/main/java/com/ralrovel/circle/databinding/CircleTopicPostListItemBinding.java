/*
 * Base binding type for the circle_topic_post_list_item layout. It exposes the layout's id-bearing
 * views as final fields and holds the bound PostTo in mMode. All of its static inflate and bind
 * factories resolve to that one layout resource. A concrete subclass supplies the views through
 * the constructor and implements setMode.
 */
package com.ralrovel.circle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.circle.R;
import com.ralrovel.domain.circle.PostTo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class CircleTopicPostListItemBinding extends ViewDataBinding {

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

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view fields are
     * assigned once here and cannot be reassigned.
     */
    protected CircleTopicPostListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView content, TextView createTime, AutoLinearLayout deleteLayout, RoundedImageView headImage,
        GridLayout imageLayout, TextView nickName, TextView praiseCount, AutoLinearLayout praiseLayout,
        TextView usedCreateTime, TextView usedMoney, AutoRelativeLayout userLayout) {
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

    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setMode(PostTo Mode);

    public PostTo getMode() {
        return mMode;
    }

    /**
     * The overloads without a component argument use DataBindingUtil's default component.
     */
    public static CircleTopicPostListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CircleTopicPostListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout resource and returns its binding; attachToRoot has the same meaning
        // as in LayoutInflater.
        return ViewDataBinding.<CircleTopicPostListItemBinding>inflateInternal(inflater, R.layout.circle_topic_post_list_item, root, attachToRoot, component);
    }
    public static CircleTopicPostListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CircleTopicPostListItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching the view anywhere.
        return ViewDataBinding.<CircleTopicPostListItemBinding>inflateInternal(inflater, R.layout.circle_topic_post_list_item, null, false, component);
    }
    public static CircleTopicPostListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CircleTopicPostListItemBinding bind(View view, Object component) {
        // For a view already inflated from this layout; the cast fails if the binding found is of
        // another type.
        return (CircleTopicPostListItemBinding)bind(component, view, R.layout.circle_topic_post_list_item);
    }
}
