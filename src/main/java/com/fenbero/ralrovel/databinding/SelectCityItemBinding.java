/*
 * Declares the binding type for the select_city_item layout, exposing the TextView with the id
 * name as a public final field and keeping a CityListTo in the @Bindable mMode field. The static
 * inflate and bind factories either create the layout or attach to an existing view. The ones
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads, which pass the layout id to the library and cast the binding it returns.
 * Writing the model and refreshing the view are left to the subclass through setMode.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrovel.domain.login.CityListTo;

public abstract class SelectCityItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView name;
    // variables
    @Bindable
    protected CityListTo mMode;

    protected SelectCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        // Assigned once from the view the subclass mapped; being final, it cannot be repointed
        // later.
        this.name = name;

    }
    // getters and setters
    @Nullable
    public CityListTo getMode() {
        return mMode;
    }
    public abstract void setMode(@Nullable CityListTo mode);
    @NonNull
    public static SelectCityItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectCityItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (SelectCityItemBinding) ViewDataBinding.inflateInternal(inflater, com.fenbero.ralrovel.R.layout.select_city_item,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectCityItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SelectCityItemBinding) ViewDataBinding.inflateInternal(inflater, com.fenbero.ralrovel.R.layout.select_city_item,
                null, false, bindingComponent);
    }
    @NonNull
    public static SelectCityItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SelectCityItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SelectCityItemBinding)bind(bindingComponent, view, com.fenbero.ralrovel.R.layout.select_city_item);
    }
}
