/*
 * Binds the repair-detail layout to a binding object that exposes twenty-three views looked up by
 * id, plus the root linear layout. The static table gives each id a slot from 1 to 23, mapBindings
 * fills a 24-slot array from it, and the constructor hands those views to the base class in the
 * base class's own parameter order. Nothing is observed, so the dirty-flag cycle is one bit set at
 * construction and cleared by an executeBindings pass that writes no view.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

/**
 * The layout has no variables; the screen fills every view itself. The root is slot 0 and
 * is kept as parent.
 */
public class ActivityRepairDetailBindingImpl extends ActivityRepairDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indexes in the bindings array, not view ids. The constructor below
        // reads the same indexes, so changing a number here means changing the matching cast there
        // too.
        sViewsWithIds.put(R.id.service_des, 1);
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.complaint_time, 3);
        sViewsWithIds.put(R.id.contact_people, 4);
        sViewsWithIds.put(R.id.telephone, 5);
        sViewsWithIds.put(R.id.complaint_address, 6);
        sViewsWithIds.put(R.id.service_time, 7);
        sViewsWithIds.put(R.id.service_str, 8);
        sViewsWithIds.put(R.id.leave_message_layout, 9);
        sViewsWithIds.put(R.id.leave_message, 10);
        sViewsWithIds.put(R.id.cancel_submit, 11);
        sViewsWithIds.put(R.id.handle_layout, 12);
        sViewsWithIds.put(R.id.process_people, 13);
        sViewsWithIds.put(R.id.process_time, 14);
        sViewsWithIds.put(R.id.finish_layout, 15);
        sViewsWithIds.put(R.id.finish_des, 16);
        sViewsWithIds.put(R.id.finish_image_layout, 17);
        sViewsWithIds.put(R.id.repulse_layout, 18);
        sViewsWithIds.put(R.id.repulse, 19);
        sViewsWithIds.put(R.id.evaluate, 20);
        sViewsWithIds.put(R.id.read_evaluate_layout, 21);
        sViewsWithIds.put(R.id.evaluate_desc, 22);
        sViewsWithIds.put(R.id.read_evaluate, 23);
    }
    // views

    public ActivityRepairDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0 plus the 23 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRepairDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Arguments follow the base constructor's parameter order, not slot
        // order: the first is slot 11 (cancel_submit), the second slot 6 (complaint_address).
        // Slots 2, 10 and 17 are cast to GridLayout, and 0, 9, 12, 15, 18 and 21 to
        // AutoLinearLayout, so the layout's view types must match.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.GridLayout) bindings[17]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[15]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[12]
            , (android.widget.GridLayout) bindings[2]
            , (android.widget.GridLayout) bindings[10]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[9]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The root is the only view whose tag is cleared here; the other twenty-three were located
        // through sViewsWithIds.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit; this call narrows it to the single bit 0x1
                // and schedules a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so no observable change marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the bit; the contents of the views are left as they are.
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
