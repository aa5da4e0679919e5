/*
 * Exposes the views of the shop_more_item layout as public final fields and provides the static
 * entry points that produce a binding for it. The inflate overloads load the layout either under a
 * parent or standalone, and bind wraps a view tree that has already been inflated. Both routes end
 * in the base class, which creates the concrete binding; it is returned cast to this type.
 * Overloads without a component argument pass the default component from DataBindingUtil.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ShopMoreItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView addCar;
    @NonNull
    public final android.widget.ImageView bulkIcon;
    @NonNull
    public final android.widget.TextView discount;
    @NonNull
    public final android.widget.ImageView goodsImage;
    @NonNull
    public final android.widget.TextView goodsName;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.widget.TextView priceLeft;
    @NonNull
    public final android.widget.TextView priceLeftIcon;
    @NonNull
    public final android.widget.TextView priceRight;
    @NonNull
    public final android.widget.TextView primePrice;
    @NonNull
    public final android.widget.TextView saleType;
    @NonNull
    public final android.widget.TextView topLabel;

    /**
     * Parameters arrive in alphabetical field order, and several share a type, so the compiler
     * cannot catch two TextViews passed in swapped positions.
     */
    protected ShopMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView addCar
        , android.widget.ImageView bulkIcon
        , android.widget.TextView discount
        , android.widget.ImageView goodsImage
        , android.widget.TextView goodsName
        , android.widget.TextView label
        , android.widget.TextView priceLeft
        , android.widget.TextView priceLeftIcon
        , android.widget.TextView priceRight
        , android.widget.TextView primePrice
        , android.widget.TextView saleType
        , android.widget.TextView topLabel
    ) {
        // _localFieldCount is passed straight to the base class; the views are then stored once
        // and never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addCar = addCar;
        this.bulkIcon = bulkIcon;
        this.discount = discount;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.label = label;
        this.priceLeft = priceLeft;
        this.priceLeftIcon = priceLeftIcon;
        this.priceRight = priceRight;
        this.primePrice = primePrice;
        this.saleType = saleType;
        this.topLabel = topLabel;
    }

    @NonNull
    public static ShopMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot set to true, the inflated layout is added to root; with false, root
        // only supplies the layout parameters, following LayoutInflater's rules.
        return (ShopMoreItemBinding)ViewDataBinding.inflateInternal(inflater, com.ralrovel.mall.R.layout.shop_more_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShopMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a detached view whose layout parameters come from no
        // parent.
        return (ShopMoreItemBinding)ViewDataBinding.inflateInternal(inflater, com.ralrovel.mall.R.layout.shop_more_item, null, false, bindingComponent);
    }
    @NonNull
    public static ShopMoreItemBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from shop_more_item, because the layout id
        // passed below selects the binding class.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShopMoreItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ShopMoreItemBinding)bind(bindingComponent, view, com.ralrovel.mall.R.layout.shop_more_item);
    }
}
