/*
 * Binds an activity layout to a PostModel in both directions. Four EditTexts show the model's
 * usedTitle, usedMoney, contactPhone and postContent ObservableFields, user edits are written back
 * into those fields, and a Button forwards clicks to the model's postClick. setMode and the field
 * notifications arriving through onFieldChange each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose bits are set. The constructor maps the views and then calls invalidateAll, which
 * schedules the first full pass; that pass is also the one that attaches the text watchers.
 */
package com.ralrovel.circle.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrovel.circle.BR;
import com.ralrovel.circle.R;

public class ActivityUsedPostBindingImpl extends ActivityUsedPostBinding  {

    /**
     * The layout includes no other layouts, so there is nothing to map for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 6 to 8 hold views that have ids but
        // that this class never updates; they go to the superclass fields. Slots 0 to 5 are the
        // views driven by expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.title_name, 7);
        sViewsWithIds.put(R.id.post_image, 8);
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    /**
     * Its click listener depends only on which model is bound (bit 0x10 or 0x20).
     */
    private final android.widget.Button mboundView1;
    /**
     * Two-way bound to mode.usedTitle: it shows the field and writes edits back through
     * mboundView2androidTextAttrChanged.
     */
    private final android.widget.EditText mboundView2;
    /**
     * Two-way bound to mode.usedMoney.
     */
    private final android.widget.EditText mboundView3;
    /**
     * Two-way bound to mode.contactPhone.
     */
    private final android.widget.EditText mboundView4;
    /**
     * Two-way bound to mode.postContent.
     */
    private final android.widget.EditText mboundView5;
    // listeners
    private ActivityUsedPostBindingImpl.OnClickListenerImpl mModePostClickAndroidViewViewOnClickListener;
    /**
     * Runs on each text change of mboundView2 and stores the new text into the current model's
     * usedTitle. If no model or no field is set, the edit is simply not stored. Calling set makes
     * the field notify, which comes back through onFieldChange slot 0 and marks bit 0x1, so the
     * view is refreshed from the field on the next pass.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.usedTitle.get()
            //         is mode.usedTitle.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mode.usedTitle != null
            boolean modeUsedTitleJavaLangObjectNull = false;
            // mode.usedTitle
            android.databinding.ObservableField<java.lang.String> modeUsedTitle1 = null;
            // mode != null
            boolean modeJavaLangObjectNull = false;
            // mode
            com.ralrovel.circle.main.model.PostModel mode = mMode;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                modeUsedTitle1 = mode.usedTitle;

                modeUsedTitleJavaLangObjectNull = (modeUsedTitle1) != (null);
                if (modeUsedTitleJavaLangObjectNull) {




                    modeUsedTitle1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the title listener, for mboundView3 and mode.usedMoney (slot 3, bit 0x8).
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.usedMoney.get()
            //         is mode.usedMoney.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mode.usedMoney != null
            boolean modeUsedMoneyJavaLangObjectNull = false;
            // mode.usedMoney
            android.databinding.ObservableField<java.lang.String> modeUsedMoney1 = null;
            // mode != null
            boolean modeJavaLangObjectNull = false;
            // mode
            com.ralrovel.circle.main.model.PostModel mode = mMode;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                modeUsedMoney1 = mode.usedMoney;

                modeUsedMoneyJavaLangObjectNull = (modeUsedMoney1) != (null);
                if (modeUsedMoneyJavaLangObjectNull) {




                    modeUsedMoney1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, for mboundView4 and mode.contactPhone (slot 1, bit 0x2).
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.contactPhone.get()
            //         is mode.contactPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mode.contactPhone != null
            boolean modeContactPhoneJavaLangObjectNull = false;
            // mode != null
            boolean modeJavaLangObjectNull = false;
            // mode
            com.ralrovel.circle.main.model.PostModel mode = mMode;
            // mode.contactPhone
            android.databinding.ObservableField<java.lang.String> modeContactPhone1 = null;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                modeContactPhone1 = mode.contactPhone;

                modeContactPhoneJavaLangObjectNull = (modeContactPhone1) != (null);
                if (modeContactPhoneJavaLangObjectNull) {




                    modeContactPhone1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, for mboundView5 and mode.postContent (slot 2, bit 0x4).
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.postContent.get()
            //         is mode.postContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mode.postContent != null
            boolean modePostContentJavaLangObjectNull = false;
            // mode
            com.ralrovel.circle.main.model.PostModel mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;
            // mode.postContent
            android.databinding.ObservableField<java.lang.String> modePostContent1 = null;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                modePostContent1 = mode.postContent;

                modePostContentJavaLangObjectNull = (modePostContent1) != (null);
                if (modePostContentJavaLangObjectNull) {




                    modePostContent1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array. Slots 0 to 5 are the bound
     * views, and slots 6 to 8 are filled through sViewsWithIds.
     */
    public ActivityUsedPostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUsedPostBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots (0 to 3) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[6]
            , (android.widget.GridLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        // Clears the tag that mapping used to locate each view, so the tag no longer carries
        // binding markers.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        // Associates the root view with this binding so later lookups on that view find it.
        setRootTag(root);
        // Schedules the first pass; without it the views would stay empty and the watchers would
        // never be attached.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20 instead of OR-ing. Every mask tested in executeBindings contains 0x20, so
     * one bit forces all values to be re-read. It is also the only bit that re-attaches the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any dirty bit is still waiting for executeBindings to consume it.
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
        // Only the variable id BR.mode belongs to this layout. For any other id the method returns
        // false and changes nothing; a value of the wrong type fails the cast.
        if (BR.mode == variableId) {
            setMode((com.ralrovel.circle.main.model.PostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x10 is set, so the next pass reads the new model. Bit 0x10
     * is in masks 0x30 through 0x38, so the listener and all four fields are re-read and
     * re-registered.
     */
    public void setMode(com.ralrovel.circle.main.model.PostModel Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets observers of this binding's mode property know it changed.
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 usedTitle, 1 contactPhone, 2
        // postContent, 3 usedMoney. This is not the order of the views. An unknown slot returns
        // false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeModeUsedTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModeContactPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModePostContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModeUsedMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so only that id marks bit 0x1. Any other field id
     * is ignored.
     */
    private boolean onChangeModeUsedTitle(android.databinding.ObservableField<java.lang.String> ModeUsedTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: marks bit 0x2 for the contact phone view.
     */
    private boolean onChangeModeContactPhone(android.databinding.ObservableField<java.lang.String> ModeContactPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2: marks bit 0x4 for the post content view.
     */
    private boolean onChangeModePostContent(android.databinding.ObservableField<java.lang.String> ModePostContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: marks bit 0x8 for the money view.
     */
    private boolean onChangeModeUsedMoney(android.databinding.ObservableField<java.lang.String> ModeUsedMoney, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads all needed model values first and then writes the views, each guarded by its own mask.
     * For example, after setMode alone the flags are 0x10. 0x10 & 0x31 is nonzero, so the title is
     * reloaded, but 0x10 & 0x20 is zero, so the watchers are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means bits set during this pass stay for the
        // next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeUsedTitleJavaLangObjectGet = null;
        java.lang.String modeContactPhoneJavaLangObjectGet = null;
        java.lang.String modePostContentJavaLangObjectGet = null;
        com.ralrovel.circle.main.model.PostModel mode = mMode;
        com.ralrovel.circle.main.model.PostModel modeJavaLangObjectNull = null;
        ActivityUsedPostBindingImpl.OnClickListenerImpl modePostClickAndroidViewViewOnClickListenerValue = null;
        java.lang.String modeUsedMoneyJavaLangObjectGet = null;
        android.databinding.ObservableField<java.lang.String> modeUsedTitle = null;
        android.databinding.ObservableField<java.lang.String> modeContactPhone = null;
        android.databinding.ObservableField<java.lang.String> modePostContent = null;
        android.databinding.ObservableField<java.lang.String> modeUsedMoney = null;

        // 0x3f is all six bits; if none is set, no model value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x30 means the model was replaced or a full pass was requested; the click listener
            // depends on nothing else.
            if (((dirtyFlags & 0x30L) != 0)) {
                    if (mode != null) {
                        // read mode::postClick
                        modeJavaLangObjectNull = mode;
                    }

                // With a null model the value stays null, and the button then gets a null
                // listener.
                if (modeJavaLangObjectNull != null) {
                    // One listener instance is reused; setValue only changes which model it
                    // forwards to.
                    if (mModePostClickAndroidViewViewOnClickListener == null) {
                        mModePostClickAndroidViewViewOnClickListener = new ActivityUsedPostBindingImpl.OnClickListenerImpl();
                    }
                    modePostClickAndroidViewViewOnClickListenerValue = mModePostClickAndroidViewViewOnClickListener.setValue(modeJavaLangObjectNull);
                }
            }
            // 0x31 adds the usedTitle notification bit. For example, usedTitle.set("a") leaves
            // flags 0x1: only this block and the title setText match, and the other three fields
            // are not touched.
            if (((dirtyFlags & 0x31L) != 0)) {


                    if (mode != null) {
                        // read mode.usedTitle
                        modeUsedTitle = mode.usedTitle;
                    }
                    // Moves the slot 0 observer to the current field, or drops it when the field
                    // is null, so the field of a replaced model no longer triggers rebinds.
                    updateRegistration(0, modeUsedTitle);


                    if (modeUsedTitle != null) {
                        // read mode.usedTitle.get()
                        modeUsedTitleJavaLangObjectGet = modeUsedTitle.get();
                    }
            }
            // 0x32: contactPhone notified (0x2), or model or full pass.
            if (((dirtyFlags & 0x32L) != 0)) {


                    if (mode != null) {
                        // read mode.contactPhone
                        modeContactPhone = mode.contactPhone;
                    }
                    // Registers the current contactPhone in slot 1, matching onFieldChange case 1.
                    updateRegistration(1, modeContactPhone);


                    if (modeContactPhone != null) {
                        // read mode.contactPhone.get()
                        modeContactPhoneJavaLangObjectGet = modeContactPhone.get();
                    }
            }
            // 0x34: postContent notified (0x4), or model or full pass.
            if (((dirtyFlags & 0x34L) != 0)) {


                    if (mode != null) {
                        // read mode.postContent
                        modePostContent = mode.postContent;
                    }
                    // Registers the current postContent in slot 2.
                    updateRegistration(2, modePostContent);


                    if (modePostContent != null) {
                        // read mode.postContent.get()
                        modePostContentJavaLangObjectGet = modePostContent.get();
                    }
            }
            // 0x38: usedMoney notified (0x8), or model or full pass.
            if (((dirtyFlags & 0x38L) != 0)) {


                    if (mode != null) {
                        // read mode.usedMoney
                        modeUsedMoney = mode.usedMoney;
                    }
                    // Registers the current usedMoney in slot 3.
                    updateRegistration(3, modeUsedMoney);


                    if (modeUsedMoney != null) {
                        // read mode.usedMoney.get()
                        modeUsedMoneyJavaLangObjectGet = modeUsedMoney.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Receives null when no model is bound, which clears any earlier listener.
            this.mboundView1.setOnClickListener(modePostClickAndroidViewViewOnClickListenerValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The text is null when the model or its field is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modeUsedTitleJavaLangObjectGet);
        }
        // Bit 0x20 comes only from invalidateAll. The inverse listeners read mMode at each edit,
        // so a model change does not require re-attaching them.
        if ((dirtyFlags & 0x20L) != 0) {

            // The before, on and after callbacks are null; only the inverse listener is called
            // when the text changes.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Money is written from the value read under mask 0x38.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modeUsedMoneyJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modeContactPhoneJavaLangObjectGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modePostContentJavaLangObjectGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrovel.circle.main.model.PostModel value;
        /**
         * Returns null for a null model, so the caller installs no listener at all rather than one
         * with nothing to forward to.
         */
        public OnClickListenerImpl setValue(com.ralrovel.circle.main.model.PostModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's postClick.
            this.value.postClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode.usedTitle
        flag 1 (0x2L): mode.contactPhone
        flag 2 (0x4L): mode.postContent
        flag 3 (0x8L): mode.usedMoney
        flag 4 (0x10L): mode
        flag 5 (0x20L): null
    flag mapping end*/
}
