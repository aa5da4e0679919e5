/*
 * Concrete binding for activity_express. It maps the layout's views into an array once, passes
 * eleven of them to the parent constructor and keeps the CoordinatorLayout root itself. The layout
 * binds no expressions or variables, so the dirty-flag cycle is minimal: invalidateAll sets a
 * single bit and requests a rebind, executeBindings only clears the flags, and hasPendingBindings
 * stays true while any bit remains.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.fenbero.ralrovel.R;

public class ActivityExpressBindingImpl extends ActivityExpressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
     * the root, so the ids take slots 1 to 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.divide_line, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.move_bg, 6);
        sViewsWithIds.put(R.id.arrive_layout, 7);
        sViewsWithIds.put(R.id.arrive_text, 8);
        sViewsWithIds.put(R.id.receiver_layout, 9);
        sViewsWithIds.put(R.id.already_receiver, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityExpressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 12 slots: the root in slot 0 plus the highest id slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityExpressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observable. Each slot is cast in the
        // parent's parameter order, so slot 10 (already_receiver) comes first, not slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[9]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[11]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on that view return this same
        // instance.
        setRootTag(root);
        // Marks the binding dirty so the scheduled pass runs executeBindings before the first
        // frame.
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

    /**
     * Stores nothing and returns true for any variableId, including ids this layout does not
     * declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There are no expressions to apply, so clearing the flags is the whole pass and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
