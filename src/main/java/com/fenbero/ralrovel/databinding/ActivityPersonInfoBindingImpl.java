/*
 * The concrete binding for the person-info layout finds its views, fills the base class's fields
 * and runs the binding cycle through one dirty flag. The constructor maps the tree once and then
 * calls invalidateAll to request a rebind. The layout binds no expressions, so executeBindings
 * only clears the flag.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityPersonInfoBindingImpl extends ActivityPersonInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, and numbering starts at 1 because slot
     * 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nick_name, 1);
        sViewsWithIds.put(R.id.sex, 2);
        sViewsWithIds.put(R.id.age_group, 3);
        sViewsWithIds.put(R.id.apartment_name, 4);
        sViewsWithIds.put(R.id.room_no, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.real_name, 7);
        sViewsWithIds.put(R.id.verification_layout, 8);
        sViewsWithIds.put(R.id.verification_result, 9);
        sViewsWithIds.put(R.id.verification_arrow, 10);
    }

    public ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot whose id matches the parameter, e.g. account is R.id.account,
        // slot 6, and parent is the root in slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[1]
            , (AutoLinearLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (EditText) bindings[2]
            , (View) bindings[10]
            , (AutoRelativeLayout) bindings[8]
            , (TextView) bindings[9]
            );
        // Clears the marker tag the root carried for lookup, and setRootTag then attaches this
        // binding to the root.
        this.parent.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and replaces that
        // value with the single bit 0x1.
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
            // True before the first pass and after invalidateAll, and false once executeBindings
            // has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout has no variables, so nothing is stored and the result is true for any id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
