/*
 * Concrete binding for fragment_comment. It locates the comment_layout grid through a one-entry id
 * map and gives it to the parent class. A dirty flag tracks pending rebinds. The constructor sets
 * the flag and requests a rebind, and executeBindings only clears it, since nothing is bound to an
 * expression.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralrovel.circle.R;

public class FragmentCommentBindingImpl extends FragmentCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * comment_layout takes slot 1 next to the root in slot 0, so mapBindings needs 2 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_layout, 1);
    }

    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public FragmentCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; bindings[1] is the GridLayout found for comment_layout.
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[1]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Drops the inflater's tag on the root, after which setRootTag records this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 1 replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view changes.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
