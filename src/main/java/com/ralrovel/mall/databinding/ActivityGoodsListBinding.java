/*
 * Holds the single goodsLayout LinearLayout of the activity_goods_list layout, and offers static
 * inflate and bind factories for it. The constructor is called from ActivityGoodsListBindingImpl
 * and stores that view once in a public final field.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrovel.mall.R;

public abstract class ActivityGoodsListBinding extends ViewDataBinding {

    protected ActivityGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout goodsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsLayout = goodsLayout;
    }
    public final LinearLayout goodsLayout;
    /**
     * Uses the default component. With attachToRoot false, root only supplies layout parameters.
     */
    public static ActivityGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityGoodsListBinding)ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, root, attachToRoot, component);
    }
    public static ActivityGoodsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsListBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and attachToRoot false mean the views come back unattached.
        return (ActivityGoodsListBinding)ViewDataBinding.<ActivityGoodsListBinding>inflateInternal(inflater, R.layout.activity_goods_list, null, false, component);
    }
    public static ActivityGoodsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsListBinding bind(View view, Object component) {
        // The view must already come from activity_goods_list; the layout id is passed along with
        // it.
        return (ActivityGoodsListBinding)bind(component, view, R.layout.activity_goods_list);
    }
}
