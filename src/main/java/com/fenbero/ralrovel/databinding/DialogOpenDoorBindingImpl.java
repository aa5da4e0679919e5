/*
 * Fills the open-door dialog binding by finding its thirteen id-bearing views and the root in one
 * tree walk. mapBindings puts each view at the index that sViewsWithIds gives it, with index 0
 * kept for the root. The private constructor then casts each slot to its field's type. The layout
 * binds no expressions, so a single dirty bit only forces one pass, and executeBindings just
 * clears the flags.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class DialogOpenDoorBindingImpl extends DialogOpenDoorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings returns. The values run from 1 to 13
     * and must stay below the 14 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.main_door_layout, 2);
        sViewsWithIds.put(R.id.shake_btn, 3);
        sViewsWithIds.put(R.id.door_layout, 4);
        sViewsWithIds.put(R.id.grid_view, 5);
        sViewsWithIds.put(R.id.code_layout, 6);
        sViewsWithIds.put(R.id.code_image, 7);
        sViewsWithIds.put(R.id.code_image_layout, 8);
        sViewsWithIds.put(R.id.one_key_open, 9);
        sViewsWithIds.put(R.id.animation_image, 10);
        sViewsWithIds.put(R.id.main_code_layout, 11);
        sViewsWithIds.put(R.id.door_name, 12);
        sViewsWithIds.put(R.id.main_code_image, 13);
    }
    public DialogOpenDoorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogOpenDoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so parent is the dialog's root view itself. localFieldCount is 0
        // because no observables are registered.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (AutoRelativeLayout) bindings[8]
            , (AutoRelativeLayout) bindings[6]
            , (ScrollView) bindings[4]
            , (TextView) bindings[12]
            , (GridLayout) bindings[5]
            , (ImageView) bindings[13]
            , (AutoLinearLayout) bindings[11]
            , (AutoRelativeLayout) bindings[2]
            , (View) bindings[9]
            , (AutoRelativeLayout) bindings[0]
            , (View) bindings[3]
            , (WebView) bindings[1]
            );
        // Clears the root's plain tag, which the layout scan reads, before setRootTag attaches
        // this binding to the root so that bind(root) can return it.
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. Setting it keeps hasPendingBindings true until the
                // scheduled executeBindings resets it.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so a binding is pending even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
