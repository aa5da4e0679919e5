/*
 * Binds the comment item layout: it looks up the head_image, nick_name, comment_time,
 * comment_content and reply_layout views by id once and hands them to the parent class. A dirty
 * flag records whether a rebind is pending. The constructor marks the binding dirty and requests a
 * rebind. executeBindings then only clears the flag, because nothing here is bound to an
 * expression.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.ralrovel.circle.R;

public class CommentItemBindingImpl extends CommentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is the root, so these five ids
     * take slots 1 to 5 and mapBindings is asked for 6 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_image, 1);
        sViewsWithIds.put(R.id.nick_name, 2);
        sViewsWithIds.put(R.id.comment_time, 3);
        sViewsWithIds.put(R.id.comment_content, 4);
        sViewsWithIds.put(R.id.reply_layout, 5);
    }

    private final com.zhy.autolayout.AutoLinearLayout mboundView0;

    public CommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gave that id. For example, bindings[4] is the
     * comment_content TextView and bindings[1] is the head_image RoundedImageView. Changing the
     * map without changing these indices would cast the wrong view.
     */
    private CommentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.GridLayout) bindings[5]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root so a
        // later lookup from the view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
