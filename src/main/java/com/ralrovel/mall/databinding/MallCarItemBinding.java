/*
 * Gives typed access to the 15 views of the mall_car_item layout: a shop header with store name
 * and edit text, a GridLayout for goods, an all-select image and layout, and a bottom area with
 * price, count and other texts. Each static inflate or bind call passes mall_car_item to
 * ViewDataBinding, which creates the concrete subclass, and the result is cast to this type. The
 * subclass fills the final fields once. The parent field holds the layout's root view itself, so
 * this binding exposes the root as well as its children.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.zhy.autolayout.AutoRelativeLayout;

@SuppressWarnings("unchecked")
public abstract class MallCarItemBinding extends android.databinding.ViewDataBinding  {

    /**
     * Views arrive in alphabetical field order and are each kept in a final field for the
     * binding's life.
     */
    protected MallCarItemBinding(Object bindingComponent,
            View root, int localFieldCount, ImageView allSelect,
            AutoRelativeLayout allSelectLayout, PercentRelativeLayout balanceLayout,
            TextView containTraffic,
            TextView edit, TextView goodsCount, TextView goodsPrice, GridLayout goodsView,
            PercentLinearLayout parent, TextView priceLeft, TextView priceLeftIcon,
            TextView selectStoreLayout, PercentRelativeLayout shopInfo, TextView storeName,
            TextView tv) {
        super(bindingComponent, root, localFieldCount);
        this.allSelect = allSelect;
        this.allSelectLayout = allSelectLayout;
        this.balanceLayout = balanceLayout;
        this.containTraffic = containTraffic;
        this.edit = edit;
        this.goodsCount = goodsCount;
        this.goodsPrice = goodsPrice;
        this.goodsView = goodsView;
        this.parent = parent;
        this.priceLeft = priceLeft;
        this.priceLeftIcon = priceLeftIcon;
        this.selectStoreLayout = selectStoreLayout;
        this.shopInfo = shopInfo;
        this.storeName = storeName;
        this.tv = tv;
    }
    public final ImageView allSelect;
    public final AutoRelativeLayout allSelectLayout;
    public final PercentRelativeLayout balanceLayout;
    public final TextView containTraffic;
    public final TextView edit;
    public final TextView goodsCount;
    public final TextView goodsPrice;
    /**
     * A GridLayout for the goods area; the code shown adds no child views to it.
     */
    public final GridLayout goodsView;
    /**
     * Holds the root view, which the subclass takes from slot 0 of its bindings array.
     */
    public final PercentLinearLayout parent;
    public final TextView priceLeft;
    public final TextView priceLeftIcon;
    public final TextView selectStoreLayout;
    public final PercentRelativeLayout shopInfo;
    public final TextView storeName;
    public final TextView tv;

    //<editor-fold desc="Methods">

    public static MallCarItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes the component from DataBindingUtil.getDefaultComponent, so app-wide adapters
        // apply to this layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller choose the component. root and attachToRoot behave as in LayoutInflater.
     */
    @Deprecated
    public static MallCarItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (MallCarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mall_car_item, root, attachToRoot, bindingComponent);
    }

    public static MallCarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallCarItemBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent with attachToRoot false returns the view unattached and skips the XML
        // root's layout params.
        return (MallCarItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.mall_car_item, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated. It should be the root of mall_car_item, since the
     * lookup uses that layout id.
     */
    public static MallCarItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MallCarItemBinding bind(View view,
            Object bindingComponent) {
        return (MallCarItemBinding)bind(bindingComponent, view, R.layout.mall_car_item);
    }
    //</editor-fold>
}
