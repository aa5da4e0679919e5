/*
 * Binds the campaign head layout: mapBindings walks the inflated view tree into a 10-slot array
 * using the static id table, slot 0 being the PercentLinearLayout root, and the private
 * constructor casts slots 1 to 9 into the parent's fields. The layout binds no data, so the
 * remaining overrides only keep one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class CampaignHeadViewBindingImpl extends CampaignHeadViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.millSecond gets slot 8, which becomes the TextView passed as millSecond,
        // sixth in the constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adLayout, 1);
        sViewsWithIds.put(R.id.adTitle, 2);
        sViewsWithIds.put(R.id.title_name, 3);
        sViewsWithIds.put(R.id.adTime, 4);
        sViewsWithIds.put(R.id.hour, 5);
        sViewsWithIds.put(R.id.minute, 6);
        sViewsWithIds.put(R.id.second, 7);
        sViewsWithIds.put(R.id.millSecond, 8);
        sViewsWithIds.put(R.id.iv_ad, 9);
    }
    // views
    @NonNull
    private final com.zhy.android.percent.support.PercentLinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CampaignHeadViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CampaignHeadViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // adTime at slot 4 is cast to AutoLinearLayout while its neighbours are percent layouts;
        // each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[1]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[4]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentLinearLayout) bindings[0];
        // The root's plain tag is cleared once slots are mapped, and setRootTag then ties this
        // binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Requesting a rebind after setting the flag lets hasPendingBindings report true
                // until the next pass.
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
        // Every variable id is reported as set though none is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock pairs with the locked write in
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
