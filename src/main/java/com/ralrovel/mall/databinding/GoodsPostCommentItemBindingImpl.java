/*
 * Resolves the post-comment item layout into the thirteen view fields of its superclass and tracks
 * whether a rebind is queued. mapBindings fills a fourteen-slot array. Slot 0 is the
 * PercentRelativeLayout root, kept privately, and slots 1–13 come from the ID table. The
 * constructor casts and reorders those slots into the superclass parameter order. No data is
 * bound, so executeBindings only clears the dirty bit that invalidateAll set.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class GoodsPostCommentItemBindingImpl extends GoodsPostCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow the layout's ID order, and the constructor reorders them. For example,
        // badCommentIcon at slot 12 becomes the first argument, and R.id.layout at slot 4 fills
        // layout_2.
        sViewsWithIds.put(R.id.goodsImage, 1);
        sViewsWithIds.put(R.id.commentContent, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.goodCommentLayout, 5);
        sViewsWithIds.put(R.id.goodCommentIcon, 6);
        sViewsWithIds.put(R.id.goodCommentText, 7);
        sViewsWithIds.put(R.id.middleCommentLayout, 8);
        sViewsWithIds.put(R.id.middleCommentIcon, 9);
        sViewsWithIds.put(R.id.middleCommentText, 10);
        sViewsWithIds.put(R.id.badCommentLayout, 11);
        sViewsWithIds.put(R.id.badCommentIcon, 12);
        sViewsWithIds.put(R.id.badCommentText, 13);
    }
    /**
     * Starts with all bits set, until the constructor's invalidateAll leaves only bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;

    public GoodsPostCommentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 counts root slot 0 plus the thirteen mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private GoodsPostCommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // The root is cast to PercentRelativeLayout, so the layout's top-level view must be that
        // type or construction throws.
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
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit ends the pending state. The EditText and other views keep their
            // current contents.
            mDirtyFlags = 0;
        }
    }
}
