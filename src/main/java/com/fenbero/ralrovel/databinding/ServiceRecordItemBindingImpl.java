/*
 * Fills a service record item from a RepairTo, writing serviceTypeName, createTime and statusStr
 * into three TextViews and using statueColor as the text color of the status view. The constructor
 * maps five views, passes the id-mapped service_process TextView up as serviceProcess, clears tags
 * and requests a full refresh. setMode stores the model, sets bit 0x1 and asks for a rebind;
 * executeBindings takes and clears the dirty word under the lock before reading the model and
 * updating the views. The service_process view receives no model data here.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.repair.RepairTo;

public class ServiceRecordItemBindingImpl extends ServiceRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // service_process is the only view found by id; mapBindings puts it in slot 4, after the
        // four tagged views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_process, 4);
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

    public ServiceRecordItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four tagged views plus the one mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceRecordItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 2 routes to setMode; other ids return false and change nothing.
        if (2 == variableId) {
            setMode((RepairTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable RepairTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeCreateTime = null;
        java.lang.String modeStatusStr = null;
        java.lang.String modelServiceTypeName = null;
        // Stays 0 when mode is null, so a null model clears the status text and sets its color to
        // 0, which as an ARGB value is fully transparent.
        int modeStatueColor = 0;
        com.ralrovel.domain.repair.RepairTo mode = mMode;

        if ((dirtyFlags & 0x3L) != 0) {

                // All four getters run only when the model is non-null and bit 0x1 or 0x2 is set;
                // a fresh binding holds 0x2, and 0x2 & 0x3 is 0x2, so the first pass reads them.
                if (mode != null) {
                    // read mode.createTime
                    modeCreateTime = mode.getCreateTime();
                    // read mode.statusStr
                    modeStatusStr = mode.getStatusStr();
                    // read mode.serviceTypeName
                    modelServiceTypeName = mode.getServiceTypeName();
                    // read mode.statueColor
                    modeStatueColor = mode.getStatueColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelServiceTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modeCreateTime);
            // Color and text come from the same snapshot of mode, so the status view's color and
            // text refresh together.
            this.mboundView3.setTextColor(modeStatueColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modeStatusStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
