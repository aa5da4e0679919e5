/*
 * Builds the repair form's binding from a view tree. The public constructor walks the tree once
 * with mapBindings and collects the root and the seventeen id views into an 18-slot array. The
 * private constructor then casts each slot into a base-class field. It then records the binding on
 * the root and marks it dirty, so the next frame runs executeBindings. That pass only resets
 * mDirtyFlags, which hasPendingBindings reads under the same object lock.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

/**
 * The layout has no variables or observed fields. Rebinding only clears the dirty flag.
 */
public class ActivityRoomRepairBindingImpl extends ActivityRoomRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers 1 to 17 are the array slots mapBindings fills for these ids; slot 0 is the root,
        // found by its tag rather than by id. Any renumbering must match the indexes cast in the
        // private constructor, e.g. submit is slot 17 and becomes the Button field submit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn, 4);
        sViewsWithIds.put(R.id.divide_line, 5);
        sViewsWithIds.put(R.id.nest_scroll_view, 6);
        sViewsWithIds.put(R.id.select_type_layout, 7);
        sViewsWithIds.put(R.id.type_name, 8);
        sViewsWithIds.put(R.id.repair_user_layout, 9);
        sViewsWithIds.put(R.id.contact_info, 10);
        sViewsWithIds.put(R.id.repair_address, 11);
        sViewsWithIds.put(R.id.select_time_layout, 12);
        sViewsWithIds.put(R.id.repair_time_hint, 13);
        sViewsWithIds.put(R.id.repair_time, 14);
        sViewsWithIds.put(R.id.repair_des, 15);
        sViewsWithIds.put(R.id.image_layout, 16);
        sViewsWithIds.put(R.id.submit, 17);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityRoomRepairBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type in the layout, or construction fails with
     * ClassCastException.
     */
    private ActivityRoomRepairBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[5]
            , (android.widget.GridLayout) bindings[16]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[9]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[12]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
            , (android.widget.Button) bindings[17]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, so assigning it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered (the constructor passes 0 local fields), so no change reaches
        // here and none causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, and after it hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
