/*
 * Binds the goods detail screen's view tree to ActivityMallGoodsDetailBinding's fields; the layout
 * has no variables or expressions. Each view ID gets a slot from 1 to 18. mapBindings fills a
 * 19-element array whose slot 0 is the root AutoRelativeLayout, and the constructor casts and
 * forwards the slots in the superclass's parameter order. mDirtyFlags, guarded by the instance
 * lock, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class ActivityMallGoodsDetailBindingImpl extends ActivityMallGoodsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drag_layout, 1);
        sViewsWithIds.put(R.id.first, 2);
        sViewsWithIds.put(R.id.second, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_line, 6);
        sViewsWithIds.put(R.id.goodsTitle, 7);
        sViewsWithIds.put(R.id.goods_share, 8);
        sViewsWithIds.put(R.id.goodsDetailLine, 9);
        sViewsWithIds.put(R.id.goods_statue, 10);
        sViewsWithIds.put(R.id.goods_purchase_layout, 11);
        sViewsWithIds.put(R.id.shopLayout, 12);
        sViewsWithIds.put(R.id.back_channel_icon, 13);
        sViewsWithIds.put(R.id.carLayout, 14);
        sViewsWithIds.put(R.id.shop_car_icon, 15);
        sViewsWithIds.put(R.id.shopCarNumber, 16);
        sViewsWithIds.put(R.id.purchase, 17);
        sViewsWithIds.put(R.id.add_car, 18);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public ActivityMallGoodsDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMallGoodsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order; the first is slot 18, addCar. A class
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[14]
            , (com.ralrovel.mall.detail.adapter.DragLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[12]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[4]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, pending a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings resets the flags to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and any id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only clears the dirty bits; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
