/*
 * Gives typed access to the eleven views of the shopping order item layout. Static inflate
 * overloads create R.layout.my_shopping_item either under a parent or detached. bind attaches to a
 * tree that has already been inflated. The short overloads supply DataBindingUtil's default
 * component. The protected constructor receives every view from a subclass that has already
 * located them by id, and stores each one in a final field.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.ralrovel.mall.R;

public abstract class MyShoppingItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView contactCustomService;
    @NonNull
    public final TextView deleteOlder;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout expressLayout;
    @NonNull
    public final TextView goodsNumber;
    /**
     * gridView holds a GridLayout, not a GridView, so adapter-based methods are not available on
     * it.
     */
    @NonNull
    public final GridLayout gridView;
    @NonNull
    public final TextView olderStatus;
    @NonNull
    public final TextView olderTime;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout payLayout;
    @NonNull
    public final TextView payOlder;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView tv;
    /**
     * Parameters follow field name order. A subclass must pass the views in this order, or a view
     * of the wrong type fails at its cast, or the right type lands in the wrong field.
     */
    protected MyShoppingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contactCustomService
        , TextView deleteOlder
        , com.zhy.android.percent.support.PercentLinearLayout expressLayout
        , TextView goodsNumber
        , GridLayout gridView
        , TextView olderStatus
        , TextView olderTime
        , com.zhy.android.percent.support.PercentRelativeLayout payLayout
        , TextView payOlder
        , TextView price
        , TextView tv
    ) {
        // The base class receives the local field count before any view is stored. The subclass
        // shown passes 0 observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.contactCustomService = contactCustomService;
        this.deleteOlder = deleteOlder;
        this.expressLayout = expressLayout;
        this.goodsNumber = goodsNumber;
        this.gridView = gridView;
        this.olderStatus = olderStatus;
        this.olderTime = olderTime;
        this.payLayout = payLayout;
        this.payOlder = payOlder;
        this.price = price;
        this.tv = tv;
    }
    //DataBindingUtil
    @NonNull
    public static MyShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself, as list adapters usually do. The cast assumes the layout maps to a
        // subclass of this type.
        return (MyShoppingItemBinding)ViewDataBinding.<MyShoppingItemBinding>inflateInternal(inflater, R.layout.my_shopping_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyShoppingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyShoppingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned tree has no parent layout parameters.
        return (MyShoppingItemBinding)ViewDataBinding.<MyShoppingItemBinding>inflateInternal(inflater, R.layout.my_shopping_item, null, false, bindingComponent);
    }
    @NonNull
    public static MyShoppingItemBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyShoppingItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the matching binding class for the given view
        // instead of inflating a new tree.
        return (MyShoppingItemBinding)bind(bindingComponent, view, R.layout.my_shopping_item);
    }
}
