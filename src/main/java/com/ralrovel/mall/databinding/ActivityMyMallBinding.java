/*
 * Declares final, typed references to the seven views of the activity_my_mall layout: an app bar
 * with a collapsing toolbar, a tab strip, a view pager, a text view and a divider. It also offers
 * static factories that produce a binding either by inflating that layout or by wrapping a view
 * tree that is already inflated. Each non-deprecated factory adds DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload calls into ViewDataBinding with
 * the activity_my_mall layout id and casts the result to this type. A concrete subclass supplies
 * the views through the protected constructor.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityMyMallBinding extends ViewDataBinding {
    @NonNull
    public final android.support.design.widget.AppBarLayout appBar;
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.view.View divideLine;
    @NonNull
    public final com.ogaclejapan.smarttablayout.SmartTabLayout tab;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.design.widget.CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Receives views the subclass has already looked up and cast. The fields are final, so they
     * are fixed for the binding's lifetime.
     */
    protected ActivityMyMallBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appBar
        , android.widget.TextView btn
        , android.view.View divideLine
        , com.ogaclejapan.smarttablayout.SmartTabLayout tab
        , android.support.v7.widget.Toolbar toolbar
        , android.support.design.widget.CollapsingToolbarLayout toolbarLayout
        , android.support.v4.view.ViewPager viewPager
    ) {
        // The local field count tells the base class how many observable fields to track. The
        // shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btn = btn;
        this.divideLine = divideLine;
        this.tab = tab;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyMallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil and can be null when the app has not
        // set one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyMallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated tree is added to root. With false, root only
        // supplies layout parameters for the new tree.
        return (ActivityMyMallBinding) ViewDataBinding.inflateInternal(inflater, com.ralrovel.mall.R.layout.activity_my_mall, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyMallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the two-argument overload, so the inflated tree has no parent and is not attached
        // anywhere.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyMallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent is null and attach is false, so the caller must add the returned root itself,
        // for example through setContentView.
        return (ActivityMyMallBinding) ViewDataBinding.inflateInternal(inflater, com.ralrovel.mall.R.layout.activity_my_mall, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyMallBinding bind(@NonNull android.view.View view) {
        // Wraps an existing tree instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyMallBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The base bind call uses the activity_my_mall layout id to choose the binding class. The
        // view passed in must therefore be the root of that layout, or the cast to this type does
        // not hold.
        return (ActivityMyMallBinding)bind(bindingComponent, view, com.ralrovel.mall.R.layout.activity_my_mall);
    }
}
