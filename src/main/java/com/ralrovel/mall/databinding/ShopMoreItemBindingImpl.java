/*
 * Binds the views of the shop_more_item layout, whose root is an auto-scaling relative layout, to
 * the fields of ShopMoreItemBinding. One pass by mapBindings fills a 13-slot array, with slot 0
 * for the root and slots 1 to 12 taken from sViewsWithIds. The private constructor then casts each
 * slot into place. No variables or observable fields exist, so a single dirty flag is the only
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class ShopMoreItemBindingImpl extends ShopMoreItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here are what the constructor indexes; renumbering one requires changing
        // the matching bindings[...] cast as well.
        sViewsWithIds.put(R.id.goods_image, 1);
        sViewsWithIds.put(R.id.topLabel, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.bulk_icon, 4);
        sViewsWithIds.put(R.id.goods_name, 5);
        sViewsWithIds.put(R.id.add_car, 6);
        sViewsWithIds.put(R.id.price_left_icon, 7);
        sViewsWithIds.put(R.id.price_left, 8);
        sViewsWithIds.put(R.id.price_right, 9);
        sViewsWithIds.put(R.id.prime_price, 10);
        sViewsWithIds.put(R.id.saleType, 11);
        sViewsWithIds.put(R.id.discount, 12);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public ShopMoreItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ShopMoreItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base class's parameters rather than the slots, so addCar comes
        // from bindings[6] because add_car maps to 6, and topLabel comes from bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this lock, like every other access to the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the only work is marking the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
