/*
 * Exposes the six views of the good_comment_item_new layout as final fields: a container, an
 * avatar image and four text views for nickname, date, content and description. A concrete
 * subclass resolves the views and passes them to the protected constructor. Callers get an
 * instance from the inflate overloads, which inflate R.layout.good_comment_item_new, or from bind
 * on an existing view. Overloads without a component argument use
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
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.android.percent.support.PercentLinearLayout;

public abstract class GoodCommentItemNewBinding extends ViewDataBinding {

    /**
     * The layout's comment container, held as a PercentLinearLayout.
     */
    @NonNull
    public final PercentLinearLayout comment;

    @NonNull
    public final TextView commentContent;

    @NonNull
    public final TextView commentDate;

    @NonNull
    public final TextView commentDescription;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView headImage;

    @NonNull
    public final TextView tvNickname;

    /**
     * Parameters follow the field order above. Because three are TextViews, callers must match
     * positions exactly; commentContent, commentDate and commentDescription are second to fourth.
     */
    protected GoodCommentItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PercentLinearLayout comment, TextView commentContent, TextView commentDate, TextView commentDescription, com.makeramen.roundedimageview.RoundedImageView headImage, TextView tvNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comment = comment;
        this.commentContent = commentContent;
        this.commentDate = commentDate;
        this.commentDescription = commentDescription;
        this.headImage = headImage;
        this.tvNickname = tvNickname;
    }

    @NonNull
    public static GoodCommentItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodCommentItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GoodCommentItemNewBinding>inflateInternal(inflater, R.layout.good_comment_item_new, root, attachToRoot, component);
    }

    @NonNull
    public static GoodCommentItemNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GoodCommentItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root is returned detached.
        return ViewDataBinding.<GoodCommentItemNewBinding>inflateInternal(inflater, R.layout.good_comment_item_new, null, false, component);
    }

    public static GoodCommentItemNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GoodCommentItemNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from good_comment_item_new.
        return (GoodCommentItemNewBinding)bind(component, view, R.layout.good_comment_item_new);
    }
}
