/*
 * Binds a PraiseModel to the praise layout. The constructor maps the view tree, setMode stores the
 * model and flags it, and executeBindings turns the flags into a click listener on btn that calls
 * the model's addPraiseClick. Bit 0x1 marks a new model and bit 0x2 marks invalidateAll, and both
 * are tested with the mask 0x3. One OnClickListenerImpl is created on first need and reused, with
 * its target replaced on each pass.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.praise.model.PraiseModel;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityPraiseBindingImpl extends ActivityPraiseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btn is not in this map: it fills slot 1 through the tag the layout gave it, and the
     * constructor clears that tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.divide_line, 5);
        sViewsWithIds.put(R.id.recycle_view, 6);
        sViewsWithIds.put(R.id.no_data_layout, 7);
        sViewsWithIds.put(R.id.content, 8);
    }
    private final CoordinatorLayout mboundView0;
    /**
     * The cached listener, built on first need and reused across passes.
     */
    private OnClickListenerImpl mModeAddPraiseClickAndroidViewViewOnClickListener;

    public ActivityPraiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPraiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            , (View) bindings[5]
            , (AutoRelativeLayout) bindings[7]
            , (LRecyclerView) bindings[6]
            , (Toolbar) bindings[4]
            , (CollapsingToolbarLayout) bindings[3]
            );
        this.btn.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 2 is the model variable, the same id that setMode passes to notifyPropertyChanged,
        // and every other id is refused.
        if (2 == variableId) {
            setMode((PraiseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMode(PraiseModel Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // The bit is or'd in so that a pending 0x2 from invalidateAll survives, e.g. 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setMode that arrives during the
            // pass sets a bit in the cleared field and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener modelAddPraiseClickAndroidViewViewOnClickListener = null;
        PraiseModel model = mMode;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the listener stays null, and btn loses its click handler.
                if (model != null) {
                    // read (model::addPraiseClick)::new OnClickListenerImpl().setValue(model)
                    modelAddPraiseClickAndroidViewViewOnClickListener = (((mModeAddPraiseClickAndroidViewViewOnClickListener == null) ? (mModeAddPraiseClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModeAddPraiseClickAndroidViewViewOnClickListener).setValue(model));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for either bit, e.g. 0x2 & 0x3 = 2, so a full invalidate rewires the listener
            // even when the model is unchanged.
            this.btn.setOnClickListener(modelAddPraiseClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private PraiseModel value;
        public OnClickListenerImpl setValue(PraiseModel value) {
            this.value = value;
            // Returning null for a null value means no listener without a target gets installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // value is non-null whenever executeBindings installed this listener, because setValue
            // returns null otherwise.
            this.value.addPraiseClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
