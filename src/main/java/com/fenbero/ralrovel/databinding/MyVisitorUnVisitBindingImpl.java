/*
 * Concrete binding for my_visitor_un_visit that shows the visitor name and visit time from the
 * bound VisitorCardTo in two text views without ids. Slots 1 and 2 of the mapped array are those
 * expression targets, slots 3 and 4 hold the code_image and visit_statue views, and slot 0 holds
 * the root. setMode and invalidateAll mark mDirtyFlags and request a rebind. executeBindings then
 * reads both getters once per pass and writes the results to the views.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.visitor.VisitorCardTo;

public class MyVisitorUnVisitBindingImpl extends MyVisitorUnVisitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.code_image, 3);
        sViewsWithIds.put(R.id.visit_statue, 4);
    }
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public MyVisitorUnVisitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two expression-bound texts and the two id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyVisitorUnVisitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass; because executeBindings tests 0x3, that pass also
                // rereads Mode.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the Mode property id used with notifyPropertyChanged; other ids return false, so
        // the caller knows the variable was not applied.
        if (2 == variableId) {
            setMode((VisitorCardTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable VisitorCardTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the new Mode before the views change, because requestRebind schedules
        // the update and executeBindings runs later.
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
            // Taking a snapshot and clearing it under the lock lets a concurrent setMode set new
            // bits, which survive this pass and trigger the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrovel.domain.visitor.VisitorCardTo mode = mMode;
        java.lang.String visitTimeString = null;
        java.lang.String visitorNameString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null mode both strings stay null and setText leaves both views empty; a
                // mode with name A and time 10:00 puts A in the first view and 10:00 in the
                // second.
                if (mode != null) {
                    // read mode.visitTime
                    visitTimeString = mode.getVisitTime();
                    // read mode.visitorName
                    visitorNameString = mode.getVisitorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The name goes to slot 1 and the time to slot 2, matching the order of the views in
            // the layout.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, visitorNameString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, visitTimeString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Mode
        flag 1 (0x2L): null
    flag mapping end*/
}
