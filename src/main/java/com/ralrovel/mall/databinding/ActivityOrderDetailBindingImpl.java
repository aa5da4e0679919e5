/*
 * Connects the 28 id-bearing views of the order-detail layout to the fields of its abstract
 * binding. A static table gives each view id a slot in the bindings array that mapBindings fills
 * from the inflated tree. The private constructor then hands each slot to the superclass in its
 * alphabetical parameter order and keeps slot 0 as the root. The layout has no variables or
 * observed fields, so the dirty flag is only set by invalidateAll and cleared by the empty binding
 * pass.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 28 follow the order of the views in the layout, and slot 0 is the root, so
        // mapBindings is given 29. Adding an id means adding a slot, raising that count and
        // passing the new view to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.olderNumber, 1);
        sViewsWithIds.put(R.id.older_status, 2);
        sViewsWithIds.put(R.id.olderTime, 3);
        sViewsWithIds.put(R.id.olderLeaveTime, 4);
        sViewsWithIds.put(R.id.addressLayout, 5);
        sViewsWithIds.put(R.id.receiver, 6);
        sViewsWithIds.put(R.id.receiverNumber, 7);
        sViewsWithIds.put(R.id.receiverAddress, 8);
        sViewsWithIds.put(R.id.goods_layout, 9);
        sViewsWithIds.put(R.id.gridView, 10);
        sViewsWithIds.put(R.id.tv, 11);
        sViewsWithIds.put(R.id.goodsNumber, 12);
        sViewsWithIds.put(R.id.iv, 13);
        sViewsWithIds.put(R.id.express_layout, 14);
        sViewsWithIds.put(R.id.ll2, 15);
        sViewsWithIds.put(R.id.trafficExpense, 16);
        sViewsWithIds.put(R.id.trafficPattern, 17);
        sViewsWithIds.put(R.id.price2, 18);
        sViewsWithIds.put(R.id.trafficExpense2, 19);
        sViewsWithIds.put(R.id.couponFee, 20);
        sViewsWithIds.put(R.id.activityName, 21);
        sViewsWithIds.put(R.id.remarkLayout, 22);
        sViewsWithIds.put(R.id.remarks, 23);
        sViewsWithIds.put(R.id.actualPayRight, 24);
        sViewsWithIds.put(R.id.tv2, 25);
        sViewsWithIds.put(R.id.actualPay, 26);
        sViewsWithIds.put(R.id.payOlder, 27);
        sViewsWithIds.put(R.id.deleteOlder, 28);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;

    public ActivityOrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, activityName is the first argument
        // but is read from slot 21, and olderNumber is read from slot 1. Each cast must match the
        // view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[14]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.GridLayout) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[15]
            , (com.ralrovel.mall.myself.adapter.TimeTextViewOrder) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            );
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag ties this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks bit 0 dirty. requestRebind then schedules executeBindings, which resets
                // the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock the writers use, so a rebind requested on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag. No view text or state is set here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
