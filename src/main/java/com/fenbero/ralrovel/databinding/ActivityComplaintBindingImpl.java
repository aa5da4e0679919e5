/*
 * Connects the twelve id views of the complaint layout, plus its CoordinatorLayout root, to the
 * handles declared by ActivityComplaintBinding. mapBindings walks the inflated tree into a
 * thirteen-slot array, and sViewsWithIds places views by id in slots 1 to 12. The private
 * constructor then casts the slots in superclass parameter order. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings under the instance lock; since no values
 * are bound, a rebind does nothing but clear it.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

public class ActivityComplaintBindingImpl extends ActivityComplaintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id maps to slot 0, which holds the root; the largest slot, 12, fixes the array size
        // of 13 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn, 4);
        sViewsWithIds.put(R.id.divide_line, 5);
        sViewsWithIds.put(R.id.nest_scroll_view, 6);
        sViewsWithIds.put(R.id.praise_content, 7);
        sViewsWithIds.put(R.id.picture_layout, 8);
        sViewsWithIds.put(R.id.have_picture_tip, 9);
        sViewsWithIds.put(R.id.service_time, 10);
        sViewsWithIds.put(R.id.service_telephone, 11);
        sViewsWithIds.put(R.id.submit, 12);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;

    public ActivityComplaintBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken in parameter order, so for example btn comes from slot 4 and toolbar
        // from slot 3. Reordering the superclass constructor parameters requires reordering these
        // casts to match.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.widget.GridLayout) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single bit; any nonzero value means a
                // rebind is pending, which is what hasPendingBindings reports.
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

    /**
     * Reports every variable id as accepted without storing anything, because this binding has no
     * variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
