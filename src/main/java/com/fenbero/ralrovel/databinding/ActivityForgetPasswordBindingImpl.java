/*
 * Connects the forgot-password screen's views to a ForgetPasswordModel in both directions. setMode
 * stores the model and sets flag 0x2, a whole-value change of the model's apartmentTo observable
 * sets 0x1, and invalidateAll sets 0x4. Each rebind request leads to executeBindings, which takes
 * and clears mDirtyFlags under the binding's own lock and then updates only the view groups whose
 * flags are set. In the other direction, three text watchers installed on the first full pass copy
 * what the user types into the phone, verification-code and password fields back into the model's
 * public fields.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Keeps the five views that only this class touches, three lazily created click listeners that are
 * reused across rebinds, and three inverse listeners for the two-way text fields.
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    /**
     * Both statics are null: there are no included layouts and no views looked up by id alone, so
     * mapBindings fills all eight slots from binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView1;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Created on the first pass that has a model and kept afterwards, so later passes point the
     * same listener object at the current model instead of allocating a new one.
     */
    private OnClickListenerImpl mModeResetLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mModeGetVerificationCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModeSelectApartmentAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the verification-code field's text changes. If no model is set, the typed text
        // is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of mode.verificationCode
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // mode != null
            boolean modeJavaLangObjectNull = false;
            // mode
            com.fenbero.ralrovel.login.model.ForgetPasswordModel mode = mMode;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                // Writes the public field directly without setting any dirty flag, so the EditText
                // is not rebound with its own text.
                mode.verificationCode = callbackArg_0;
            }
        }
    };
    /**
     * Same pattern as the verification-code listener, for the password field and mode.password.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.password
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mode
            com.fenbero.ralrovel.login.model.ForgetPasswordModel mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                mode.password = callbackArg_0;
            }
        }
    };
    /**
     * Same pattern again, for the base class's phoneNumber field and mode.phoneNumber.
     */
    private android.databinding.InverseBindingListener phoneNumberandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.phoneNumber
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneNumber);
            // localize variables for thread safety
            // mode != null
            boolean modeJavaLangObjectNull = false;
            // mode
            com.fenbero.ralrovel.login.model.ForgetPasswordModel mode = mMode;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                mode.phoneNumber = callbackArg_0;
            }
        }
    };

    /**
     * mapBindings walks the inflated root and returns an array of eight views indexed by their
     * binding tags, which the private constructor then consumes.
     */
    public ActivityForgetPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which executeBindings uses
        // for mode.apartmentTo. The views at indexes 2, 5 and 3 become the base class's public
        // view fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, which
        // leaves the view's tag free for other uses.
        this.apartmentName.setTag(null);
        this.getVerification.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.phoneNumber.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Sets only 0x4. Because 0x4 lies inside both masks that executeBindings tests (0x6 and
        // 0x7), the first pass still runs every group, including the text-watcher setup.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: mode
        if (2 == variableId) {
            setMode((com.fenbero.ralrovel.login.model.ForgetPasswordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.fenbero.ralrovel.login.model.ForgetPasswordModel Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModeApartmentTo((android.databinding.ObservableField<com.ralrovel.domain.login.ApartmentInfoTo>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole value was replaced. Only then is 0x1 set; 0x1 is inside mask 0x7
     * but not 0x6, so the next pass refreshes just the apartment name.
     */
    private boolean onChangeModeApartmentTo(android.databinding.ObservableField<com.ralrovel.domain.login.ApartmentInfoTo> ModeApartmentTo, int fieldId) {
        // 0: the whole field changed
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
        long dirtyFlags = 0;
        // Taking a snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mode::resetLogin
        OnClickListenerImpl modeResetLogin = null;
        // mode::getVerificationCode
        OnClickListenerImpl1 modeGetVerificationCode = null;
        // mode.verificationCode
        java.lang.String modeVerificationCode = null;
        // mode.password
        java.lang.String modePassword = null;
        // mode::selectApartment
        OnClickListenerImpl2 modeSelectApartment = null;
        // mode.phoneNumber
        java.lang.String modePhoneNumber = null;
        // mode.apartmentTo
        android.databinding.ObservableField<com.ralrovel.domain.login.ApartmentInfoTo> modeApartmentTo = null;
        // mode.apartmentTo.get()
        com.ralrovel.domain.login.ApartmentInfoTo modeApartmentToGet = null;
        // mode.apartmentTo.get().getApartmentName()
        java.lang.String modeApartmentToGetApartmentName = null;
        // mode
        com.fenbero.ralrovel.login.model.ForgetPasswordModel mode = mMode;

        // 0x7 covers all three flags. The values read in this block are shared by the view updates
        // that follow.
        if ((dirtyFlags & 0x7L) != 0) {
            // Strings and click handlers are read only for a model change (0x2) or a full
            // invalidation (0x4). For 0x1 alone they stay null, which is harmless because the 0x6
            // block that would use them also skips.
            if ((dirtyFlags & 0x6L) != 0 && mode != null) {
                // read mode::resetLogin
                modeResetLogin = ((mModeResetLoginAndroidViewViewOnClickListener == null) ? (mModeResetLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModeResetLoginAndroidViewViewOnClickListener).setValue(mode);
                // read mode::getVerificationCode
                modeGetVerificationCode = ((mModeGetVerificationCodeAndroidViewViewOnClickListener == null) ? (mModeGetVerificationCodeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModeGetVerificationCodeAndroidViewViewOnClickListener).setValue(mode);
                // mode is non-null here, so each listener's setValue above returned its cached
                // instance, now pointing at this model.
                modeVerificationCode = mode.verificationCode;
                modePassword = mode.password;
                // read mode::selectApartment
                modeSelectApartment = ((mModeSelectApartmentAndroidViewViewOnClickListener == null) ? (mModeSelectApartmentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModeSelectApartmentAndroidViewViewOnClickListener).setValue(mode);
                modePhoneNumber = mode.phoneNumber;
            }
            // apartmentTo is read on every flagged pass, 0x1 alone included, because after a model
            // swap it can be a different observable object.
            if (mode != null) {
                modeApartmentTo = mode.apartmentTo;
            }
            // Moves the slot-0 observer onto the current observable, or drops it when the value is
            // null, so set() calls on a previous model's field no longer mark this binding dirty.
            updateRegistration(0, modeApartmentTo);
            if (modeApartmentTo != null) {
                modeApartmentToGet = modeApartmentTo.get();
            }
            // A missing observable or an empty value leaves the name null, which clears the text
            // below.
            if (modeApartmentToGet != null) {
                modeApartmentToGetApartmentName = modeApartmentToGet.getApartmentName();
            }
        }
        // Runs for any flag, so both a model swap and apartmentTo.set() update the apartment name.
        if ((dirtyFlags & 0x7L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.apartmentName, modeApartmentToGetApartmentName);
        }
        // Click listeners and the three editable texts are refreshed only on a model change or
        // full invalidation. For example, flags 0x1 give 0x1 & 0x6 = 0, so the user's typing is
        // left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                this.getVerification.setOnClickListener(modeGetVerificationCode);
                this.mboundView1.setOnClickListener(modeSelectApartment);
                // read mode.verificationCode
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modeVerificationCode);
                // read mode.password
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modePassword);
                this.mboundView7.setOnClickListener(modeResetLogin);
                // read mode.phoneNumber
                android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, modePhoneNumber);
        }
        // The watchers are attached only on a full invalidation and then stay on the views, so
        // setMode never reinstalls them. The null before, on and after callbacks mean only the
        // inverse listener is notified.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumber, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumberandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.ForgetPasswordModel value;
        /**
         * Returning null for a null model makes executeBindings pass null to setOnClickListener,
         * which removes the handler instead of installing one with no model to call.
         */
        public OnClickListenerImpl setValue(com.fenbero.ralrovel.login.model.ForgetPasswordModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, along with the clicked view, to the model's resetLogin.
            this.value.resetLogin(view); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to the model's getVerificationCode.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.ForgetPasswordModel value;
        public OnClickListenerImpl1 setValue(com.fenbero.ralrovel.login.model.ForgetPasswordModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.getVerificationCode(view); 
        }
    }
    /**
     * Same pattern again, forwarding clicks on the apartment row container to the model's
     * selectApartment.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.ForgetPasswordModel value;
        public OnClickListenerImpl2 setValue(com.fenbero.ralrovel.login.model.ForgetPasswordModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.selectApartment(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode.apartmentTo
        flag 1 (0x2L): mode
        flag 2 (0x4L): null
    flag mapping end*/
}
