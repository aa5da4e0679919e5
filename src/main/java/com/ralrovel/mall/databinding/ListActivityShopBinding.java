/*
 * Gives typed access to the views of the list_activity_shop layout: product image, name,
 * description, a tag flow layout, two price texts and a divider. The static inflate and bind
 * methods pass that layout id to ViewDataBinding, which builds the concrete subclass and returns
 * it, cast here to this type. The subclass constructor fills the final view fields once, and
 * callers then read them directly instead of looking views up by id.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

@SuppressWarnings("unchecked")
public abstract class ListActivityShopBinding extends android.databinding.ViewDataBinding  {

    /**
     * Stores each view argument in its final field, so a field keeps the view it was built with
     * for the binding's whole life; localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ListActivityShopBinding(Object bindingComponent,
            View root, int localFieldCount, TextView currentPriceName, View divideLine,
            TagFlowLayout flowLayoutLabel, PercentRelativeLayout goodInfo,
            TextView goodsDescription, ImageView goodsImage, TextView goodsName,
            TextView goodsPrice, TextView marketPrice) {
        super(bindingComponent, root, localFieldCount);
        this.currentPriceName = currentPriceName;
        this.divideLine = divideLine;
        this.flowLayoutLabel = flowLayoutLabel;
        this.goodInfo = goodInfo;
        this.goodsDescription = goodsDescription;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.marketPrice = marketPrice;
    }
    public final TextView currentPriceName;
    public final View divideLine;
    public final TagFlowLayout flowLayoutLabel;
    public final PercentRelativeLayout goodInfo;
    public final TextView goodsDescription;
    public final ImageView goodsImage;
    public final TextView goodsName;
    public final TextView goodsPrice;
    public final TextView marketPrice;

    //<editor-fold desc="Methods">

    public static ListActivityShopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil, so any adapters registered
        // there also apply to this layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller pick the binding component instead of the default; the result is cast to
     * this type.
     */
    @Deprecated
    public static ListActivityShopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ListActivityShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_activity_shop, root, attachToRoot, bindingComponent);
    }

    public static ListActivityShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListActivityShopBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With a null parent and attachToRoot false, LayoutInflater returns the view unattached
        // and applies no layout params from its XML root; the caller must add it to a parent.
        return (ListActivityShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_activity_shop, null, false, bindingComponent);
    }

    /**
     * Wraps a view that is already inflated. The lookup is keyed by list_activity_shop, so the
     * view should be that layout's root.
     */
    public static ListActivityShopBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListActivityShopBinding bind(View view,
            Object bindingComponent) {
        return (ListActivityShopBinding)bind(bindingComponent, view, R.layout.list_activity_shop);
    }
    //</editor-fold>
}
