/*
 * Binds the address list item layout to typed view references. A static table gives each of eleven
 * view ids a slot from 1 to 11. The public constructor has mapBindings walk the inflated tree into
 * a 12-slot array, and the private constructor casts each slot into the superclass's view fields.
 * The layout has no bound variables or observed fields, so the dirty flag only records whether a
 * rebind was requested, and executeBindings just clears it.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrovel.mall.R;

public class MyAddressItemBindingImpl extends MyAddressItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so ids start at 1. The size 12 passed to mapBindings
        // must stay one more than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addressName, 1);
        sViewsWithIds.put(R.id.addressPhone, 2);
        sViewsWithIds.put(R.id.idCard_layout, 3);
        sViewsWithIds.put(R.id.idCardNum, 4);
        sViewsWithIds.put(R.id.addressDetail, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.is_select, 7);
        sViewsWithIds.put(R.id.tv_set, 8);
        sViewsWithIds.put(R.id.addressDelete, 9);
        sViewsWithIds.put(R.id.addressEdit, 10);
        sViewsWithIds.put(R.id.change_default_address, 11);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;

    public MyAddressItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the whole array before the private constructor runs, because that
        // constructor only reads finished slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyAddressItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, the first argument is bindings[9], the slot filled for R.id.addressDelete. The
        // 0 tells the base class there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[11]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The root's own tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit by this point, so this call narrows the
        // flag to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same monitor that hasPendingBindings and executeBindings
        // use to read and clear it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true from invalidateAll until executeBindings resets the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change callback never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, a bind pass only resets the flag, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
