/*
 * Exposes the praise_layout grid of the fragment_praise layout. Static factories inflate that
 * layout or bind a view already inflated from it, and cast the result to this type. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads. The
 * binding object returned by those calls locates the grid by id and stores it here.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.ralrovel.circle.R;

public abstract class FragmentPraiseBinding extends ViewDataBinding {

    /**
     * Assigned once from the GridLayout with id praise_layout.
     */
    public final GridLayout praiseLayout;

    protected FragmentPraiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , GridLayout praiseLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.praiseLayout = praiseLayout;
    }
    /**
     * When attachToRoot is true the inflated layout is added to root; otherwise root only shapes
     * its layout parameters.
     */
    public static FragmentPraiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPraiseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FragmentPraiseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_praise, root, attachToRoot, component);
    }
    /**
     * Null parent and false attachToRoot, so the root comes back unattached.
     */
    public static FragmentPraiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPraiseBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentPraiseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_praise, null, false, component);
    }
    /**
     * Expects the root of a fragment_praise layout, because the result is cast to this binding.
     */
    public static FragmentPraiseBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPraiseBinding bind(View view, Object component) {
        return (FragmentPraiseBinding)bind(component, view, R.layout.fragment_praise);
    }
}
