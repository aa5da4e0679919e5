/*
 * Declares the binding for the activity_add_address layout. It exposes the area_layout view as
 * areaLayout and holds an AddAddressModel variable, leaving setMode to the concrete subclass. The
 * static inflate and bind factories use DataBindingUtil's default component unless one is passed,
 * then cast whatever ViewDataBinding returns for that layout to this type.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.myself.model.AddAddressModel;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ActivityAddAddressBinding extends ViewDataBinding {
    public final AutoRelativeLayout areaLayout;

    /**
     * The bound model; getMode returns null until setMode has been called.
     */
    @Bindable
    protected AddAddressModel mMode;

    protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AutoRelativeLayout areaLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaLayout = areaLayout;
    }

    public AddAddressModel getMode() {
        return mMode;
    }

    public abstract void setMode(AddAddressModel Mode);

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityAddAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityAddAddressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_address, null, false, bindingComponent);
    }

    public static ActivityAddAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAddAddressBinding bind(View view, Object bindingComponent) {
        return (ActivityAddAddressBinding)bind(bindingComponent, view, R.layout.activity_add_address);
    }
}
