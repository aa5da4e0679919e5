/*
 * Resolves the newer comment item layout into the six view fields of its superclass and tracks
 * whether a rebind is queued. mapBindings fills a seven-slot array. Slot 0 is the
 * PercentRelativeLayout root, kept privately, and slots 1–6 come from the ID table. The
 * constructor reorders those slots into the superclass parameter order. The pass binds no data and
 * only clears the dirty bit.
 */
package com.ralrovel.mall.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.mall.R;

public class GoodCommentItemNewBindingImpl extends GoodCommentItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // For example, comment_content sits at slot 5 but is the second constructor argument, and
        // tv_nickname at slot 3 is the last.
        sViewsWithIds.put(R.id.comment, 1);
        sViewsWithIds.put(R.id.headImage, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.comment_date, 4);
        sViewsWithIds.put(R.id.comment_content, 5);
        sViewsWithIds.put(R.id.comment_description, 6);
    }
    /**
     * Starts with all bits set, until the constructor's invalidateAll leaves only bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final com.zhy.android.percent.support.PercentRelativeLayout mboundView0;

    public GoodCommentItemNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 counts root slot 0 plus six mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GoodCommentItemNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhy.android.percent.support.PercentLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.zhy.android.percent.support.PercentRelativeLayout) bindings[0];
        // Removes the root's layout marker, so that setRootTag can link this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, and hasPendingBindings stays true until it runs.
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
        // Accepts any ID and keeps nothing.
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
            // The views are left untouched, and only the pending state ends.
            mDirtyFlags = 0;
        }
    }
}
