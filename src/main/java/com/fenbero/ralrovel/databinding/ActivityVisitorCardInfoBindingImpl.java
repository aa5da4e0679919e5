/*
 * Links the visitor-card detail layout to eleven typed view fields and keeps a one-bit dirty flag
 * for the binding cycle. The id table feeds mapBindings, and the constructor casts the filled
 * slots into the parent's fields. A rebind just clears the flag because nothing in the layout is
 * bound to data. The flag is read and written only under the instance lock, while rebind
 * scheduling happens outside it.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fenbero.ralrovel.R;

public class ActivityVisitorCardInfoBindingImpl extends ActivityVisitorCardInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 11, and slot 0 stays reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_layout, 1);
        sViewsWithIds.put(R.id.visitor_name, 2);
        sViewsWithIds.put(R.id.car_no, 3);
        sViewsWithIds.put(R.id.card_id, 4);
        sViewsWithIds.put(R.id.code_image, 5);
        sViewsWithIds.put(R.id.apartment_name, 6);
        sViewsWithIds.put(R.id.address, 7);
        sViewsWithIds.put(R.id.parking_space, 8);
        sViewsWithIds.put(R.id.visit_time, 9);
        sViewsWithIds.put(R.id.leave_time, 10);
        sViewsWithIds.put(R.id.send, 11);
    }
    // views
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public ActivityVisitorCardInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus eleven ids, one more than the highest slot number in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorCardInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter list rather than slot order, so address comes from
        // slot 7 and visitorName from slot 2. A wrong type in the layout fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 over the all-ones initial value and schedules the first, empty rebind.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted without being stored.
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
            // Clearing the flag is the whole rebind; no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
