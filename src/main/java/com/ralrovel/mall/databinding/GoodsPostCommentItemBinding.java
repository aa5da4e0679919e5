/*
 * Exposes the thirteen views of the goods_post_comment_item layout as final fields for item code.
 * These are a goods image, an EditText for the comment, a divider, a container and three rating
 * choices, each built as a layout, an icon and a text. A concrete subclass resolves the views and
 * hands them to the protected constructor. Callers get an instance from the inflate overloads,
 * which inflate R.layout.goods_post_comment_item, or from bind on an existing view. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class GoodsPostCommentItemBinding extends ViewDataBinding {

    /**
     * The bad, good and middle choices each have a matching trio of fields: a PercentLinearLayout,
     * an ImageView and a TextView.
     */
    @NonNull
    public final ImageView badCommentIcon;

    @NonNull
    public final PercentLinearLayout badCommentLayout;

    @NonNull
    public final TextView badCommentText;

    /**
     * The only editable view, an EditText, so text typed here is read back through this field.
     */
    @NonNull
    public final EditText commentContent;

    @NonNull
    public final ImageView goodCommentIcon;

    @NonNull
    public final PercentLinearLayout goodCommentLayout;

    @NonNull
    public final TextView goodCommentText;

    @NonNull
    public final ImageView goodsImage;

    /**
     * Unlike the other fields, this name does not follow its view ID; the subclass fills it from
     * the view with ID layout.
     */
    @NonNull
    public final PercentLinearLayout layout_2;

    /**
     * A plain View, so no widget-specific calls are available through this field.
     */
    @NonNull
    public final View line;

    @NonNull
    public final ImageView middleCommentIcon;

    @NonNull
    public final PercentLinearLayout middleCommentLayout;

    @NonNull
    public final TextView middleCommentText;

    /**
     * Parameters follow the field order above, not the layout order. Four ImageViews and four
     * PercentLinearLayouts share types, so a swapped position still compiles. For example,
     * badCommentIcon is first and goodsImage is eighth.
     */
    protected GoodsPostCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView badCommentIcon, PercentLinearLayout badCommentLayout, TextView badCommentText, EditText commentContent, ImageView goodCommentIcon, PercentLinearLayout goodCommentLayout, TextView goodCommentText, ImageView goodsImage, PercentLinearLayout layout_2, View line, ImageView middleCommentIcon, PercentLinearLayout middleCommentLayout, TextView middleCommentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badCommentIcon = badCommentIcon;
        this.badCommentLayout = badCommentLayout;
        this.badCommentText = badCommentText;
        this.commentContent = commentContent;
        this.goodCommentIcon = goodCommentIcon;
        this.goodCommentLayout = goodCommentLayout;
        this.goodCommentText = goodCommentText;
        this.goodsImage = goodsImage;
        this.layout_2 = layout_2;
        this.line = line;
        this.middleCommentIcon = middleCommentIcon;
        this.middleCommentLayout = middleCommentLayout;
        this.middleCommentText = middleCommentText;
    }

    @NonNull
    public static GoodsPostCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsPostCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodsPostCommentItemBinding>inflateInternal(inflater, R.layout.goods_post_comment_item, root, attachToRoot, component);
    }

    @NonNull
    public static GoodsPostCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodsPostCommentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached.
        return ViewDataBinding.<GoodsPostCommentItemBinding>inflateInternal(inflater, R.layout.goods_post_comment_item, null, false, component);
    }

    public static GoodsPostCommentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodsPostCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from goods_post_comment_item.
        return (GoodsPostCommentItemBinding)bind(component, view, R.layout.goods_post_comment_item);
    }
}
