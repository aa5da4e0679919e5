/*
 * Exposes the recycle_view list from the common_recycle_view layout. Static factories either
 * inflate that layout or bind a view already inflated from it, and return the binding typed for
 * this layout. The overloads without a component pass DataBindingUtil's default component and
 * forward to the deprecated overloads that take one. The binding object that inflateInternal or
 * bind returns is the one that locates the view.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrovel.circle.R;

public abstract class CommonRecycleViewBinding extends ViewDataBinding {

    /**
     * Set once at construction to the view whose id is recycle_view.
     */
    public final LRecyclerView recycleView;

    protected CommonRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LRecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    /**
     * attachToRoot has the same meaning as in LayoutInflater: when true, the inflated root is
     * added to root.
     */
    public static CommonRecycleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonRecycleViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CommonRecycleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_recycle_view, root, attachToRoot, component);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root has no parent.
     */
    public static CommonRecycleViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonRecycleViewBinding inflate(LayoutInflater inflater, Object component) {
        return (CommonRecycleViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_recycle_view, null, false, component);
    }
    /**
     * Expects a view inflated from common_recycle_view; the cast assumes that layout.
     */
    public static CommonRecycleViewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonRecycleViewBinding bind(View view, Object component) {
        return (CommonRecycleViewBinding)bind(component, view, R.layout.common_recycle_view);
    }
}
