/*
 * Declares the bill list row's views and its single bindable variable, mode, and provides the
 * inflate and bind overloads for bill_list_item. Subclasses must implement setMode so that a new
 * value triggers a rebind, while getMode just returns the last value stored in mMode. Views with
 * ids are final public fields filled once by the subclass constructor.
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
 * Binding for bill_list_item. Name, period, amount and state text come from mode; the adapter
 * colours them and sets the created date.
 */
public abstract class BillListItemBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView billMoney;
    /**
     * billStatue is also bound to mode, so text set on it directly is replaced at the next rebind.
     */
    @NonNull
    public final android.widget.TextView billStatue;
    @NonNull
    public final android.widget.TextView createTime;
    /**
     * parent is also the root view of the row, not a nested container.
     */
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout parent;
    @NonNull
    public final android.widget.TextView pointLeft;
    @NonNull
    public final android.widget.TextView pointRight;
    @NonNull
    public final android.view.View titleLine;
    // variables
    @Bindable
    protected com.ralrovel.domain.payment.BillListTo mMode;

    /**
     * The subclass passes a local field count of 0, since no observable fields of mode are
     * tracked.
     */
    protected BillListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView billMoney
        , android.widget.TextView billStatue
        , android.widget.TextView createTime
        , com.zhy.autolayout.AutoLinearLayout parent
        , android.widget.TextView pointLeft
        , android.widget.TextView pointRight
        , android.view.View titleLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billMoney = billMoney;
        this.billStatue = billStatue;
        this.createTime = createTime;
        this.parent = parent;
        this.pointLeft = pointLeft;
        this.pointRight = pointRight;
        this.titleLine = titleLine;
    }

    /**
     * Implementations store the value in mMode, mark it dirty and request a rebind; null is
     * accepted.
     */
    public abstract void setMode(@Nullable com.ralrovel.domain.payment.BillListTo mode);

    /**
     * Returns whatever was last set, or null before setMode is called.
     */
    @Nullable
    public com.ralrovel.domain.payment.BillListTo getMode() {
        return mMode;
    }

    @NonNull
    public static BillListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BillListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static BillListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BillListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BillListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bill_list_item, null, false, component);
    }
    /**
     * view must be the root of an inflated bill_list_item.
     */
    public static BillListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BillListItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (BillListItemBinding) bind(component, view, R.layout.bill_list_item);
    }
}
