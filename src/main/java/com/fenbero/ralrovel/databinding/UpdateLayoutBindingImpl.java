/*
 * Concrete binding for update_layout that finds the root and seven child views by ID and hands
 * them to UpdateLayoutBinding. It keeps a dirty-flag word guarded by synchronized(this).
 * invalidateAll sets bit 0x2 and requests a rebind, hasPendingBindings reports any nonzero flags,
 * and executeBindings only clears them, because nothing here reads the model into a view.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

public class UpdateLayoutBindingImpl extends UpdateLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 is the root, so the array
        // needs 8 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_title, 1);
        sViewsWithIds.put(R.id.update_size, 2);
        sViewsWithIds.put(R.id.update_content, 3);
        sViewsWithIds.put(R.id.download_layout, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.confirm, 6);
        sViewsWithIds.put(R.id.no_update, 7);
    }
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public UpdateLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the views ordered by slot, and the
        // private constructor then unpacks them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UpdateLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // All bits are set first, and invalidateAll then narrows them to 0x2, so a new binding
        // always reports pending work until its first pass.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the tag the layout used to mark the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted; any other id returns false, so callers know the value
        // was not applied.
        if (2 == variableId) {
            setMode((com.ralrovel.domain.base.UpdateTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(com.ralrovel.domain.base.UpdateTo Mode) {
        // Stores the model for getMode only: it neither sets a dirty bit nor requests a rebind.
        this.mMode = Mode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass here, and hasPendingBindings stays false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
