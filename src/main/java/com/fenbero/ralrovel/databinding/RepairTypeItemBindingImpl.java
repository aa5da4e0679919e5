/*
 * Binds a RepairTypeTo to a list-item layout through the Android data binding library, putting its
 * name and content strings into two TextViews under an AutoLinearLayout root. The constructor
 * collects the views with mapBindings, clears their binding tags and marks everything dirty.
 * setMode or setVariable store the model and set a dirty bit; executeBindings later reads and
 * clears those bits under the instance lock and pushes the strings into the views. The 64-bit
 * dirty word, guarded by synchronized(this), is the only state the setters and the binding pass
 * share.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.repair.RepairTypeTo;

public class RepairTypeItemBindingImpl extends RepairTypeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the type_image view is found by id rather than by binding tag; mapBindings puts it
        // in slot 3, which the private constructor hands to the parent as a RoundedImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_image, 3);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public RepairTypeItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 for the tagged root and TextViews, 3 for the image view mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RepairTypeItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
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
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; executeBindings tests
                // 0x1 and 0x2 together under the 0x3 mask, so both lead to the same refresh.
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
        // Only id 2, the same id setMode passes to notifyPropertyChanged, is accepted; any other
        // id returns false and changes nothing, and a value that is not a RepairTypeTo makes the
        // cast throw ClassCastException.
        if (2 == variableId) {
            setMode((RepairTypeTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable RepairTypeTo Mode) {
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
        // Snapshot and clear in one locked step, so a setMode from another thread after this point
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringName = null;
        java.lang.String modeContent = null;
        com.ralrovel.domain.repair.RepairTypeTo mode = mMode;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null mode both strings stay null and the two TextViews are given null
                // text.
                if (mode != null) {
                    // read mode.name
                    javaLangStringName = mode.getName();
                    // read mode.content
                    modeContent = mode.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modeContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
