/*
 * Binds the immediately-purchase screen's inflated view tree to typed view fields through the
 * Android data binding library. The layout has no variables and no binding expressions. The static
 * table gives each view ID a slot from 1 to 38. mapBindings fills a 39-element array whose slot 0
 * is the root CoordinatorLayout, and the private constructor casts each slot and passes it to the
 * superclass. The only mutable state is mDirtyFlags, guarded by the instance lock: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it without writing any view.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class ActivityImmediatelyPurchaseBindingImpl extends ActivityImmediatelyPurchaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.divide_line, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.address_layout, 7);
        sViewsWithIds.put(R.id.receiverText, 8);
        sViewsWithIds.put(R.id.receiver, 9);
        sViewsWithIds.put(R.id.receiverNumber, 10);
        sViewsWithIds.put(R.id.idCard_layout, 11);
        sViewsWithIds.put(R.id.idCard, 12);
        sViewsWithIds.put(R.id.idCardNum, 13);
        sViewsWithIds.put(R.id.receiverAddressText, 14);
        sViewsWithIds.put(R.id.receiverAddress, 15);
        sViewsWithIds.put(R.id.addAddressLayout, 16);
        sViewsWithIds.put(R.id.selectStoreLayout, 17);
        sViewsWithIds.put(R.id.shopSelect, 18);
        sViewsWithIds.put(R.id.storeName, 19);
        sViewsWithIds.put(R.id.goodsListLayout, 20);
        sViewsWithIds.put(R.id.image_layout, 21);
        sViewsWithIds.put(R.id.goods_image, 22);
        sViewsWithIds.put(R.id.tv, 23);
        sViewsWithIds.put(R.id.goodsNumber, 24);
        sViewsWithIds.put(R.id.price, 25);
        sViewsWithIds.put(R.id.trafficExpense, 26);
        sViewsWithIds.put(R.id.trafficPattern, 27);
        sViewsWithIds.put(R.id.couponLayout, 28);
        sViewsWithIds.put(R.id.coupon_name, 29);
        sViewsWithIds.put(R.id.goods_price, 30);
        sViewsWithIds.put(R.id.order_trafficExpense, 31);
        sViewsWithIds.put(R.id.couponFee, 32);
        sViewsWithIds.put(R.id.activityName, 33);
        sViewsWithIds.put(R.id.remarks, 34);
        sViewsWithIds.put(R.id.pay_layout, 35);
        sViewsWithIds.put(R.id.tv2, 36);
        sViewsWithIds.put(R.id.actualPay, 37);
        sViewsWithIds.put(R.id.pay, 38);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityImmediatelyPurchaseBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array length, one more than the highest slot, 38. Adding a slot to the table
        // means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityImmediatelyPurchaseBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction fails with
        // ClassCastException. The leading 0 is the number of observable fields this binding
        // tracks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[16]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[7]
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.GridLayout) bindings[21]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[34]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            );
        // The root view is slot 0 and has no entry in sViewsWithIds.
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the root view once mapBindings has finished reading it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Schedules a first pass and leaves mDirtyFlags at 0x1 after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Taking the lock keeps this write consistent with the read in hasPendingBindings and the
        // reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings instead of running it inline.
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
