/*
 * Concrete binding for activity_add_mall_address with no bound variables. It finds the nine
 * id-tagged views once and hands them to the parent constructor, keeping only a dirty flag between
 * rebinds. Because nothing is bound, executeBindings only clears that flag, and setVariable and
 * onFieldChange store and observe nothing.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityAddMallAddressBindingImpl extends ActivityAddMallAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use
        // slots 1 to 9 and mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.idCard_layout, 3);
        sViewsWithIds.put(R.id.idCard, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.select_area, 6);
        sViewsWithIds.put(R.id.address_area, 7);
        sViewsWithIds.put(R.id.addressDetail, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    private final AutoRelativeLayout mboundView0;

    public ActivityAddMallAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddMallAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // addressArea comes from slot 7 and line from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (com.zhy.android.percent.support.PercentRelativeLayout) bindings[6]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // The root layout's tag is cleared before setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-bits starting value with a single dirty bit, then asks for a
                // rebind. The lock guards the flag when binding runs on another thread.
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

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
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
            // Clearing the flag is the whole rebind here. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
