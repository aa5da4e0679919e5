/*
 * Exposes the twenty-one views of the order goods list item layout as typed final fields. Static
 * inflate overloads build R.layout.order_goods_list_item, and bind wraps a tree that has already
 * been inflated. Variants without a component argument use DataBindingUtil's default. A subclass
 * finds each view by id and passes it to the protected constructor, which stores it in the field
 * of the same name. Several fields are typed only as View or as layout containers, so callers
 * needing more specific behavior must work through those types.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.mall.R;

public abstract class OrderGoodsListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView canUse;
    @NonNull
    public final TextView carNumber;
    @NonNull
    public final TextView discount;
    /**
     * divideLine, divideLine01 and goodsSelect are typed as plain View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View divideLine;
    @NonNull
    public final View divideLine01;
    @NonNull
    public final TextView editSelectSpecification;
    /**
     * editSpecification, goodInfo and selectGoodsLayout are PercentRelativeLayout containers.
     * goodsImageLayout and noEditLayout are AutoRelativeLayout containers.
     */
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout editSpecification;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout goodInfo;
    @NonNull
    public final ImageView goodsImage;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout goodsImageLayout;
    @NonNull
    public final TextView goodsName;
    @NonNull
    public final TextView goodsNumber;
    @NonNull
    public final View goodsSelect;
    @NonNull
    public final TextView label;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout noEditLayout;
    @NonNull
    public final TextView price;
    @NonNull
    public final ImageView purchaseAdd;
    @NonNull
    public final TextView purchaseNumber;
    @NonNull
    public final ImageView purchaseReduce;
    @NonNull
    public final com.zhy.android.percent.support.PercentRelativeLayout selectGoodsLayout;
    @NonNull
    public final TextView trafficExpense;
    /**
     * The parameter order matches the field order. A subclass must keep to it, or a view of the
     * wrong type fails its cast, or the right type lands in the wrong field. With twenty-one
     * views, a misplaced argument of a shared type such as TextView compiles and runs but shows
     * data in the wrong view.
     */
    protected OrderGoodsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView canUse
        , TextView carNumber
        , TextView discount
        , View divideLine
        , View divideLine01
        , TextView editSelectSpecification
        , com.zhy.android.percent.support.PercentRelativeLayout editSpecification
        , com.zhy.android.percent.support.PercentRelativeLayout goodInfo
        , ImageView goodsImage
        , com.zhy.autolayout.AutoRelativeLayout goodsImageLayout
        , TextView goodsName
        , TextView goodsNumber
        , View goodsSelect
        , TextView label
        , com.zhy.autolayout.AutoRelativeLayout noEditLayout
        , TextView price
        , ImageView purchaseAdd
        , TextView purchaseNumber
        , ImageView purchaseReduce
        , com.zhy.android.percent.support.PercentRelativeLayout selectGoodsLayout
        , TextView trafficExpense
    ) {
        // The base class is set up with the local field count first. The subclass shown passes 0,
        // so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.canUse = canUse;
        this.carNumber = carNumber;
        this.discount = discount;
        this.divideLine = divideLine;
        this.divideLine01 = divideLine01;
        this.editSelectSpecification = editSelectSpecification;
        this.editSpecification = editSpecification;
        this.goodInfo = goodInfo;
        this.goodsImage = goodsImage;
        this.goodsImageLayout = goodsImageLayout;
        this.goodsName = goodsName;
        this.goodsNumber = goodsNumber;
        this.goodsSelect = goodsSelect;
        this.label = label;
        this.noEditLayout = noEditLayout;
        this.price = price;
        this.purchaseAdd = purchaseAdd;
        this.purchaseNumber = purchaseNumber;
        this.purchaseReduce = purchaseReduce;
        this.selectGoodsLayout = selectGoodsLayout;
        this.trafficExpense = trafficExpense;
    }
    //DataBindingUtil
    @NonNull
    public static OrderGoodsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so any globally registered component
        // applies.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrderGoodsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the tree is added to root. When it is false, root only
        // supplies layout parameters, the usual choice for a list item whose adapter adds the
        // view. The cast assumes the layout yields a subclass of this type.
        return (OrderGoodsListItemBinding)ViewDataBinding.<OrderGoodsListItemBinding>inflateInternal(inflater, R.layout.order_goods_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrderGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrderGoodsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned tree has no parent layout parameters.
        return (OrderGoodsListItemBinding)ViewDataBinding.<OrderGoodsListItemBinding>inflateInternal(inflater, R.layout.order_goods_list_item, null, false, bindingComponent);
    }
    @NonNull
    public static OrderGoodsListItemBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OrderGoodsListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // No new tree is inflated. The layout id lets the library choose the binding class that
        // matches the given view.
        return (OrderGoodsListItemBinding)bind(bindingComponent, view, R.layout.order_goods_list_item);
    }
}
