/*
 * Provides the inflate and bind entry points for the notice layout's binding. Every inflate
 * overload ends in inflateInternal with R.layout.activity_notice. bind resolves an existing view
 * against that layout, and the overloads lacking a component use DataBindingUtil's default.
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
 * Binding for activity_notice. The layout has no views with ids and no variables.
 */
public abstract class ActivityNoticeBinding extends ViewDataBinding {

    /**
     * Takes no view arguments and passes only the component, root and local field count to the
     * parent.
     */
    protected ActivityNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller adds the root to a hierarchy.
        return (ActivityNoticeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_notice, null, false, component);
    }
    public static ActivityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // R.layout.activity_notice is given as the expected layout; the result is cast to this
        // type.
        return (ActivityNoticeBinding) bind(component, view, R.layout.activity_notice);
    }
}
