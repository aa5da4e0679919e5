/*
 * Builds the order goods list item binding from an inflated tree. A static table gives twenty-one
 * ids slots 1 to 21. mapBindings collects those views and the root into a 22-slot array, and the
 * private constructor casts each slot in the superclass parameter order. Nothing is bound or
 * observed, so the dirty flag only marks a requested rebind until executeBindings clears it.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrovel.mall.R;

public class OrderGoodsListItemBindingImpl extends OrderGoodsListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so the slots run from 1 to 21 and the array size is 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodInfo, 1);
        sViewsWithIds.put(R.id.selectGoodsLayout, 2);
        sViewsWithIds.put(R.id.goodsSelect, 3);
        sViewsWithIds.put(R.id.editSpecification, 4);
        sViewsWithIds.put(R.id.editSelectSpecification, 5);
        sViewsWithIds.put(R.id.purchaseAdd, 6);
        sViewsWithIds.put(R.id.purchaseNumber, 7);
        sViewsWithIds.put(R.id.purchaseReduce, 8);
        sViewsWithIds.put(R.id.canUse, 9);
        sViewsWithIds.put(R.id.goodsImageLayout, 10);
        sViewsWithIds.put(R.id.goodsImage, 11);
        sViewsWithIds.put(R.id.noEditLayout, 12);
        sViewsWithIds.put(R.id.goodsName, 13);
        sViewsWithIds.put(R.id.trafficExpense, 14);
        sViewsWithIds.put(R.id.label, 15);
        sViewsWithIds.put(R.id.carNumber, 16);
        sViewsWithIds.put(R.id.price, 17);
        sViewsWithIds.put(R.id.discount, 18);
        sViewsWithIds.put(R.id.goodsNumber, 19);
        sViewsWithIds.put(R.id.divideLine, 20);
        // The id R.id.divideLine_01 fills slot 21, which is passed as the field divideLine01.
        sViewsWithIds.put(R.id.divideLine_01, 21);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;

    public OrderGoodsListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The full tree is mapped before the private constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OrderGoodsListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are out of sequence. For
        // example, the first argument is slot 9, found for R.id.canUse and cast to ImageView, and
        // the last is slot 14, found for R.id.trafficExpense.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[4]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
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
        // This write shares its lock with the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings resets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change callback never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a bind pass only zeroes the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
