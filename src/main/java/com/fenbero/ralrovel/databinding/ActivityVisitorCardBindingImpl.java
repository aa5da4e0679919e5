/*
 * Builds the typed view holder for the visitor-card screen from its inflated tree. A static table
 * gives each of 31 view ids a slot from 1 to 31. The base class's mapBindings fills a 32-entry
 * array with the root at slot 0, and the private constructor casts each slot into the parent's
 * view fields. Dirty state is one long guarded by the instance lock. invalidateAll sets bit 0 and
 * asks for a rebind, and executeBindings only clears it, since the layout declares no expressions
 * or variables.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.fenbero.ralrovel.R;

public class ActivityVisitorCardBindingImpl extends ActivityVisitorCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay unique and below the array size passed to mapBindings, so adding
        // an id means growing that size as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.divide_line, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.visitor_name, 6);
        sViewsWithIds.put(R.id.man, 7);
        sViewsWithIds.put(R.id.woman, 8);
        sViewsWithIds.put(R.id.driver_layout, 9);
        sViewsWithIds.put(R.id.is_driver, 10);
        sViewsWithIds.put(R.id.car_number_layout, 11);
        sViewsWithIds.put(R.id.car_no_layout, 12);
        sViewsWithIds.put(R.id.editText, 13);
        sViewsWithIds.put(R.id.tv_01, 14);
        sViewsWithIds.put(R.id.tv_02, 15);
        sViewsWithIds.put(R.id.tv_03, 16);
        sViewsWithIds.put(R.id.tv_04, 17);
        sViewsWithIds.put(R.id.tv_05, 18);
        sViewsWithIds.put(R.id.tv_06, 19);
        sViewsWithIds.put(R.id.tv_07, 20);
        sViewsWithIds.put(R.id.tv_08, 21);
        sViewsWithIds.put(R.id.tv_09, 22);
        sViewsWithIds.put(R.id.parking_place_layout, 23);
        sViewsWithIds.put(R.id.parking_space_layout, 24);
        sViewsWithIds.put(R.id.add, 25);
        sViewsWithIds.put(R.id.visitor_number, 26);
        sViewsWithIds.put(R.id.reduce, 27);
        sViewsWithIds.put(R.id.visit_time, 28);
        sViewsWithIds.put(R.id.leave_time, 29);
        sViewsWithIds.put(R.id.submit, 30);
        sViewsWithIds.put(R.id.keyboard_view, 31);
    }
    // views
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityVisitorCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 32 is 31 id slots plus slot 0 for the root; an id mapped to slot 32 or higher would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: add is slot
        // 25 but comes first, and woman, slot 8, comes last. Each cast must match the view class
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[25]
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[12]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[10]
            , (android.inputmethodservice.KeyboardView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.support.v4.widget.NestedScrollView) bindings[5]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[23]
            , (android.widget.GridLayout) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // The root view's layout tag is cleared before setRootTag records this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set all 64 flag bits, so the first pending
        // state is bit 0 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables or observed fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so scheduling the rebind never holds
        // it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or after any invalidateAll, until the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are stored here: any id is reported as set and no state changes.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a rebind consists only of clearing the flag, which turns
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
