/*
 * Concrete binding for fragment_neighbor_circle. It builds an id-to-slot map for eleven views,
 * lets mapBindings collect them into a 12-slot array, and passes each slot to the parent
 * constructor in the parent's parameter order. A dirty flag tracks whether a rebind is pending.
 * Construction sets it and requests a rebind. executeBindings only clears it, since no expressions
 * are bound.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralrovel.circle.R;

public class FragmentNeighborCircleBindingImpl extends FragmentNeighborCircleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order of these puts, 1 to 11, with the root in slot 0, which is why
     * mapBindings is asked for 12 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_name, 1);
        sViewsWithIds.put(R.id.move_title_layout, 2);
        sViewsWithIds.put(R.id.circle_move, 3);
        sViewsWithIds.put(R.id.neighbor_share, 4);
        sViewsWithIds.put(R.id.neighbor_share_top, 5);
        sViewsWithIds.put(R.id.consultation, 6);
        sViewsWithIds.put(R.id.consultation_top, 7);
        sViewsWithIds.put(R.id.used_idle, 8);
        sViewsWithIds.put(R.id.used_idle_top, 9);
        sViewsWithIds.put(R.id.view_pager, 10);
        sViewsWithIds.put(R.id.post, 11);
    }

    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public FragmentNeighborCircleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNeighborCircleBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order. For example, the first
        // argument is bindings[3] (circle_move), consultation is bindings[6] and post is
        // bindings[11]. Keep these indices matched to sViewsWithIds whenever either changes.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.support.v4.view.ViewPager) bindings[10]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the layout tag on the root so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 and queues the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 replaces the all-ones initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variableId with true and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; the only effect is clearing the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The count of observed fields is 0, so this returns false for any input.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
