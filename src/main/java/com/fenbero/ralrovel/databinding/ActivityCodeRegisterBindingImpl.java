/*
 * Two-way binding between the code-register form and a CodeRegisterModel. executeBindings pushes
 * the model's phoneNumber, inviteCode, password, userName and nickName into five EditTexts. It
 * wires the image view and the button to the model's passwordClick and submitAndlogin. It also
 * sets the password field's input type and the image's selected state from the observable
 * isPasswordType. Text watchers, attached on the first pass, copy each edit back into the matching
 * model field while a model is set. Three dirty bits decide what reruns: 0x1 for an isPasswordType
 * change, 0x2 for a new model and 0x4 for the initial full pass.
 */
package com.fenbero.ralrovel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityCodeRegisterBindingImpl extends ActivityCodeRegisterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id here; mapBindings fills the eight slots, the root plus seven
        // views, without an id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    /**
     * Views 1, 2, 3, 5 and 6 are the text fields for phoneNumber, inviteCode, password, userName
     * and nickName. View 4 is the image whose clicks go to passwordClick and whose selected state
     * follows !isPasswordType. View 7 is the button wired to submitAndlogin.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mModePasswordClickAndroidViewViewOnClickListener;
    /**
     * Both click listener objects are created on first use and then reused; setValue points them
     * at the current model whenever the model bit is processed.
     */
    private OnClickListenerImpl1 mModeSubmitAndloginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Copies the field's text into mode.phoneNumber. While no model is set, the typed text is
        // dropped, and write-back starts once setMode supplies one.
        @Override
        public void onChange() {
            // Inverse of mode.phoneNumber
            //         is mode.phoneNumber = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // mode
            com.fenbero.ralrovel.login.model.CodeRegisterModel mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                mode.phoneNumber = callbackArg_0;
            }
        }
    };
    /**
     * Same write-back pattern, from mboundView2 into mode.inviteCode.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.inviteCode
            //         is mode.inviteCode = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // mode
            com.fenbero.ralrovel.login.model.CodeRegisterModel mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                mode.inviteCode = callbackArg_0;
            }
        }
    };
    /**
     * Same write-back pattern, from mboundView3 into mode.password, whatever input type the field
     * currently has.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.password
            //         is mode.password = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mode
            com.fenbero.ralrovel.login.model.CodeRegisterModel mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                mode.password = callbackArg_0;
            }
        }
    };
    /**
     * Same write-back pattern, from mboundView5 into mode.userName.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.userName
            //         is mode.userName = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mode
            com.fenbero.ralrovel.login.model.CodeRegisterModel mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                mode.userName = callbackArg_0;
            }
        }
    };
    /**
     * Same write-back pattern, from mboundView6 into mode.nickName.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.nickName
            //         is mode.nickName = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mode
            com.fenbero.ralrovel.login.model.CodeRegisterModel mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                mode.nickName = callbackArg_0;
            }
        }
    };

    public ActivityCodeRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: index 0 is the root and 1 to 7 are the views cast in the private
        // constructor. There are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCodeRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the single observer slot that executeBindings fills with
        // updateRegistration(0, ...) for isPasswordType.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the initial-pass bit. Both the 0x7L and 0x6L masks include it, so the
                // first executeBindings binds every value, both listeners and all five text
                // watchers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, from setMode or
            // from an isPasswordType change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is mode, matching the notifyPropertyChanged(2) in setMode; any other id
        // leaves the binding unchanged and returns false.
        if (2 == variableId) {
            setMode((com.fenbero.ralrovel.login.model.CodeRegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.fenbero.ralrovel.login.model.CodeRegisterModel Mode) {
        // Storing a model sets bit 0x2, which refreshes listeners and texts. Through the 0x7L
        // mask, the same bit also rereads isPasswordType and re-registers its observer.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isPasswordType observable registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModeIsPasswordType((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of the observable's value (fieldId 0) sets bit 0x1; returning true lets the
     * base class schedule a rebind.
     */
    private boolean onChangeModeIsPasswordType(android.databinding.ObservableBoolean ModeIsPasswordType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableBoolean modeIsPasswordType = null;
        boolean modeIsPasswordTypeGet = false;
        OnClickListenerImpl modePasswordClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modeSubmitAndloginAndroidViewViewOnClickListener = null;
        java.lang.String modePhoneNumber = null;
        java.lang.String modeInviteCode = null;
        java.lang.String modePassword = null;
        java.lang.String modeUserName = null;
        java.lang.String modeNickName = null;
        int modeIsPasswordTypeInt145Int129 = 0;
        boolean modeIsPasswordTypeGet1 = false;
        // mMode is read once, so the whole pass works on one model even if setMode runs in the
        // meantime.
        com.fenbero.ralrovel.login.model.CodeRegisterModel mode = mMode;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (mode != null) {
                        // read mode.isPasswordType
                        modeIsPasswordType = mode.isPasswordType;
                    }
                    // Registers the observable in slot 0, replacing any earlier one. With a null
                    // model, null is passed and the old registration is dropped, so a replaced
                    // model's flag no longer triggers rebinds.
                    updateRegistration(0, modeIsPasswordType);


                    // A missing model or observable leaves the flag false, which gives input type
                    // 145 and a selected image. True gives 129 and an unselected image.
                    if (modeIsPasswordType != null) {
                        // read mode.isPasswordType.get()
                        modeIsPasswordTypeGet = modeIsPasswordType.get();
                    }

                    // read mode.isPasswordType.get() ? 129 : 145
                    modeIsPasswordTypeInt145Int129 = ((modeIsPasswordTypeGet) ? (129) : (145));
                    // read !mode.isPasswordType.get()
                    modeIsPasswordTypeGet1 = !modeIsPasswordTypeGet;
            }
            // Listeners and texts are refreshed only for the model bit 0x2 or the initial bit 0x4,
            // not when isPasswordType alone changes.
            if ((dirtyFlags & 0x6L) != 0) {

                    // When the model is null these locals stay null, so the setOnClickListener
                    // calls further down remove the click handlers.
                    if (mode != null) {
                        // read mode::passwordClick
                        modePasswordClickAndroidViewViewOnClickListener = (((mModePasswordClickAndroidViewViewOnClickListener == null) ? (mModePasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModePasswordClickAndroidViewViewOnClickListener).setValue(mode));
                        // read mode::submitAndlogin
                        modeSubmitAndloginAndroidViewViewOnClickListener = (((mModeSubmitAndloginAndroidViewViewOnClickListener == null) ? (mModeSubmitAndloginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModeSubmitAndloginAndroidViewViewOnClickListener).setValue(mode));
                        // read mode.phoneNumber
                        modePhoneNumber = mode.phoneNumber;
                        // read mode.inviteCode
                        modeInviteCode = mode.inviteCode;
                        // read mode.password
                        modePassword = mode.password;
                        // read mode.userName
                        modeUserName = mode.userName;
                        // read mode.nickName
                        modeNickName = mode.nickName;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView4.setSelected(modeIsPasswordTypeGet1);
            // This block runs for any of the three bits. When only 0x1 is set, the selected state
            // and the input type are the only view updates in the pass.
            this.mboundView3.setInputType(modeIsPasswordTypeInt145Int129);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView4.setOnClickListener(modePasswordClickAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(modeSubmitAndloginAndroidViewViewOnClickListener);
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // pushing back a value that a watcher just stored does not restart the cycle.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modePhoneNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modeInviteCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modePassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modeUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modeNickName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.CodeRegisterModel value;
        /**
         * Returns null for a null model so the caller installs no listener; otherwise the same
         * reused object now points at the new model.
         */
        public OnClickListenerImpl setValue(com.fenbero.ralrovel.login.model.CodeRegisterModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's passwordClick.
            this.value.passwordClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.CodeRegisterModel value;
        public OnClickListenerImpl1 setValue(com.fenbero.ralrovel.login.model.CodeRegisterModel value) {
            // Same pattern as OnClickListenerImpl, for the button.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's submitAndlogin.
            this.value.submitAndlogin(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode.isPasswordType
        flag 1 (0x2L): mode
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
