/*
 * Declares the binding type for activity_investigate, made up only of a constructor and static
 * factories. Each factory without a component argument supplies DataBindingUtil's default
 * component and forwards to its deprecated twin, which inflates or binds with the layout id and
 * casts the ViewDataBinding result to this type.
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
 * Binding for activity_investigate. The layout has no views with ids and no variables.
 */
public abstract class ActivityInvestigateBinding extends ViewDataBinding {

    /**
     * Hands everything to ViewDataBinding unchanged; a subclass supplies the count of observable
     * slots it needs.
     */
    protected ActivityInvestigateBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityInvestigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvestigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only contributes layout parameters and the caller must add
        // the returned view.
        return (ActivityInvestigateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_investigate, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInvestigateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityInvestigateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityInvestigateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_investigate, null, false, component);
    }
    public static ActivityInvestigateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityInvestigateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_investigate inflation, since the layout id
        // picks which binding class DataBindingUtil builds.
        return (ActivityInvestigateBinding) bind(component, view, R.layout.activity_investigate);
    }
}
