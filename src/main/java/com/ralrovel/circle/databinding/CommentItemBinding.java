/*
 * Base binding type for the comment_item layout. It exposes five of the layout's views as final
 * fields and declares no bindable variable. Its static inflate and bind factories all resolve to
 * that layout resource.
 */
package com.ralrovel.circle.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.circle.R;

public abstract class CommentItemBinding extends ViewDataBinding {

    public final TextView commentContent;

    public final TextView commentTime;

    public final RoundedImageView headImage;

    public final TextView nickName;

    public final GridLayout replyLayout;

    /**
     * _localFieldCount is the number of observable slots a subclass tracks; the view fields are
     * set once here.
     */
    protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView commentContent, TextView commentTime, RoundedImageView headImage, TextView nickName,
        GridLayout replyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentContent = commentContent;
        this.commentTime = commentTime;
        this.headImage = headImage;
        this.nickName = nickName;
        this.replyLayout = replyLayout;
    }

    /**
     * The overloads without a component argument use DataBindingUtil's default component.
     */
    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout and returns its binding; attachToRoot has the same meaning as in
        // LayoutInflater.
        return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, root, attachToRoot, component);
    }
    public static CommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching the view anywhere.
        return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.comment_item, null, false, component);
    }
    public static CommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommentItemBinding bind(View view, Object component) {
        // For a view already inflated from comment_item; the cast fails if the binding found is of
        // another type.
        return (CommentItemBinding)bind(component, view, R.layout.comment_item);
    }
}
