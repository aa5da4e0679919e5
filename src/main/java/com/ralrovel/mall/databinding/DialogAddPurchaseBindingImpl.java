/*
 * Concrete binding for the dialog_add_purchase layout. It finds the layout's views once, passes
 * them to the parent's fields, and keeps a dirty flag that the rebind cycle checks and clears. A
 * static table maps each view id to a slot in the array that mapBindings fills, and slot 0 holds
 * the root. The constructor marks the binding dirty and requests a rebind. executeBindings then
 * only clears the flag, so a rebind changes no view.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class DialogAddPurchaseBindingImpl extends DialogAddPurchaseBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot number, and the constructor reads the same slot back. For
        // example, R.id.purchaseClose maps to slot 3, and bindings[3] is cast to
        // AutoRelativeLayout for the purchaseClose field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dismissLayout, 1);
        sViewsWithIds.put(R.id.PurchaseInfo, 2);
        sViewsWithIds.put(R.id.purchaseClose, 3);
        sViewsWithIds.put(R.id.purchaseImage, 4);
        sViewsWithIds.put(R.id.purchaseCost, 5);
        sViewsWithIds.put(R.id.purchaseSpecification, 6);
        sViewsWithIds.put(R.id.specificationLayout, 7);
        sViewsWithIds.put(R.id.flowlayout, 8);
        sViewsWithIds.put(R.id.noSpecificationLayout, 9);
        sViewsWithIds.put(R.id.rl, 10);
        sViewsWithIds.put(R.id.purchaseSurplus, 11);
        sViewsWithIds.put(R.id.number, 12);
        sViewsWithIds.put(R.id.purchaseAdd, 13);
        sViewsWithIds.put(R.id.purchaseNumber, 14);
        sViewsWithIds.put(R.id.purchaseReduce, 15);
        sViewsWithIds.put(R.id.goods_purchase_layout, 16);
        sViewsWithIds.put(R.id.carLayout, 17);
        sViewsWithIds.put(R.id.shopLayout, 18);
        sViewsWithIds.put(R.id.shopCar, 19);
        sViewsWithIds.put(R.id.purchase, 20);
        sViewsWithIds.put(R.id.add_car, 21);
        sViewsWithIds.put(R.id.confirmPurchase, 22);
    }

    public DialogAddPurchaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 23 slots: 22 ids from the table plus slot 0 for the root view. mapBindings
        // walks the tree from root and puts each view into the slot listed for its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private DialogAddPurchaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked. bindings[0], the root,
        // becomes layout_2, and the other slots follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[16]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[10]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[19]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[18]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[7]
            );
        // Clears the root's view tag. setRootTag then stores this binding on the root so the view
        // can be linked back to it.
        this.layout_2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is the only dirty state this binding has. requestRebind
                // schedules executeBindings, which resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this returns true from construction until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId without storing anything, because this layout has no
        // variables to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, so hasPendingBindings becomes false. The field is
            // initialised to all ones, so it already reads as dirty before the constructor
            // replaces it with 1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
