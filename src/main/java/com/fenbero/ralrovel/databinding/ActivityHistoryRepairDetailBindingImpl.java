/*
 * Concrete binding for activity_history_repair_detail that only finds its views and hands them to
 * the base class; it declares no variables and observes no fields. Every named view is looked up
 * by id through the static table, and the root CoordinatorLayout is kept privately. Binding passes
 * push nothing and only clear the dirty flag.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityHistoryRepairDetailBindingImpl extends ActivityHistoryRepairDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the view's index in the bindings array. Index 0 is reserved for the root,
        // which is found through its binding tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.divide_line, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.parent, 7);
        sViewsWithIds.put(R.id.type_name, 8);
        sViewsWithIds.put(R.id.process_statue, 9);
        sViewsWithIds.put(R.id.service_time, 10);
        sViewsWithIds.put(R.id.remark, 11);
        sViewsWithIds.put(R.id.image_layout, 12);
        sViewsWithIds.put(R.id.process_layout, 13);
        sViewsWithIds.put(R.id.process_name, 14);
        sViewsWithIds.put(R.id.process_time, 15);
        sViewsWithIds.put(R.id.process_remark, 16);
        sViewsWithIds.put(R.id.process_image_layout, 17);
        sViewsWithIds.put(R.id.evaluate_layout, 18);
        sViewsWithIds.put(R.id.evaluate_result, 19);
        sViewsWithIds.put(R.id.evaluate_desc, 20);
        sViewsWithIds.put(R.id.evaluate_time, 21);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityHistoryRepairDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at index 0 plus the twenty-one ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryRepairDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes must line up with the base constructor's parameter order. For example, the
        // second argument is index 5 (btn), the tenth is index 7 (parent) and the last is index 8
        // (type_name).
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (TextView) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[20]
            , (AutoLinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (GridLayout) bindings[12]
            , (NestedScrollView) bindings[6]
            , (AutoLinearLayout) bindings[7]
            , (GridLayout) bindings[17]
            , (AutoLinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (Toolbar) bindings[3]
            , (CollapsingToolbarLayout) bindings[2]
            , (TextView) bindings[8]
            );
        // The root CoordinatorLayout has no public field in the base class and is kept only here.
        this.mboundView0 = (CoordinatorLayout) bindings[0];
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
