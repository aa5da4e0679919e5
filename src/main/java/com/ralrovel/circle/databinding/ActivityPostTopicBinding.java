/*
 * Abstract binding for the activity_post_topic layout, holding five view references that the
 * subclass constructor supplies. Its static methods either inflate that layout or attach to an
 * existing view. The overloads without a component fill in DataBindingUtil's default component,
 * and the deprecated ones take a component explicitly. It declares no model variable.
 */
package com.ralrovel.circle.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrovel.circle.R;

public abstract class ActivityPostTopicBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView btn;
    @NonNull
    public final LRecyclerView recycleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    /**
     * _localFieldCount is the number of observed data slots the subclass uses; the views are the
     * ones found in the inflated layout.
     */
    protected ActivityPostTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , TextView btn
        , LRecyclerView recycleView
        , Toolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btn = btn;
        this.recycleView = recycleView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }
    @NonNull
    public static ActivityPostTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_post_topic through the data binding library and casts the
        // result to this type.
        return (ActivityPostTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_topic, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPostTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPostTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with no parent, so the caller must add the returned root view to
        // the hierarchy.
        return (ActivityPostTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_post_topic, null, false, component);
    }
    /**
     * Binds to a view that is already inflated from activity_post_topic, using the default
     * component.
     */
    public static ActivityPostTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPostTopicBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPostTopicBinding)bind(component, view, R.layout.activity_post_topic);
    }
}
