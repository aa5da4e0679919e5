/*
 * Copies a RepairTo into four text views of repair_record_item, and uses one of them for both the
 * status text and its colour. setMode, or setVariable with id 2, stores the record, sets bit 0x1,
 * raises property 2 and requests a rebind; executeBindings then reads five getters together and
 * writes the results in one batch. invalidateAll in the constructor sets bit 0x2, so the first
 * pass runs before any record is set. With no id map, the root and the text views are found by
 * their binding tags alone.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

/**
 * Row of the repair record list: type name, description, time, and the status text in the
 * colour the record gives.
 */
public class RepairRecordItemBindingImpl extends RepairRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view used here is bound by an expression and is reached by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public RepairRecordItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four text views in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RepairRecordItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Each captured view's layout tag is cleared, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first pass so the row is filled, with null values while mMode is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidation bit and overwrites anything pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false and store nothing. The cast throws
        // ClassCastException for anything that is not a RepairTo.
        if (2 == variableId) {
            setMode((com.ralrovel.domain.repair.RepairTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.ralrovel.domain.repair.RepairTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // ORed so that a pending invalidation bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 2 at once; the views change only when the requested
        // rebind runs.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no observable field is registered and none
        // can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets a setMode that arrives during this pass
            // schedule a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeServiceTypeName = null;
        java.lang.String modeServiceDesc = null;
        java.lang.String modeCreateTime = null;
        java.lang.String modeStatusStr = null;
        int modeStatueColor = 0;
        com.ralrovel.domain.repair.RepairTo mode = mMode;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record, the three strings and the status text stay null and the
                // colour stays 0.
                if (mode != null) {
                    // read mode.serviceTypeName
                    modeServiceTypeName = mode.getServiceTypeName();
                    // read mode.serviceDesc
                    modeServiceDesc = mode.getServiceDesc();
                    // read mode.createTime
                    modeCreateTime = mode.getCreateTime();
                    // read mode.statusStr
                    modeStatusStr = mode.getStatusStr();
                    // read mode.statueColor
                    modeStatueColor = mode.getStatueColor();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modeServiceTypeName);
            // Example: setMode(r) sets the flags to 0x1, and 0x1 & 0x3 is non-zero, so
            // r.getServiceTypeName() lands in the first view and r.getServiceDesc() here, both
            // unformatted.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modeServiceDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modeCreateTime);
            // The colour int is applied as ARGB, so the 0 left by a null record makes the status
            // text fully transparent; the colour is set before the text in the same pass.
            this.mboundView4.setTextColor(modeStatueColor);
            // The status text and its colour come from the same read of the record, so they always
            // match the same RepairTo.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modeStatusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
