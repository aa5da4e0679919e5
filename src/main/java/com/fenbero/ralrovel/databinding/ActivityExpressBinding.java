/*
 * Binds the activity_express layout to a typed object that exposes eleven of its views, each with
 * an id, as final fields, and declares no bindable variables. The static inflate overloads inflate
 * the layout and bind it in one step, while bind wraps a view that was already inflated from it.
 * The shorter forms of each fill in DataBindingUtil's default component and call the forms that
 * take a component. ActivityExpressBindingImpl finds the views and passes them into the protected
 * constructor.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ActivityExpressBinding extends ViewDataBinding {
    @NonNull
    public final TextView alreadyReceiver;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AutoRelativeLayout arriveLayout;
    @NonNull
    public final TextView arriveText;
    @NonNull
    public final TextView btn;
    @NonNull
    public final View divideLine;
    @NonNull
    public final View moveBg;
    @NonNull
    public final AutoRelativeLayout receiverLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Takes views that the subclass has already located, and _localFieldCount tells the base class
     * how many observable fields to track. The parameters must match the subclass's argument order
     * exactly: there are three TextViews, two AutoRelativeLayouts and two plain Views, so swapping
     * two of the same type still compiles but wires the wrong view to a field.
     */
    protected ActivityExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     TextView alreadyReceiver, AppBarLayout appBar, AutoRelativeLayout arriveLayout, TextView arriveText,
                                     TextView btn, View divideLine, View moveBg, AutoRelativeLayout receiverLayout, Toolbar toolbar,
                                     CollapsingToolbarLayout toolbarLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadyReceiver = alreadyReceiver;
        this.appBar = appBar;
        this.arriveLayout = arriveLayout;
        this.arriveText = arriveText;
        this.btn = btn;
        this.divideLine = divideLine;
        this.moveBg = moveBg;
        this.receiverLayout = receiverLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_express and returns the binding the library
        // creates for its root view.
        return ViewDataBinding.<ActivityExpressBinding>inflateInternal(inflater, R.layout.activity_express, root, attachToParent, component);
    }
    @NonNull
    public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityExpressBinding>inflateInternal(inflater, R.layout.activity_express, null, false, component);
    }
    /**
     * Expects a view that is already inflated from activity_express, typically the root of that
     * layout.
     */
    public static ActivityExpressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpressBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class for this layout, and the cast
        // relies on the view having come from activity_express.
        return (ActivityExpressBinding)bind(component, view, R.layout.activity_express);
    }
}
