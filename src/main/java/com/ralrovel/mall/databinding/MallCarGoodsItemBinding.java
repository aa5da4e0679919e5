/*
 * Gives typed access to the 23 views of the mall_car_goods_item layout. These include selection
 * and specification areas, add and reduce image buttons with a count text, the product image and
 * name, price, discount and label texts, a status icon, two dividers and a delete button. Callers
 * obtain an instance only through the static inflate or bind methods. Each method hands
 * mall_car_goods_item to ViewDataBinding, which builds the concrete subclass, and the result is
 * cast back to this type. That subclass fills every final field once in its constructor. After
 * that the fields stand in for findViewById calls.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.zhy.autolayout.AutoRelativeLayout;

@SuppressWarnings("unchecked")
public abstract class MallCarGoodsItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Takes the 23 views in alphabetical field order, not layout order, and keeps each in its
     * final field. The subclass reorders its bindings array to match that order.
     */
    protected MallCarGoodsItemBinding(Object bindingComponent,
            View root, int localFieldCount, Button btnDelete, ImageView canUse, TextView carNumber,
            TextView discount, View divideLine, View divideLine01, TextView editSelectSpecification,
            PercentRelativeLayout editSpecification, PercentRelativeLayout goodInfo,
            ImageView goodsImage,
            AutoRelativeLayout goodsImageLayout, TextView goodsName, TextView goodsNumber,
            View goodsSelect, TextView label, AutoRelativeLayout noEditLayout, TextView price,
            ImageView purchaseAdd, TextView purchaseNumber, ImageView purchaseReduce,
            PercentRelativeLayout selectGoodsLayout, ImageView statueIcon, TextView trafficExpense) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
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
        this.statueIcon = statueIcon;
        this.trafficExpense = trafficExpense;
    }
    /**
     * Public and final, so any code holding the binding can reach the views directly, but it can
     * never swap one.
     */
    public final Button btnDelete;
    public final ImageView canUse;
    public final TextView carNumber;
    public final TextView discount;
    public final View divideLine;
    public final View divideLine01;
    public final TextView editSelectSpecification;
    public final PercentRelativeLayout editSpecification;
    public final PercentRelativeLayout goodInfo;
    public final ImageView goodsImage;
    public final AutoRelativeLayout goodsImageLayout;
    public final TextView goodsName;
    public final TextView goodsNumber;
    public final View goodsSelect;
    public final TextView label;
    public final AutoRelativeLayout noEditLayout;
    public final TextView price;
    public final ImageView purchaseAdd;
    public final TextView purchaseNumber;
    public final ImageView purchaseReduce;
    public final PercentRelativeLayout selectGoodsLayout;
    public final ImageView statueIcon;
    public final TextView trafficExpense;

    //<editor-fold desc="Methods">

    public static MallCarGoodsItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Resolves the component with DataBindingUtil.getDefaultComponent, so adapters set as the
        // default also apply here.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller supply a component instead of the default. The root and attachToRoot
     * arguments behave as in LayoutInflater.
     */
    @Deprecated
    public static MallCarGoodsItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (MallCarGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mall_car_goods_item, root, attachToRoot, bindingComponent);
    }

    public static MallCarGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallCarGoodsItemBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // No parent is given, so the item view is returned unattached and gets no layout params
        // from its XML root. A list adapter usually prefers the overload that takes the parent
        // with attachToRoot false.
        return (MallCarGoodsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mall_car_goods_item, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view, such as a recycled item. The lookup is keyed by mall_car_goods_item,
     * so the view should be that layout's root.
     */
    public static MallCarGoodsItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallCarGoodsItemBinding bind(View view,
            Object bindingComponent) {
        return (MallCarGoodsItemBinding)bind(bindingComponent, view, R.layout.mall_car_goods_item);
    }
    //</editor-fold>
}
