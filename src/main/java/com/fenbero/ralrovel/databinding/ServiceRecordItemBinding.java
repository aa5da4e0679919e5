/*
 * Declares the binding type for the service_record_item layout, holding a RepairTo in the
 * @Bindable mMode field and exposing the TextView with id service_process as serviceProcess. The
 * static inflate overloads create the layout, and the bind overloads wrap an existing view. Each
 * one lacking a component argument supplies DataBindingUtil.getDefaultComponent() and delegates to
 * a deprecated overload, which passes the layout id to the library and casts what it returns. The
 * subclass implements setMode to record the model and trigger a refresh.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrovel.domain.repair.RepairTo;

public abstract class ServiceRecordItemBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView serviceProcess;
    // variables
    @Bindable
    protected RepairTo mMode;

    protected ServiceRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView serviceProcess) {
        // serviceProcess is assigned once here from the view the subclass mapped by id; being
        // final, it cannot be replaced later.
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceProcess = serviceProcess;

    }
    // getters and setters
    @Nullable
    public RepairTo getMode() {
        return mMode;
    }
    public abstract void setMode(@Nullable RepairTo mode);
    @NonNull
    public static ServiceRecordItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceRecordItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ServiceRecordItemBinding) ViewDataBinding.inflateInternal(inflater, com.fenbero.ralrovel.R.layout.service_record_item,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ServiceRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false gives a detached root that the caller must attach
        // itself.
        return (ServiceRecordItemBinding) ViewDataBinding.inflateInternal(inflater, com.fenbero.ralrovel.R.layout.service_record_item,
                null, false, bindingComponent);
    }
    @NonNull
    public static ServiceRecordItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ServiceRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ServiceRecordItemBinding)bind(bindingComponent, view, com.fenbero.ralrovel.R.layout.service_record_item);
    }
}
