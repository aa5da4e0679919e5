/*
 * Shows one repair record from a HistoryRepairTo: its type name, creation time, and status text
 * drawn in the record's own colour. setMode stores the record, sets the mode bit and schedules a
 * pass. executeBindings then reads the four getters once and writes all four view properties
 * together. There is no id map, so mapBindings finds the four views through their binding tags,
 * and bit 0x2 of mDirtyFlags stands for the full refresh requested by invalidateAll.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.domain.repair.HistoryRepairTo;

public class HistoryRecordItemBindingImpl extends HistoryRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HistoryRecordItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so all four slots are filled from layout binding tags; slots 2
        // and 3 become the parent's createTime and serviceProcess.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HistoryRecordItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each picked-up view has its binding tag cleared, and the root then gets this binding via
        // setRootTag.
        this.createTime.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.serviceProcess.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setMode is never called, so the views are set from a null
        // mode.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, separate from the mode bit 0x1; the 0x3 mask in
                // executeBindings catches both.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the mode variable's id, the same id that setMode reports to listeners; any other id
        // leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setMode((HistoryRepairTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable HistoryRepairTo Mode) {
        // The record is stored before the bit is set, so the scheduled pass always reads the new
        // value.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of id 2 first, then schedules the rebind pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setMode that arrives after this point sets its bit again and gets a pass of its
            // own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeTypeName = null;
        java.lang.String modeCreateTime = null;
        java.lang.String modeStatusStr = null;
        int modeStatueColor = 0;
        com.ralrovel.domain.repair.HistoryRepairTo mode = mMode;

        // For example, after only setMode dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the getters
        // run; after invalidateAll it is 0x2, and 0x2 & 0x3 = 2 also matches.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null mode, the three strings stay null and the colour stays 0, so the
                // texts are emptied and the status colour becomes ARGB 0, which is fully
                // transparent.
                if (mode != null) {
                    // read mode.typeName
                    modeTypeName = mode.getTypeName();
                    // read mode.createTime
                    modeCreateTime = mode.getCreateTime();
                    // read mode.statusStr
                    modeStatusStr = mode.getStatusStr();
                    // read mode.statueColor
                    modeStatueColor = mode.getStatueColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The first text view gets the type name; all four writes use values read in the same
            // pass, so they always describe one record.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modeTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTime, modeCreateTime);
            // The colour is applied before the status text; both come from the same snapshot of
            // mode.
            this.serviceProcess.setTextColor(modeStatueColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceProcess, modeStatusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
