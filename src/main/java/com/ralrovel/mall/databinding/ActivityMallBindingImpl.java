/*
 * Binds the mall screen's inflated view tree to the fields of ActivityMallBinding; the layout has
 * no variables or expressions. The static table gives each view ID a slot from 1 to 24.
 * mapBindings fills a 25-element array whose slot 0 is the root PercentLinearLayout. The private
 * constructor casts each slot and passes it in ActivityMallBinding's parameter order. mDirtyFlags
 * is the only mutable state, guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class ActivityMallBindingImpl extends ActivityMallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.shop_type, 4);
        sViewsWithIds.put(R.id.divideLine, 5);
        sViewsWithIds.put(R.id.shoppingCar, 6);
        sViewsWithIds.put(R.id.carNumber, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.banner_layout, 9);
        sViewsWithIds.put(R.id.autoRow, 10);
        sViewsWithIds.put(R.id.searchGoods, 11);
        sViewsWithIds.put(R.id.third_part_layout, 12);
        sViewsWithIds.put(R.id.third_part, 13);
        sViewsWithIds.put(R.id.adLayout, 14);
        sViewsWithIds.put(R.id.adTitle, 15);
        sViewsWithIds.put(R.id.title_name, 16);
        sViewsWithIds.put(R.id.adTime, 17);
        sViewsWithIds.put(R.id.hour, 18);
        sViewsWithIds.put(R.id.minute, 19);
        sViewsWithIds.put(R.id.second, 20);
        sViewsWithIds.put(R.id.millSecond, 21);
        sViewsWithIds.put(R.id.iv_ad, 22);
        sViewsWithIds.put(R.id.activityList, 23);
        sViewsWithIds.put(R.id.channel_view, 24);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;

    public ActivityMallBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot, 24. A new table entry with a higher slot needs
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMallBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityMallBinding's parameter order, not slot order; for example, the
        // first argument is slot 23, activityList. A wrong cast fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[23]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[14]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[17]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[15]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.GridLayout) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[22]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[13]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // The root is slot 0 and has no entry in the table.
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the library can find it from the view.
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings returns true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs this write with the read in hasPendingBindings and the reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value, such as the initial all-ones value or 0x1, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and any variableId returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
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
