/*
 * Drives the praise header. mIsSuggest picks the praiseContent hint, the recordText label and
 * whether an inner layout is hidden. mMode.feedbackContent is shown in praiseContent and kept in
 * step with what the user types. mDirtyFlags uses bit 0x1 for the model, 0x2 for the flag and 0x4
 * for a full refresh, and executeBindings clears them and runs only the blocks whose masks match.
 * A text watcher, attached on a full refresh, calls praiseContentandroidTextAttrChanged, which
 * copies the typed text back into the current model's field without marking anything dirty.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.fenbero.ralrovel.R;

public class PraiseHeadViewBindingImpl extends PraiseHeadViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold the switch and the picture grid found by id; slots 0 to 3 hold the
        // root, praiseContent, the inner layout and recordText found by tag.
        sViewsWithIds.put(R.id.switch_button, 4);
        sViewsWithIds.put(R.id.picture_layout, 5);
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    private final com.zhy.autolayout.AutoLinearLayout mboundView2;

    public PraiseHeadViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PraiseHeadViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.GridLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.praiseContent.setTag(null);
        this.recordText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x4, which falls inside every mask in executeBindings, so the first pass
        // fills all views and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 2 is the model and id 1 is the suggestion flag; any other id returns false.
        if (2 == variableId) {
            setMode((com.fenbero.ralrovel.praise.model.PraiseModel) variable);
        }
        else if (1 == variableId) {
            setIsSuggest((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(com.fenbero.ralrovel.praise.model.PraiseModel Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x1 alone reruns only the feedback text block (mask 0x5) and leaves the hint,
            // label and visibility untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setIsSuggest(Boolean IsSuggest) {
        this.mIsSuggest = IsSuggest;
        synchronized(this) {
            // Bit 0x2 alone reruns only the mask 0x6 block, so switching forms does not reset the
            // typed text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside PraiseModel are not watched; a
        // new feedbackContent reaches the view only through setMode or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so setters called during the pass schedule another
            // pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSuggest = mIsSuggest;
        boolean safeUnboxIsSuggest = false;
        com.fenbero.ralrovel.praise.model.PraiseModel Mode = mMode;
        java.lang.String modeFeedbackContent = null;
        int safeUnboxIsSuggestViewGONEViewVISIBLE = 0;
        java.lang.String safeUnboxIsSuggestRecordTextAndroidStringSuggestRecordRecordTextAndroidStringPraiseRecord = null;
        java.lang.String safeUnboxIsSuggestPraiseContentAndroidStringIWantSaySuggestPraiseContentAndroidStringIWantSay = null;

        if ((dirtyFlags & 0x7L) != 0) {



            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model, modeFeedbackContent stays null and the editor text is set
                    // to null.
                    if (Mode != null) {
                        // read Mode.feedbackContent
                        modeFeedbackContent = Mode.feedbackContent;
                    }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // read android.databinding.ViewDataBinding.safeUnbox(isSuggest)
                    safeUnboxIsSuggest = ViewDataBinding.safeUnbox(isSuggest);
                if((dirtyFlags & 0x6L) != 0) {
                    if(safeUnboxIsSuggest) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read safeUnbox(isSuggest) ? @string/i_want_say_suggest : @string/i_want_say
                    safeUnboxIsSuggestPraiseContentAndroidStringIWantSaySuggestPraiseContentAndroidStringIWantSay = safeUnboxIsSuggest ? praiseContent.getResources().getString(R.string.i_want_say_suggest) : praiseContent.getResources().getString(R.string.i_want_say);
                    // read safeUnbox(isSuggest) ? View.GONE : View.VISIBLE
                    safeUnboxIsSuggestViewGONEViewVISIBLE = safeUnboxIsSuggest ? 8 : 0;
                    // read safeUnbox(isSuggest) ? @string/suggest_record : @string/praise_record
                    safeUnboxIsSuggestRecordTextAndroidStringSuggestRecordRecordTextAndroidStringPraiseRecord = safeUnboxIsSuggest ? recordText.getResources().getString(R.string.suggest_record) : recordText.getResources().getString(R.string.praise_record);
            }
        }
        // Example: setIsSuggest(true) sets only 0x2, so only this block runs, and the inner layout
        // becomes GONE (8), the hint becomes i_want_say_suggest and the label becomes
        // suggest_record. false gives VISIBLE (0), i_want_say and praise_record.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setVisibility(safeUnboxIsSuggestViewGONEViewVISIBLE);
            this.praiseContent.setHint(safeUnboxIsSuggestPraiseContentAndroidStringIWantSaySuggestPraiseContentAndroidStringIWantSay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recordText, safeUnboxIsSuggestRecordTextAndroidStringSuggestRecordRecordTextAndroidStringPraiseRecord);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs before the watcher block, so on the first pass the initial text is set before
            // the watcher is attached.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.praiseContent, modeFeedbackContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh; the three plain text callbacks are null, and only the
            // inverse listener is passed, so each edit ends in onChange below.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.praiseContent, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, praiseContentandroidTextAttrChanged);
        }
    }
    /**
     * Reads the current text of praiseContent and stores it in mMode.feedbackContent; this field
     * write sets no dirty bit, so it causes no rebind.
     */
    private android.databinding.InverseBindingListener praiseContentandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.feedbackContent
            //         is mode.feedbackContent = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(praiseContent);
            // localize variables for thread safety
            // mode
            com.fenbero.ralrovel.praise.model.PraiseModel Mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;



            // Edits made while no model is set are dropped, not stored.
            modeJavaLangObjectNull = (Mode) != (null);
            if (modeJavaLangObjectNull) {




                Mode.feedbackContent = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
