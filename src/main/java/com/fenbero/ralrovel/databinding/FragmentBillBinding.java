/*
 * Declares the bill fragment binding: five views from R.layout.fragment_bill and one bindable
 * PaymentFragmentModel whose fields drive the layout's texts, icon and click handlers. The setter
 * is abstract so the subclass can mark dirty flags and schedule a rebind. The getter only returns
 * the stored model. Static factories inflate the layout or wrap an inflated view, forwarding the
 * default binding component to the deprecated overloads.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.payment.model.PaymentFragmentModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class FragmentBillBinding extends ViewDataBinding {

    public final View allSelectIcon;
    public final AutoLinearLayout allSelectLayout;
    public final AutoRelativeLayout layout;
    public final LRecyclerView recycleView;
    public final TextView totalMoney;
    /**
     * Set this only through setMode. Assigning the field directly does not mark it dirty, so the
     * views are not refreshed by that alone.
     */
    @Bindable
    protected PaymentFragmentModel mMode;

    protected FragmentBillBinding(Object bindingComponent, View root, int localFieldCount
        , View allSelectIcon, AutoLinearLayout allSelectLayout, AutoRelativeLayout layout, LRecyclerView recycleView
        , TextView totalMoney) {
        super(bindingComponent, root, localFieldCount);
        this.allSelectIcon = allSelectIcon;
        this.allSelectLayout = allSelectLayout;
        this.layout = layout;
        this.recycleView = recycleView;
        this.totalMoney = totalMoney;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind. A null model leaves the
     * click handlers unset and shows default values.
     */
    public abstract void setMode(PaymentFragmentModel Mode);
    public PaymentFragmentModel getMode() {
        return mMode;
    }
    public static FragmentBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBillBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent container.
     */
    public static FragmentBillBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBillBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentBillBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bill, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_bill.
     */
    public static FragmentBillBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentBillBinding bind(View view, Object bindingComponent) {
        return (FragmentBillBinding)ViewDataBinding.<FragmentBillBinding>bind(bindingComponent, view, R.layout.fragment_bill);
    }
}
