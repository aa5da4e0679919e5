/*
 * Declares the property_notice_item binding with one ImageView that has an id as a public field,
 * and a bindable PropertyNoticeTo held in mMode. getMode returns the stored record, and the
 * abstract setMode, implemented by the subclass, stores it and schedules the binding pass that
 * fills the text views. Every static inflate and bind overload uses R.layout.property_notice_item;
 * those without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that
 * take one.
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
 * Binding for property_notice_item, laid out like notice_item. The picture is set by the adapter.
 */
public abstract class PropertyNoticeItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    // variables
    @Bindable
    protected com.ralrovel.domain.propertynotice.PropertyNoticeTo mMode;

    /**
     * Only stores the ImageView that the subclass found; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected PropertyNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /**
     * The new record reaches the views on the next binding pass, not within this call.
     */
    public abstract void setMode(@Nullable com.ralrovel.domain.propertynotice.PropertyNoticeTo mode);

    @Nullable
    public com.ralrovel.domain.propertynotice.PropertyNoticeTo getMode() {
        // Returns the last record given to setMode, or null before any call.
        return mMode;
    }

    @NonNull
    public static PropertyNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PropertyNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; otherwise root only supplies layout
        // params.
        return (PropertyNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.property_notice_item, root, attachToRoot, component);
    }
    @NonNull
    public static PropertyNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PropertyNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment; the caller adds the root view itself.
        return (PropertyNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.property_notice_item, null, false, component);
    }
    public static PropertyNoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PropertyNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from property_notice_item.
        return (PropertyNoticeItemBinding) bind(component, view, R.layout.property_notice_item);
    }
}
