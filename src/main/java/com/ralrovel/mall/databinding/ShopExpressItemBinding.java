/*
 * Exposes the eight views of the shop express item layout as typed final fields. The static
 * inflate overloads create R.layout.shop_express_item either under a parent or detached. bind
 * attaches to a view that already exists. Overloads without a component argument supply
 * DataBindingUtil's default component. A subclass locates the views by id and hands them to the
 * protected constructor, which assigns each to its field.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrovel.mall.R;

public abstract class ShopExpressItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView deliverName;
    /**
     * divideLine is a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divideLine;
    @NonNull
    public final TextView expressCompany;
    @NonNull
    public final TextView expressName;
    @NonNull
    public final TextView expressNumber;
    /**
     * ll and ll2 are PercentLinearLayout containers, unlike the other fields, which are TextView
     * or View.
     */
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout ll;
    @NonNull
    public final com.zhy.android.percent.support.PercentLinearLayout ll2;
    @NonNull
    public final TextView phone;
    /**
     * Parameters follow field name order. A subclass passing views out of order fails a cast, or
     * puts a TextView in the wrong field without any error.
     */
    protected ShopExpressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView deliverName
        , View divideLine
        , TextView expressCompany
        , TextView expressName
        , TextView expressNumber
        , com.zhy.android.percent.support.PercentLinearLayout ll
        , com.zhy.android.percent.support.PercentLinearLayout ll2
        , TextView phone
    ) {
        // The base class receives the local field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.deliverName = deliverName;
        this.divideLine = divideLine;
        this.expressCompany = expressCompany;
        this.expressName = expressName;
        this.expressNumber = expressNumber;
        this.ll = ll;
        this.ll2 = ll2;
        this.phone = phone;
    }
    //DataBindingUtil
    @NonNull
    public static ShopExpressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShopExpressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters. With true, the tree is
        // also added to root. The cast assumes the layout maps to a subclass of this type.
        return (ShopExpressItemBinding)ViewDataBinding.<ShopExpressItemBinding>inflateInternal(inflater, R.layout.shop_express_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as above, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShopExpressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the result is detached and has no parent layout
        // parameters.
        return (ShopExpressItemBinding)ViewDataBinding.<ShopExpressItemBinding>inflateInternal(inflater, R.layout.shop_express_item, null, false, bindingComponent);
    }
    @NonNull
    public static ShopExpressItemBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ShopExpressItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Instead of inflating, the layout id lets the library choose the binding class that
        // matches the given view.
        return (ShopExpressItemBinding)bind(bindingComponent, view, R.layout.shop_express_item);
    }
}
