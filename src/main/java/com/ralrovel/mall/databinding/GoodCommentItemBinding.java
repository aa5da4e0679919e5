/*
 * Exposes the eight views of the good_comment_item layout as final fields that item code can fill
 * in: comment texts, an avatar image, a GridLayout and two percent-based containers. A concrete
 * subclass resolves the views and hands them to the protected constructor. Callers reach that
 * constructor through the inflate overloads, which inflate R.layout.good_comment_item, or through
 * bind on an existing view. Overloads lacking a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class GoodCommentItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView commentContent;

    @NonNull
    public final PercentRelativeLayout commentLayout;

    @NonNull
    public final TextView commentResult;

    @NonNull
    public final TextView commentTime;

    @NonNull
    public final TextView commenterName;

    /**
     * Declared as a GridLayout; nothing in this class adds its children.
     */
    @NonNull
    public final GridLayout gridView;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView headImage;

    @NonNull
    public final PercentRelativeLayout rl;

    /**
     * The parameters follow the field order above, not the layout order. Because the views all
     * share a few types, a swapped position still compiles. For example, commentLayout is the
     * second argument and rl is the last.
     */
    protected GoodCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commentContent, PercentRelativeLayout commentLayout, TextView commentResult, TextView commentTime, TextView commenterName, GridLayout gridView, com.makeramen.roundedimageview.RoundedImageView headImage, PercentRelativeLayout rl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentContent = commentContent;
        this.commentLayout = commentLayout;
        this.commentResult = commentResult;
        this.commentTime = commentTime;
        this.commenterName = commenterName;
        this.gridView = gridView;
        this.headImage = headImage;
        this.rl = rl;
    }

    @NonNull
    public static GoodCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.good_comment_item, so the returned binding's fields always refer to
        // that layout's views.
        return ViewDataBinding.<GoodCommentItemBinding>inflateInternal(inflater, R.layout.good_comment_item, root, attachToRoot, component);
    }

    @NonNull
    public static GoodCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated item root stays detached.
        return ViewDataBinding.<GoodCommentItemBinding>inflateInternal(inflater, R.layout.good_comment_item, null, false, component);
    }

    public static GoodCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from good_comment_item.
        return (GoodCommentItemBinding)bind(component, view, R.layout.good_comment_item);
    }
}
