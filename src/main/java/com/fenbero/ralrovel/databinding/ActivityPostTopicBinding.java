/*
 * A typed handle onto the post-topic layout holds the app bar, its collapsing toolbar and toolbar,
 * a text view named btn and an LRecyclerView list as final fields. Static factories inflate
 * R.layout.activity_post_topic or wrap a view inflated from it, and the subclass below finds the
 * views and passes them to the protected constructor. No data variable is declared, so the binding
 * serves only to reach these views.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenbero.ralrovel.R;

public abstract class ActivityPostTopicBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final TextView btn;
    public final LRecyclerView recycleView;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * The parameters follow the field order, and the subclass casts each one from its slot in the
     * bindings array.
     */
    protected ActivityPostTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, TextView btn, LRecyclerView recycleView, Toolbar toolbar,
        CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btn = btn;
        this.recycleView = recycleView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * Delegates with the default binding component. root supplies layout parameters and becomes
     * the parent only when attachToRoot is true.
     */
    public static ActivityPostTopicBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostTopicBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityPostTopicBinding)ViewDataBinding.<ActivityPostTopicBinding>inflateInternal(inflater, R.layout.activity_post_topic, root, attachToRoot, component);
    }

    public static ActivityPostTopicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostTopicBinding inflate(LayoutInflater inflater,
        Object component) {
        return (ActivityPostTopicBinding)ViewDataBinding.<ActivityPostTopicBinding>inflateInternal(inflater, R.layout.activity_post_topic, null, false, component);
    }

    /**
     * Wraps an existing view of this layout using the default component.
     */
    public static ActivityPostTopicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPostTopicBinding bind(View view, Object component) {
        return (ActivityPostTopicBinding)bind(component, view, R.layout.activity_post_topic);
    }
}
