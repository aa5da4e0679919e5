/*
 * Links the activity_complaint_detail views to the handles of ActivityComplaintDetailBinding.
 * mapBindings walks the inflated root into a 23-slot array, and sViewsWithIds places the views
 * found by id in slots 1 to 22. The private constructor casts each slot into the superclass
 * constructor, and slot 0, the root, becomes the parent field. invalidateAll, hasPendingBindings
 * and executeBindings share the dirty flag under the instance lock; because no values are bound, a
 * rebind only resets it to zero.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

public class ActivityComplaintDetailBindingImpl extends ActivityComplaintDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the casts below; for example, R.id.read_evaluate maps to
        // 22, which the constructor casts to TextView for readEvaluate. Adding a view means
        // raising the array size passed to mapBindings above the new largest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_des, 1);
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.complaint_time, 3);
        sViewsWithIds.put(R.id.contact_people, 4);
        sViewsWithIds.put(R.id.telephone, 5);
        sViewsWithIds.put(R.id.complaint_address, 6);
        sViewsWithIds.put(R.id.service_str, 7);
        sViewsWithIds.put(R.id.leave_message_layout, 8);
        sViewsWithIds.put(R.id.leave_message, 9);
        sViewsWithIds.put(R.id.cancel_submit, 10);
        sViewsWithIds.put(R.id.handle_layout, 11);
        sViewsWithIds.put(R.id.process_people, 12);
        sViewsWithIds.put(R.id.process_time, 13);
        sViewsWithIds.put(R.id.finish_layout, 14);
        sViewsWithIds.put(R.id.finish_des, 15);
        sViewsWithIds.put(R.id.finish_image_layout, 16);
        sViewsWithIds.put(R.id.repulse_layout, 17);
        sViewsWithIds.put(R.id.repulse, 18);
        sViewsWithIds.put(R.id.evaluate, 19);
        sViewsWithIds.put(R.id.read_evaluate_layout, 20);
        sViewsWithIds.put(R.id.evaluate_desc, 21);
        sViewsWithIds.put(R.id.read_evaluate, 22);
    }

    public ActivityComplaintDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityComplaintDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No separate root field is kept: bindings[0] goes into the parent parameter, so parent is
        // the root view. The other casts follow superclass parameter order, e.g. cancelSubmit from
        // slot 10 first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.GridLayout) bindings[16]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[14]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[11]
            , (android.widget.GridLayout) bindings[2]
            , (android.widget.GridLayout) bindings[9]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[8]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Since parent is the root, this clears the marker tag mapBindings read from it;
        // setRootTag then records this binding on root for later lookups.
        this.parent.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with a single bit; any nonzero value means
                // a rebind is pending.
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
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to zero is the whole rebind, since there are no variable or observed
            // fields to push into views. Afterwards hasPendingBindings reports false until
            // invalidateAll runs again.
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
