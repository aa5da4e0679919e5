/*
 * Concrete binding for mall_car_item, a layout with no variables or expressions. The constructor
 * maps the tree into a 15-slot array and fills the parent class's fields. It marks the binding
 * dirty, and the later rebind only clears that mark. The root is in the public parent field, so no
 * private root field is needed.
 */
package com.ralrovel.mall.databinding;

import android.view.View;

import com.ralrovel.mall.R;

@SuppressWarnings("unchecked")
public  class MallCarItemBindingImpl extends MallCarItemBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 1 to 14; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopInfo, 1);
        sViewsWithIds.put(R.id.storeName, 2);
        sViewsWithIds.put(R.id.edit, 3);
        // The field goodsView is filled from the id goods_view through slot 4; likewise all_select
        // gives allSelect in slot 6.
        sViewsWithIds.put(R.id.goods_view, 4);
        sViewsWithIds.put(R.id.all_select_layout, 5);
        sViewsWithIds.put(R.id.all_select, 6);
        sViewsWithIds.put(R.id.selectStoreLayout, 7);
        sViewsWithIds.put(R.id.tv, 8);
        sViewsWithIds.put(R.id.priceLeftIcon, 9);
        sViewsWithIds.put(R.id.priceLeft, 10);
        sViewsWithIds.put(R.id.goodsPrice, 11);
        sViewsWithIds.put(R.id.containTraffic, 12);
        sViewsWithIds.put(R.id.balanceLayout, 13);
        sViewsWithIds.put(R.id.goodsCount, 14);
    }

    public MallCarItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 15 is the root plus the 14 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MallCarItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical order. For example, parent takes bindings[0], the
        // root, which must be a PercentLinearLayout or the cast throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[5]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.GridLayout) bindings[4]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the layout tag on the root, then setRootTag links this binding to it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-rebind flag, and requestRebind schedules executeBindings.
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
        // Returns true for every id and keeps nothing, as no variables exist.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
