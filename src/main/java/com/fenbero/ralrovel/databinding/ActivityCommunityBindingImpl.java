/*
 * Wires the views of the community layout to typed references and keeps a dirty flag for the
 * refresh cycle. The public constructor has mapBindings fill a five-slot array from the inflated
 * tree, using the static id table for slots 1 to 4. The private constructor casts each slot into
 * the superclass fields and the root layout. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock, and since there are no variables or observed fields,
 * a rebind only clears that flag.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

public class ActivityCommunityBindingImpl extends ActivityCommunityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 has no entry here and holds
        // the root layout, so the size passed to mapBindings is the largest slot plus one (4 + 1 =
        // 5).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.move_title_bg, 1);
        sViewsWithIds.put(R.id.activity_text, 2);
        sViewsWithIds.put(R.id.topic_text, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout rootLayout;

    public ActivityCommunityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCommunityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields. The casts follow the superclass
        // parameter order, not slot order, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.support.v4.view.ViewPager) bindings[4]
            );
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root layout; setRootTag then
        // records this binding on root so later lookups can find it.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
