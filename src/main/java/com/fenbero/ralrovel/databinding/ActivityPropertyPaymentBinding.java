/*
 * Exposes the two views of the activity_property_payment layout, a SmartTabLayout and a ViewPager,
 * as final fields, and offers static factories that either inflate that layout or attach to an
 * already inflated root view. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads hand the
 * layout id to ViewDataBinding, and the concrete ActivityPropertyPaymentBindingImpl fills the
 * fields from the views it looked up.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityPropertyPaymentBinding extends ViewDataBinding {
    @NonNull
    public final SmartTabLayout tab;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Only a subclass can build this binding: it passes the tab and pager views it found in the
     * inflated layout, and both fields are final, so they are fixed for the binding's lifetime.
     */
    protected ActivityPropertyPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartTabLayout tab
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityPropertyPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag go straight to LayoutInflater, so the root view is added to
        // root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPropertyPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityPropertyPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_property_payment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPropertyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPropertyPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a hierarchy itself.
        return (ActivityPropertyPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_property_payment, null, false, bindingComponent);
    }
    /**
     * Binds to a view that already is the root of activity_property_payment, instead of inflating
     * a new copy of the layout.
     */
    public static ActivityPropertyPaymentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPropertyPaymentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityPropertyPaymentBinding)bind(bindingComponent, view, R.layout.activity_property_payment);
    }
}
