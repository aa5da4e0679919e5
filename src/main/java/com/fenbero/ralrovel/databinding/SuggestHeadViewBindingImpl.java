/*
 * Keeps the suggest_head_view text field in step with a PraiseModel in both directions. setMode
 * and invalidateAll record dirty bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock and copies mode.feedbackContent into the
 * EditText. On a full refresh it also attaches a text watcher that runs
 * praiseContentandroidTextAttrChanged, and that listener writes edited text back into
 * mode.feedbackContent. So a model change and a user edit both end up in the same field.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.praise.model.PraiseModel;

public class SuggestHeadViewBindingImpl extends SuggestHeadViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_button, 2);
        sViewsWithIds.put(R.id.picture_layout, 3);
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener praiseContentandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the EditText text changes. It reads the text as a String and stores it in
        // whatever model is set at that moment, so after a later setMode, edits go to the new
        // model. With no model set, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mode.feedbackContent
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(praiseContent);
            // localize variables for thread safety
            // mode
            PraiseModel mode = mMode;
            // mode != null
            boolean modeFeedbackContentJavaLangObjectNull = false;



            modeFeedbackContentJavaLangObjectNull = (mode) != (null);
            if (modeFeedbackContentJavaLangObjectNull) {




                mode.feedbackContent = ((java.lang.String) (callbackArg_0));
            }
        }
    };

    public SuggestHeadViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, text field, switch and picture grid.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SuggestHeadViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            );
        // Clears the tags on the views that mapBindings located by tag rather than by id.
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.praiseContent.setTag(null);
        setRootTag(root);
        // Ends construction with a full refresh, so the first executeBindings both sets the text
        // and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. 0x2 alone passes both the 0x3 text
                // check and the 0x2 watcher check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only id this binding accepts. Any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setMode((PraiseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable PraiseModel Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Sets only 0x1, so the next pass rewrites the text but does not attach the watcher
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes zero local fields, so there is nothing observed here that could
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means bits set while this pass runs
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mode
        PraiseModel mode = mMode;
        // mode != null
        boolean modeJavaLangObjectNull = false;
        // mode.feedbackContent
        java.lang.String modeFeedbackContent = null;

        // With a null mode, modeFeedbackContent stays null and setText receives that null.
        modeJavaLangObjectNull = (mode) != (null);
        if (modeJavaLangObjectNull) {


            modeFeedbackContent = mode.feedbackContent;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.praiseContent, modeFeedbackContent);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The three null callbacks leave only the inverse listener attached, so each text
            // change calls onChange above.
            TextViewBindingAdapter.setTextWatcher(this.praiseContent, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, praiseContentandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): null
    flag mapping end*/
}
