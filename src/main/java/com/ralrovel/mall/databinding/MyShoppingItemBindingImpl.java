/*
 * Fills the shopping item binding's view fields from an inflated tree. A static table assigns
 * eleven ids to slots 1 to 11. mapBindings gathers those views plus the root into a 12-slot array,
 * and the private constructor casts each slot into the order the superclass constructor expects.
 * Nothing is bound or observed, so the dirty flag only tracks a requested rebind until
 * executeBindings clears it.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrovel.mall.R;

public class MyShoppingItemBindingImpl extends MyShoppingItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root. The array size of 12 passed below is the highest slot plus one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gridView, 1);
        sViewsWithIds.put(R.id.tv, 2);
        sViewsWithIds.put(R.id.olderStatus, 3);
        sViewsWithIds.put(R.id.goodsNumber, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.expressLayout, 6);
        sViewsWithIds.put(R.id.payLayout, 7);
        sViewsWithIds.put(R.id.contactCustomService, 8);
        sViewsWithIds.put(R.id.olderTime, 9);
        sViewsWithIds.put(R.id.payOlder, 10);
        sViewsWithIds.put(R.id.deleteOlder, 11);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;

    public MyShoppingItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The whole tree is mapped first, and the private constructor reads only the finished
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private MyShoppingItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots appear in the superclass parameter order. For example, R.id.gridView is slot 1, is
        // cast to GridLayout, and is passed fifth as gridView, while the first argument is slot 8,
        // filled for R.id.contactCustomService.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.GridLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is cast to PercentLinearLayout, so the layout root must be that class.
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flag to 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This write uses the same lock as the read and the reset below.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until executeBindings zeroes the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since this class keeps no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to run, so a bind pass only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
