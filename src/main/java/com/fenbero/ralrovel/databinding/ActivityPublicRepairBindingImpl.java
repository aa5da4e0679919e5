/*
 * Fills the fifteen ActivityPublicRepairBinding fields from the views of the inflated
 * activity_public_repair layout, whose root is a CoordinatorLayout. mapBindings collects the views
 * into an array indexed through sViewsWithIds, and the private constructor casts each slot into
 * the parent's constructor argument. A single dirty bit, set by invalidateAll and cleared by
 * executeBindings, is what hasPendingBindings reports. No variables or observed fields exist, so
 * executeBindings writes nothing to the views.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityPublicRepairBindingImpl extends ActivityPublicRepairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btn, 4);
        sViewsWithIds.put(R.id.divide_line, 5);
        sViewsWithIds.put(R.id.nest_scroll_view, 6);
        sViewsWithIds.put(R.id.select_type_layout, 7);
        sViewsWithIds.put(R.id.type_name, 8);
        sViewsWithIds.put(R.id.contact_info_layout, 9);
        sViewsWithIds.put(R.id.modify, 10);
        sViewsWithIds.put(R.id.contact_info, 11);
        sViewsWithIds.put(R.id.repair_address, 12);
        sViewsWithIds.put(R.id.repair_des, 13);
        sViewsWithIds.put(R.id.image_layout, 14);
        sViewsWithIds.put(R.id.submit, 15);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityPublicRepairBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and stores each view whose id appears in sViewsWithIds
        // at its mapped slot of a 16-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityPublicRepairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so the indexes jump: btn
        // reads slot 4, contactInfo slot 11 and typeName slot 8, each taken from the id table
        // above. To add a view, add an id entry, raise the array size and insert the cast at the
        // matching parameter position.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (AutoLinearLayout) bindings[9]
            , (View) bindings[5]
            , (GridLayout) bindings[14]
            , (TextView) bindings[10]
            , (NestedScrollView) bindings[6]
            , (EditText) bindings[12]
            , (EditText) bindings[13]
            , (AutoRelativeLayout) bindings[7]
            , (Button) bindings[15]
            , (Toolbar) bindings[3]
            , (CollapsingToolbarLayout) bindings[2]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root, so a later
        // bind(view) on the root can find the binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A rebind is requested once at the end of construction, after every field has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones starting value with bit 0 alone, and
                // hasPendingBindings stays true until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects, no field change can require a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the only work done: there are no expressions, so the views keep whatever
            // the layout or other code set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
