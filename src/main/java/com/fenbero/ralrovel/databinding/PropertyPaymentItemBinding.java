/*
 * Declares the property_payment_item binding, which holds no state of its own and offers only
 * factories that inflate that layout or bind a view already inflated from it. The short inflate
 * and bind overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, and
 * every path resolves through R.layout.property_payment_item.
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
 * Binding for property_payment_item. The layout has no views with ids and no variables.
 */
public abstract class PropertyPaymentItemBinding extends ViewDataBinding {

    /**
     * Passes _localFieldCount through unchanged; there is nothing else to store.
     */
    protected PropertyPaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static PropertyPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PropertyPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false, root is used for layout
        // params only.
        return (PropertyPaymentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.property_payment_item, root, attachToRoot, component);
    }
    @NonNull
    public static PropertyPaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PropertyPaymentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the row detached, with no parent.
        return (PropertyPaymentItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.property_payment_item, null, false, component);
    }
    public static PropertyPaymentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PropertyPaymentItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from property_payment_item.
        return (PropertyPaymentItemBinding) bind(component, view, R.layout.property_payment_item);
    }
}
