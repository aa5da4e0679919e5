/*
 * Binds the views of the sort_list_item layout, whose root is a percent-based linear layout, to
 * the fields of SortListItemBinding. mapBindings fills 34 slots in one pass over the tree. Slot 0
 * holds the root. Slots 1 to 6 hold the header and list containers, and each selling slot takes
 * nine consecutive slots: 7 to 15 for the first, 16 to 24 for the second and 25 to 33 for the
 * third. The private constructor casts those slots into the base fields. With no variables, a
 * single dirty flag set by invalidateAll and cleared by executeBindings is the only state.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class SortListItemBindingImpl extends SortListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The constructor reads views by these numbers, so every id needs a unique slot below 34;
        // the first item of each selling block is its container: 7, 16 and 25.
        sViewsWithIds.put(R.id.channel_image, 1);
        sViewsWithIds.put(R.id.goodsListLayout, 2);
        sViewsWithIds.put(R.id.rl_channel, 3);
        sViewsWithIds.put(R.id.channel_name, 4);
        sViewsWithIds.put(R.id.more, 5);
        sViewsWithIds.put(R.id.rl_shop, 6);
        sViewsWithIds.put(R.id.sellingLayout, 7);
        sViewsWithIds.put(R.id.hot_image, 8);
        sViewsWithIds.put(R.id.channelLabel1, 9);
        sViewsWithIds.put(R.id.goods_name, 10);
        sViewsWithIds.put(R.id.hot_price_one_left, 11);
        sViewsWithIds.put(R.id.hot_price, 12);
        sViewsWithIds.put(R.id.hot_price_one_right, 13);
        sViewsWithIds.put(R.id.prime_price, 14);
        sViewsWithIds.put(R.id.label_01, 15);
        sViewsWithIds.put(R.id.sellingLayout_two, 16);
        sViewsWithIds.put(R.id.hot_image_two, 17);
        sViewsWithIds.put(R.id.channelLabel2, 18);
        sViewsWithIds.put(R.id.goods_name_two, 19);
        sViewsWithIds.put(R.id.hot_price_two_left, 20);
        sViewsWithIds.put(R.id.hot_price_two, 21);
        sViewsWithIds.put(R.id.hot_price_two_right, 22);
        sViewsWithIds.put(R.id.prime_price_two, 23);
        sViewsWithIds.put(R.id.label_02, 24);
        sViewsWithIds.put(R.id.sellingLayout_three, 25);
        sViewsWithIds.put(R.id.hot_image_three, 26);
        sViewsWithIds.put(R.id.channelLabel3, 27);
        sViewsWithIds.put(R.id.goods_name_three, 28);
        sViewsWithIds.put(R.id.hot_price_three_left, 29);
        sViewsWithIds.put(R.id.hot_price_three, 30);
        sViewsWithIds.put(R.id.hot_price_three_right, 31);
        sViewsWithIds.put(R.id.prime_price_three, 32);
        sViewsWithIds.put(R.id.label_03, 33);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;

    public SortListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one root slot plus the 33 ids mapped above; adding an id without raising it would
        // put the new slot out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private SortListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base class's parameter order, not slot order; for example,
        // channelLabel2 comes from bindings[18], the third slot of the second block (16 + 2).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[3]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[6]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[7]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[25]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[16]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks a full rebind as pending, and requestRebind then asks the
                // base class to schedule executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used for writes, so a concurrent invalidateAll is either
            // fully seen or not seen at all.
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
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flag is all the binding step does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
