/*
 * Declares the binding type for the select_apartment_item layout, holding an ApartmentInfoTo in a
 * @Bindable field and offering static factories that either inflate that layout or attach to an
 * already-inflated view. No views are exposed as fields, and setMode is left to the subclass,
 * which marks the binding dirty and fills the views. Each factory without a component argument
 * looks up DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which
 * passes the layout id to the library and casts the result.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrovel.domain.login.ApartmentInfoTo;

public abstract class SelectApartmentItemBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected ApartmentInfoTo mMode;

    protected SelectApartmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // The local field count comes from the caller; the subclass passes 0 because it observes
        // no observable fields.
        super(_bindingComponent, _root, _localFieldCount);


    }
    // getters and setters
    @Nullable
    public ApartmentInfoTo getMode() {
        return mMode;
    }
    public abstract void setMode(@Nullable ApartmentInfoTo mode);
    @NonNull
    public static SelectApartmentItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectApartmentItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SelectApartmentItemBinding) ViewDataBinding.inflateInternal(inflater, com.fenbero.ralrovel.R.layout.select_apartment_item,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectApartmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectApartmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the inflated root has no parent and the
        // caller must add it to a hierarchy itself.
        return (SelectApartmentItemBinding) ViewDataBinding.inflateInternal(inflater, com.fenbero.ralrovel.R.layout.select_apartment_item,
                null, false, bindingComponent);
    }
    @NonNull
    public static SelectApartmentItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectApartmentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view already inflated from select_apartment_item; the cast assumes the
        // library returns that layout's binding.
        return (SelectApartmentItemBinding)bind(bindingComponent, view, com.fenbero.ralrovel.R.layout.select_apartment_item);
    }
}
