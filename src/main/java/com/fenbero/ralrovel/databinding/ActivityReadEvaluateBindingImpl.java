/*
 * Fills the ten ActivityReadEvaluateBinding fields from the views of the inflated
 * activity_read_evaluate layout, whose root is an AutoLinearLayout. mapBindings places each view
 * at the slot given by sViewsWithIds, and the private constructor casts those slots into the
 * parent's fields. A single dirty bit, set in invalidateAll and cleared in executeBindings, drives
 * hasPendingBindings, and no view values are bound here.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityReadEvaluateBindingImpl extends ActivityReadEvaluateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.evaluate_content, 1);
        sViewsWithIds.put(R.id.attitude_rate, 2);
        sViewsWithIds.put(R.id.attitude_evaluate, 3);
        sViewsWithIds.put(R.id.speed_rate, 4);
        sViewsWithIds.put(R.id.speed_evaluate, 5);
        sViewsWithIds.put(R.id.satisfaction_rate, 6);
        sViewsWithIds.put(R.id.satisfaction_evaluate, 7);
        sViewsWithIds.put(R.id.bad_evaluate_layout, 8);
        sViewsWithIds.put(R.id.tag_layout, 9);
        sViewsWithIds.put(R.id.bad_evaluate_content, 10);
    }
    // views
    @NonNull
    private final AutoLinearLayout mboundView0;

    public ActivityReadEvaluateBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReadEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order: attitudeEvaluate reads slot 3 and
        // attitudeRate slot 2, because R.id.attitude_rate was mapped to 2 and
        // R.id.attitude_evaluate to 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (RatingBar) bindings[2]
            , (TextView) bindings[10]
            , (AutoLinearLayout) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (RatingBar) bindings[6]
            , (TextView) bindings[5]
            , (RatingBar) bindings[4]
            , (TagFlowLayout) bindings[9]
            );
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value of mDirtyFlags with bit 0, the only flag
                // this class defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending, and the lock keeps this read
            // consistent with invalidateAll and executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, with a local field count of 0, so no change can trigger a
        // rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending state is reset; no view is updated, because the class binds no
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
