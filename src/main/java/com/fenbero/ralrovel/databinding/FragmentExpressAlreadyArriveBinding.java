/*
 * Gives typed access to the single LRecyclerView of R.layout.fragment_express_already_arrive. It
 * also offers static factories that inflate that layout or wrap a view already inflated from it.
 * The plain overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those
 * call the library's inflateInternal or bind and cast the returned binding to this type.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenbero.ralrovel.R;

public abstract class FragmentExpressAlreadyArriveBinding extends ViewDataBinding {

    public final LRecyclerView recycleView;

    /**
     * Stores the list view that the subclass found. localFieldCount sizes the observable slots the
     * subclass may register.
     */
    protected FragmentExpressAlreadyArriveBinding(Object bindingComponent, View root, int localFieldCount
        , LRecyclerView recycleView) {
        super(bindingComponent, root, localFieldCount);
        this.recycleView = recycleView;
    }
    public static FragmentExpressAlreadyArriveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExpressAlreadyArriveBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentExpressAlreadyArriveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_express_already_arrive, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so no container layout parameters are applied.
     */
    public static FragmentExpressAlreadyArriveBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExpressAlreadyArriveBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentExpressAlreadyArriveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_express_already_arrive, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout.
     */
    public static FragmentExpressAlreadyArriveBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentExpressAlreadyArriveBinding bind(View view, Object bindingComponent) {
        return (FragmentExpressAlreadyArriveBinding)ViewDataBinding.<FragmentExpressAlreadyArriveBinding>bind(bindingComponent, view, R.layout.fragment_express_already_arrive);
    }
}
