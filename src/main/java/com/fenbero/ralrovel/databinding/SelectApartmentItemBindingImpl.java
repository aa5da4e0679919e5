/*
 * Fills an apartment list item from an ApartmentInfoTo, sending apartmentName to the first
 * TextView and apartmentAddress to the second, both under an AutoRelativeLayout root. The
 * constructor gathers the three tagged views with mapBindings, clears their tags and calls
 * invalidateAll. setMode stores the model, sets dirty bit 0x1 and asks for a rebind;
 * executeBindings then takes and clears the dirty bits under the lock and writes the text. No view
 * is looked up by id and no observable fields are watched, so onFieldChange always reports no
 * change.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.domain.login.ApartmentInfoTo;

public class SelectApartmentItemBindingImpl extends SelectApartmentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because every bound view is found by its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public SelectApartmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SelectApartmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find the view, leaving the view's tag
        // free.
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
                // 0x2 is the invalidate-all bit; under the 0x3 mask in executeBindings any nonzero
                // word makes both views refresh.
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
        if (2 == variableId) {
            setMode((ApartmentInfoTo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable ApartmentInfoTo Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // ORed in, so setting the model twice before a pass still gives one refresh, which
            // reads whatever mMode holds at that time.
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
        java.lang.String modeApartmentName = null;
        java.lang.String modeApartmentAddress = null;
        com.ralrovel.domain.login.ApartmentInfoTo mode = mMode;

        // Reads happen only when bit 0x1 or 0x2 is set; for example, after invalidateAll and then
        // setMode the word is 0x3, and 0x3 & 0x3 is nonzero, so both getters run once.
        if ((dirtyFlags & 0x3L) != 0) {

                if (mode != null) {
                    // read mode.apartmentName
                    modeApartmentName = mode.getApartmentName();
                    // read mode.apartmentAddress
                    modeApartmentAddress = mode.getApartmentAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modeApartmentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modeApartmentAddress);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
