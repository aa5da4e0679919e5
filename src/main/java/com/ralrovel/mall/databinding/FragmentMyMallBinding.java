/*
 * Gives typed access to the my-mall fragment layout, whose one exposed view is an LRecyclerView. A
 * caller either inflates R.layout.fragment_my_mall through an inflate overload or wraps an already
 * inflated view with bind. The overloads without a component argument forward to the deprecated
 * ones and pass DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrovel.mall.R;

public abstract class FragmentMyMallBinding extends ViewDataBinding {

    /**
     * Assigned once, from the view the concrete subclass resolves, and never replaced during the
     * binding's life.
     */
    @NonNull
    public final LRecyclerView recycleView;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the subclass supplies 0.
     */
    protected FragmentMyMallBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LRecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    @NonNull
    public static FragmentMyMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root only supplies layout parameters, unless attachToRoot is true.
        return ViewDataBinding.<FragmentMyMallBinding>inflateInternal(inflater, R.layout.fragment_my_mall, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the returned root belongs to no view
        // group.
        return ViewDataBinding.<FragmentMyMallBinding>inflateInternal(inflater, R.layout.fragment_my_mall, null, false, component);
    }

    public static FragmentMyMallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyMallBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.fragment_my_mall.
        return (FragmentMyMallBinding)bind(component, view, R.layout.fragment_my_mall);
    }
}
