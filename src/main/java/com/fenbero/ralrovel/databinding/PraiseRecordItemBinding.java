/*
 * Declares the praise_record_item binding: two views with ids are public fields, and one bindable
 * PraiseRecordTo, mMode, is read through getMode and set through the abstract setMode. The
 * subclass implements setMode so that storing a record schedules a binding pass, which copies the
 * record's fields into the layout's text views. Every static inflate and bind overload resolves to
 * R.layout.praise_record_item, and the short ones fill in DataBindingUtil.getDefaultComponent().
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;

/**
 * Binding for praise_record_item. The icon and heading are set by the adapter; the text and
 * time come from mode.
 */
public abstract class PraiseRecordItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.view.View headImage;
    /**
     * headImage above is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final android.widget.TextView nickName;
    // variables
    @Bindable
    protected com.ralrovel.domain.praise.PraiseRecordTo mMode;

    /**
     * Only stores the two views that the subclass found; _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    protected PraiseRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View headImage
        , android.widget.TextView nickName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headImage = headImage;
        this.nickName = nickName;
    }

    /**
     * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
     * the next binding pass rather than during this call.
     */
    public abstract void setMode(@Nullable com.ralrovel.domain.praise.PraiseRecordTo mode);

    @Nullable
    public com.ralrovel.domain.praise.PraiseRecordTo getMode() {
        // Returns the last value given to setMode, or null before any call.
        return mMode;
    }

    @NonNull
    public static PraiseRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PraiseRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout params.
        return (PraiseRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.praise_record_item, root, attachToRoot, component);
    }
    @NonNull
    public static PraiseRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PraiseRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Creates the row without a parent, for callers that attach it themselves.
        return (PraiseRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.praise_record_item, null, false, component);
    }
    public static PraiseRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PraiseRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from praise_record_item.
        return (PraiseRecordItemBinding) bind(component, view, R.layout.praise_record_item);
    }
}
