/*
 * Declares the repair_record_item binding with no view fields and one bindable RepairTo variable,
 * mMode, which is read by getMode and set through the abstract setMode. The subclass's setMode
 * stores the record and schedules the binding pass that writes it into the layout. Every static
 * inflate and bind overload uses R.layout.repair_record_item; those without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;

/**
 * Binding for repair_record_item: one repair record row, filled from mode.
 */
public abstract class RepairRecordItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.ralrovel.domain.repair.RepairTo mMode;

    /**
     * Stores nothing of its own; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected RepairRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The views update on the next binding pass, not inside this call.
     */
    public abstract void setMode(@Nullable com.ralrovel.domain.repair.RepairTo mode);

    @Nullable
    public com.ralrovel.domain.repair.RepairTo getMode() {
        // Returns the last record given to setMode, or null before any call.
        return mMode;
    }

    @NonNull
    public static RepairRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RepairRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root; otherwise root only supplies layout
        // params.
        return (RepairRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.repair_record_item, root, attachToRoot, component);
    }
    @NonNull
    public static RepairRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RepairRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with no parent.
        return (RepairRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.repair_record_item, null, false, component);
    }
    public static RepairRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RepairRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from repair_record_item.
        return (RepairRecordItemBinding) bind(component, view, R.layout.repair_record_item);
    }
}
