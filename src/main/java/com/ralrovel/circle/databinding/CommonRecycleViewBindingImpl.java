/*
 * Concrete binding for common_recycle_view. It maps a single id to slot 1, casts that slot to the
 * list the parent class stores, and keeps a dirty flag for rebinds. Construction marks the binding
 * dirty and requests a rebind. executeBindings clears the flag and touches no view, since the
 * layout binds no expressions.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralrovel.circle.R;

public class CommonRecycleViewBindingImpl extends CommonRecycleViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * recycle_view takes slot 1 and the root takes slot 0, which is why mapBindings is asked for 2
     * slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public CommonRecycleViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CommonRecycleViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; bindings[1] is the recycle_view found
        // through sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Removes the inflater's layout tag before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so changes never request a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
