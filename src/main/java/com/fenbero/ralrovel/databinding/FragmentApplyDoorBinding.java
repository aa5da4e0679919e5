/*
 * Exposes the two id-bearing views of R.layout.fragment_apply_door, a plain View and an
 * LRecyclerView. It offers static factories that inflate that layout or wrap a view already
 * inflated from it. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call the library's
 * inflateInternal or bind and cast the result.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenbero.ralrovel.R;

public abstract class FragmentApplyDoorBinding extends ViewDataBinding {

    public final View applyDoor;
    public final LRecyclerView recycleView;

    /**
     * Stores the two views the subclass found. localFieldCount sizes the observable slots, and the
     * subclass passes zero.
     */
    protected FragmentApplyDoorBinding(Object bindingComponent, View root, int localFieldCount
        , View applyDoor, LRecyclerView recycleView) {
        super(bindingComponent, root, localFieldCount);
        this.applyDoor = applyDoor;
        this.recycleView = recycleView;
    }
    public static FragmentApplyDoorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentApplyDoorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentApplyDoorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply_door, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the returned root carries no container layout parameters until
     * it is added to one.
     */
    public static FragmentApplyDoorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentApplyDoorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (FragmentApplyDoorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_apply_door, null, false, bindingComponent);
    }
    /**
     * Use this for a view already inflated from fragment_apply_door.
     */
    public static FragmentApplyDoorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentApplyDoorBinding bind(View view, Object bindingComponent) {
        return (FragmentApplyDoorBinding)ViewDataBinding.<FragmentApplyDoorBinding>bind(bindingComponent, view, R.layout.fragment_apply_door);
    }
}
