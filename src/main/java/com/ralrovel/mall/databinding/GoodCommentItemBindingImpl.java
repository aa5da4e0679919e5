/*
 * Resolves the comment item layout into the eight view fields of its superclass and tracks whether
 * a rebind is queued. mapBindings fills a nine-slot array. Slot 0 is the PercentRelativeLayout
 * root, kept privately, and slots 1–8 come from the ID table. The constructor reorders those slots
 * into the superclass parameter order. No data is bound, so the pass only clears the dirty bit.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class GoodCommentItemBindingImpl extends GoodCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the view IDs, and the constructor reorders them. For example,
        // comment_content at slot 7 becomes the first argument, and commentLayout at slot 1
        // becomes the second.
        sViewsWithIds.put(R.id.commentLayout, 1);
        sViewsWithIds.put(R.id.rl, 2);
        sViewsWithIds.put(R.id.head_image, 3);
        sViewsWithIds.put(R.id.commenter_name, 4);
        sViewsWithIds.put(R.id.comment_time, 5);
        sViewsWithIds.put(R.id.comment_result, 6);
        sViewsWithIds.put(R.id.comment_content, 7);
        sViewsWithIds.put(R.id.gridView, 8);
    }
    /**
     * Starts with all bits set, until the constructor's invalidateAll leaves only bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;

    public GoodCommentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 counts root slot 0 plus the eight mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GoodCommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.GridLayout) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[2]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        // Removes the root's layout marker, then setRootTag records this binding on the root for
        // later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings reports true until it runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable ID is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never signals a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit ends the pending state, and no view is written.
            mDirtyFlags = 0;
        }
    }
}
