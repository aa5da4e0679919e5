/*
 * Concrete binding for fragment_circle_page. It finds the recycle_view list through a one-entry id
 * map, passes it to the parent class, and tracks pending work in a dirty flag. The constructor
 * marks the binding dirty and asks for a rebind. executeBindings only clears that flag, because no
 * expressions are bound.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralrovel.circle.R;

public class FragmentCirclePageBindingImpl extends FragmentCirclePageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps recycle_view to slot 1; slot 0 holds the root, giving the 2 slots requested from
     * mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycle_view, 1);
    }

    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public FragmentCirclePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCirclePageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the list comes from slot 1 as placed by mapBindings.
        super(bindingComponent, root, 0
            , (com.github.jdsjlzx.recyclerview.LRecyclerView) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the layout tag so that setRootTag can tie this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty (flag 1) and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 replaces the all-ones value set at field initialisation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variableId yields true; nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all the binding work this layout needs.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; with no observed fields there is nothing to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
