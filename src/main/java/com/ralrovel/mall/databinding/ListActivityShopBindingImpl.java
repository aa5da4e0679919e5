/*
 * Concrete binding for list_activity_shop, a layout with no variables or expressions. Construction
 * maps the view tree into an array, casts each slot into the parent's typed fields and marks the
 * binding dirty; the later rebind pass only clears that mark. The dirty-flag word, read and
 * written under a lock on this, is the only mutable state, and hasPendingBindings reports it.
 */
package com.ralrovel.mall.databinding;

import android.view.View;

import com.ralrovel.mall.R;

@SuppressWarnings("unchecked")
public  class ListActivityShopBindingImpl extends ListActivityShopBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goodInfo, 1);
        sViewsWithIds.put(R.id.goodsImage, 2);
        sViewsWithIds.put(R.id.goodsName, 3);
        sViewsWithIds.put(R.id.flow_layout_label, 4);
        sViewsWithIds.put(R.id.goods_description, 5);
        sViewsWithIds.put(R.id.marketPrice, 6);
        sViewsWithIds.put(R.id.current_price_name, 7);
        sViewsWithIds.put(R.id.goodsPrice, 8);
        sViewsWithIds.put(R.id.divideLine, 9);
    }
    // views
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;

    public ListActivityShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 10 is the root plus the nine id entries, giving slots 0 to 9. For example,
        // currentPriceName gets bindings[7] because R.id.current_price_name is mapped to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListActivityShopBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and stands for a full rebind; requestRebind then schedules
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
        // Accepts every variable id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the flags, so hasPendingBindings returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
