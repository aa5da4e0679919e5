/*
 * Concrete binding for mall_car_goods_item; the layout has no variables or expressions. The
 * constructor maps the inflated tree into a 24-slot array and casts each slot into the typed
 * fields of MallCarGoodsItemBinding. It keeps the root in a private field and marks the binding
 * dirty, and the later rebind pass only clears that mark. The dirty flags are the only mutable
 * state and are touched only inside synchronized blocks.
 */
package com.ralrovel.mall.databinding;

import android.view.View;

import com.ralrovel.mall.R;

@SuppressWarnings("unchecked")
public  class MallCarGoodsItemBindingImpl extends MallCarGoodsItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for each view id. Slot 0 is reserved for the root, so the 23 ids take slots
        // 1 to 23.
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
        // The id spelled divideLine_01 fills the field divideLine01 through slot 21.
        sViewsWithIds.put(R.id.divideLine_01, 21);
        sViewsWithIds.put(R.id.statue_icon, 22);
        sViewsWithIds.put(R.id.btnDelete, 23);
    }
    // views
    private final com.ralrovel.base.view.SwipeMenuView mboundView0;

    public MallCarGoodsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 24 is the root plus the 23 id entries. A view whose id has no entry is left
        // out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MallCarGoodsItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots appear out of
        // sequence. For example, btnDelete comes first and takes bindings[23], because
        // R.id.btnDelete is mapped to 23. Each cast throws ClassCastException if the layout uses a
        // different view class for that id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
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
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[14]
            );
        // The root is the only view without an id entry, so it is kept here rather than in a
        // public field.
        this.mboundView0 = (com.ralrovel.base.view.SwipeMenuView) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag, 0x1, requests a full rebind, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing it, as there are no layout variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since localFieldCount is 0, so a field change never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so binding only clears the flags. After this,
            // hasPendingBindings is false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
