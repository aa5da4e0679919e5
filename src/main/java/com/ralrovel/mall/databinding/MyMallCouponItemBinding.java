/*
 * Holds typed references to the seven views of the mall coupon item layout and offers static ways
 * to obtain them. The inflate overloads build R.layout.my_mall_coupon_item either under a parent
 * or detached from one. bind wraps a view tree that already exists. Overloads without a component
 * argument fill in DataBindingUtil's default component. A concrete subclass locates the views by
 * id and hands them to the protected constructor.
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

public abstract class MyMallCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout itemLayout;
    @NonNull
    public final TextView money;
    @NonNull
    public final TextView moneyIcon;
    @NonNull
    public final TextView statue;
    @NonNull
    public final TextView useLimit;
    @NonNull
    public final TextView useRange;
    @NonNull
    public final TextView useTime;
    /**
     * Subclasses pass views already found in the inflated tree. Each is kept in a final field, so
     * callers read it directly without a findViewById lookup.
     */
    protected MyMallCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhy.autolayout.AutoRelativeLayout itemLayout
        , TextView money
        , TextView moneyIcon
        , TextView statue
        , TextView useLimit
        , TextView useRange
        , TextView useTime
    ) {
        // The local field count tells the base class how many observable fields to track. The
        // subclass shown here passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.money = money;
        this.moneyIcon = moneyIcon;
        this.statue = statue;
        this.useLimit = useLimit;
        this.useRange = useRange;
        this.useTime = useTime;
    }
    //DataBindingUtil
    @NonNull
    public static MyMallCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so any component registered globally
        // applies here as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyMallCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the new tree is added to root. When it is false, root only
        // supplies layout parameters. The cast relies on this layout resolving to a subclass of
        // this type.
        return (MyMallCouponItemBinding)ViewDataBinding.<MyMallCouponItemBinding>inflateInternal(inflater, R.layout.my_mall_coupon_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyMallCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyMallCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the tree is returned unattached and gets no layout
        // parameters from a parent.
        return (MyMallCouponItemBinding)ViewDataBinding.<MyMallCouponItemBinding>inflateInternal(inflater, R.layout.my_mall_coupon_item, null, false, bindingComponent);
    }
    @NonNull
    public static MyMallCouponItemBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MyMallCouponItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated instead of inflating a new one. The layout id
        // lets the library choose the binding class that matches the view.
        return (MyMallCouponItemBinding)bind(bindingComponent, view, R.layout.my_mall_coupon_item);
    }
}
