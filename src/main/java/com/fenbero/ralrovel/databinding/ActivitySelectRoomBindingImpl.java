/*
 * Connects the room-selection screen's inflated view tree to typed fields. A static id-to-slot
 * table tells the base class where to put each view it finds, and the constructor hands those
 * views to the parent type. A one-bit dirty flag, guarded by the instance lock, tracks whether a
 * rebind is still due. With no layout variables, a rebind only clears that flag.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fenbero.ralrovel.R;

public class ActivitySelectRoomBindingImpl extends ActivitySelectRoomBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the one id-mapped view takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
    }
    // views
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public ActivitySelectRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array length is 2: the root at slot 0 plus the recycler view at slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySelectRoomBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every flag bit, so this narrows the flag to bit 0
        // and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
