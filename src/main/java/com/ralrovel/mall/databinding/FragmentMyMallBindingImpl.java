/*
 * Resolves the my-mall fragment layout into its two views and tracks whether a rebind is queued.
 * mapBindings fills a two-slot array. Slot 0 is the AutoRelativeLayout root, kept privately, and
 * slot 1, located through the ID table, becomes the recycler view field. The layout binds no data,
 * so invalidateAll sets the dirty bit and executeBindings simply clears it.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class FragmentMyMallBindingImpl extends FragmentMyMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 must match the bindings index that the constructor casts to LRecyclerView.
        sViewsWithIds.put(R.id.recycle_view, 1);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public FragmentMyMallBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 counts root slot 0 plus the one mapped ID.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyMallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Removes the root's layout marker before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables or observed fields exist.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any ID is accepted and ignored, since there is nothing to store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to the views; clearing the bit only ends the pending state
            // that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
