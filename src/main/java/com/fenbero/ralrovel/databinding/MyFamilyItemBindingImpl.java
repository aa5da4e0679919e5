/*
 * Concrete binding for my_family_item that resolves the swipe container, the profile views and the
 * delete button once and has nothing to evaluate afterwards. sViewsWithIds puts swipe_view in slot
 * 1, the profile views in slots 2 to 5 and btnDelete in slot 6 of the seven-slot array from
 * mapBindings, and slot 0 holds the root AutoRelativeLayout. Dirty-flag handling matches the other
 * bindings without variables: invalidateAll sets 0x1 and executeBindings clears it.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.base.view.SwipeMenuView;

public class MyFamilyItemBindingImpl extends MyFamilyItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_view, 1);
        sViewsWithIds.put(R.id.head_image, 2);
        sViewsWithIds.put(R.id.user_type, 3);
        sViewsWithIds.put(R.id.nick_name, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.btnDelete, 6);
    }
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;

    public MyFamilyItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 must exceed the largest slot in sViewsWithIds, which is 6, or the array
        // would have no room for btnDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyFamilyItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order: address 5, btnDelete 6, headImage
        // 2, nickName 4, swipeView 1, userType 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Button) bindings[6]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[4]
            , (SwipeMenuView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for every id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state, and there are no views to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
