/*
 * Exposes the recycle_view list of the fragment_circle_page layout. Static factories inflate that
 * layout or bind an existing view of it, and cast the result to this type. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads that take one.
 * The binding that inflateInternal or bind returns finds the list by id and fills the field.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrovel.circle.R;

public abstract class FragmentCirclePageBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view with id recycle_view.
     */
    public final LRecyclerView recycleView;

    protected FragmentCirclePageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LRecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }
    /**
     * With attachToRoot true the inflated layout is added to root; otherwise root only supplies
     * layout parameters.
     */
    public static FragmentCirclePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCirclePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentCirclePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_circle_page, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and false, so the returned root stays detached.
     */
    public static FragmentCirclePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCirclePageBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentCirclePageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_circle_page, null, false, component);
    }
    /**
     * Use only on the root of a fragment_circle_page layout, since the result is cast to that
     * layout's binding.
     */
    public static FragmentCirclePageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCirclePageBinding bind(View view, Object component) {
        return (FragmentCirclePageBinding)bind(component, view, R.layout.fragment_circle_page);
    }
}
