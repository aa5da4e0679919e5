/*
 * Declares the typed views of the notice detail layout and the static factories that inflate or
 * bind it. Every inflate path ends in inflateInternal with R.layout.activity_notice_detail, and
 * bind looks up the binding of a view already inflated from that layout. The overloads without a
 * component fill in DataBindingUtil's default. The constructor takes the five views from a
 * subclass and stores them once in final fields.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;

/**
 * Binding for activity_notice_detail, used by both notice detail screens: title bar, the page
 * and the comment and share buttons.
 */
public abstract class ActivityNoticeDetailBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout back;
    /**
     * The comment button, a TextView, so its label can be set through this field.
     */
    @NonNull
    public final android.widget.TextView comment;
    /**
     * share is typed as a plain View, so only View methods such as click listeners are reachable
     * without a cast.
     */
    @NonNull
    public final android.view.View share;
    @NonNull
    public final android.widget.TextView titleName;
    /**
     * This is the smtt.sdk WebView class, not android.webkit.WebView, so page loading and settings
     * go through that package's API.
     */
    @NonNull
    public final com.tencent.smtt.sdk.WebView webView;

    /**
     * Parameters come after the local field count in the same order as the fields: back, comment,
     * share, titleName, webView.
     */
    protected ActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhy.autolayout.AutoRelativeLayout back
        , android.widget.TextView comment
        , android.view.View share
        , android.widget.TextView titleName
        , com.tencent.smtt.sdk.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.comment = comment;
        this.share = share;
        this.titleName = titleName;
        this.webView = webView;
    }

    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root and attaches it only if attachToRoot is
        // true.
        return (ActivityNoticeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Here root is null and attachToRoot is false, so the result is detached.
        return (ActivityNoticeDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice_detail, null, false, component);
    }
    public static ActivityNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from activity_notice_detail; the returned binding is
        // cast to this type.
        return (ActivityNoticeDetailBinding) bind(component, view, R.layout.activity_notice_detail);
    }
}
