/*
 * Keeps an OrdinaryRegisterModel and the registration views in sync in both directions. Model
 * changes reach the views through one long of dirty bits: setMode sets 0x8, invalidateAll sets
 * 0x10, and the three observable fields registered in executeBindings set 0x1, 0x2 and 0x4 through
 * onFieldChange. Each of these paths then asks for a rebind. executeBindings takes and clears the
 * bits under the lock and reads only the groups whose masks match, writing just those views.
 * Typing flows back through five InverseBindingListener fields into the model's String fields, and
 * four reusable click listeners forward clicks to model methods.
 */
package com.fenbero.ralrovel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityOrdinaryRegisterBindingImpl extends ActivityOrdinaryRegisterBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mModeGetRoomNoClickAndroidViewViewOnClickListener;
    /**
     * Holds one cached listener per model method. executeBindings creates each on first use and
     * afterwards only re-points it at the current model with setValue, so a model swap allocates
     * no new listeners.
     */
    private OnClickListenerImpl1 mModeGetVerificationDataAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mModePasswordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mModeSubmitAndloginAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the text of mboundView3 changes, through the watcher installed in
        // executeBindings under bit 0x10. The write below goes to a plain field and sets no dirty
        // bit, so it triggers no rebind; the view already shows the text. With no model set, the
        // typed text is kept only in the view.
        @Override
        public void onChange() {
            // Inverse of mode.phoneNumber
            //         is mode.phoneNumber = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // mode
            com.fenbero.ralrovel.login.model.OrdinaryRegisterModel mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                mode.phoneNumber = callbackArg_0;
            }
        }
    };
    /**
     * Follows the same pattern for mboundView5 and mode.verificationCode; with a null model the
     * value is dropped.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.verificationCode
            //         is mode.verificationCode = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // mode
            com.fenbero.ralrovel.login.model.OrdinaryRegisterModel mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                mode.verificationCode = callbackArg_0;
            }
        }
    };
    /**
     * Follows the same pattern for mboundView6, whose input type executeBindings also switches
     * from isPasswordType.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.password
            //         is mode.password = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // mode
            com.fenbero.ralrovel.login.model.OrdinaryRegisterModel mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                mode.password = callbackArg_0;
            }
        }
    };
    /**
     * Follows the same pattern for mboundView8 and mode.userName.
     */
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.userName
            //         is mode.userName = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // mode
            com.fenbero.ralrovel.login.model.OrdinaryRegisterModel mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                mode.userName = callbackArg_0;
            }
        }
    };
    /**
     * Follows the same pattern for mboundView9 and mode.nickName.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mode.nickName
            //         is mode.nickName = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // mode
            com.fenbero.ralrovel.login.model.OrdinaryRegisterModel mode = mMode;
            // mode != null
            boolean modeJavaLangObjectNull = false;



            modeJavaLangObjectNull = (mode) != (null);
            if (modeJavaLangObjectNull) {




                mode.nickName = callbackArg_0;
            }
        }
    };

    public ActivityOrdinaryRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, 0 to 11. With sViewsWithIds null, every view is located through the
        // binding tag it carries in the layout, not by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrdinaryRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching cases 0 to 2 in onFieldChange. Slot 4 is the only view
        // handed to the base class, as getVerification; the others are kept in the fields here.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            );
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.getVerification.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root so that later lookups of the binding for this view
        // return it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits with 0x10 alone. This still selects every group, because each
                // mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x18, 0x10) contains it. The
                // field starts with all bits set, and the constructor's call narrows it to this
                // value before the first pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived during a
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id that setMode passes to notifyPropertyChanged. Any other id returns false and
        // stores nothing; a non-null value of another type fails the cast.
        if (2 == variableId) {
            setMode((com.fenbero.ralrovel.login.model.OrdinaryRegisterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(@Nullable com.fenbero.ralrovel.login.model.OrdinaryRegisterModel Mode) {
        // The field is written outside the lock and the bit inside it. The views change only on
        // the rebind pass requested below, so getMode returns the new model while the views still
        // show the old one. The old model's observables stay watched until executeBindings
        // re-registers the slots.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for roomNoTo,
        // 1 for ownerBirthday, 2 for isPasswordType. Returning true tells the base class a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModeRoomNoTo((android.databinding.ObservableField<com.ralrovel.domain.login.RoomNoTo>) object, fieldId);
            case 1 :
                return onChangeModeOwnerBirthday((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModeIsPasswordType((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModeRoomNoTo(android.databinding.ObservableField<com.ralrovel.domain.login.RoomNoTo> ModeRoomNoTo, int fieldId) {
        // ObservableField reports a newly set value with field id 0, so only that case marks bit
        // 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeOwnerBirthday(android.databinding.ObservableField<java.lang.String> ModeOwnerBirthday, int fieldId) {
        // Same as above for ownerBirthday, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModeIsPasswordType(android.databinding.ObservableBoolean ModeIsPasswordType, int fieldId) {
        // Same for the ObservableBoolean isPasswordType, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock, so a change that lands during this pass sets
        // fresh bits and schedules another pass instead of being lost. Example: if only
        // isPasswordType was set, dirtyFlags is 0x4. 0x4 & 0x1f is nonzero; 0x19, 0x1a and 0x18
        // miss, and 0x1c hits. So only mboundView7's selected state and mboundView6's input type
        // are rewritten.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.ralrovel.domain.login.RoomNoTo> modeRoomNoTo = null;
        com.ralrovel.domain.login.RoomNoTo modeRoomNoToGet = null;
        android.databinding.ObservableField<java.lang.String> modeOwnerBirthday = null;
        java.lang.String modeOwnerBirthdayGet = null;
        android.databinding.ObservableBoolean modeIsPasswordType = null;
        boolean modeIsPasswordTypeGet = false;
        OnClickListenerImpl modeGetRoomNoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 modeGetVerificationDataAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 modePasswordClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 modeSubmitAndloginAndroidViewViewOnClickListener = null;
        java.lang.String modePhoneNumber = null;
        java.lang.String modeVerificationCode = null;
        java.lang.String modePassword = null;
        java.lang.String modeUserName = null;
        java.lang.String modeNickName = null;
        java.lang.String modeRoomNoToGetRoomNo = null;
        int modeIsPasswordTypeInt145Int129 = 0;
        boolean modeIsPasswordTypeGet1 = false;
        // mMode is read once, so every group in this pass uses the same model even if setMode runs
        // meanwhile; the 0x8 bit that call sets brings a further pass.
        com.fenbero.ralrovel.login.model.OrdinaryRegisterModel mode = mMode;

        // With no bit set, nothing is read from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: a full invalidation, a new model, or a new value in
            // roomNoTo.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (mode != null) {
                        // read mode.roomNoTo
                        modeRoomNoTo = mode.roomNoTo;
                    }
                    // Re-points slot 0 at the current model's roomNoTo each time this group runs,
                    // so after setMode the old model's field is no longer watched. A null field
                    // leaves slot 0 unwatched.
                    updateRegistration(0, modeRoomNoTo);


                    if (modeRoomNoTo != null) {
                        // read mode.roomNoTo.get()
                        modeRoomNoToGet = modeRoomNoTo.get();
                    }


                    // Each link in mode.roomNoTo.get().getRoomNo() is checked for null; if any
                    // link is null, mboundView2 receives null text.
                    if (modeRoomNoToGet != null) {
                        // read mode.roomNoTo.get().roomNo
                        modeRoomNoToGetRoomNo = modeRoomNoToGet.getRoomNo();
                    }
            }

            // 0x1a = 0x10 | 0x8 | 0x2, and slot 1 is re-pointed the same way as slot 0 above.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mode != null) {
                        // read mode.ownerBirthday
                        modeOwnerBirthday = mode.ownerBirthday;
                    }
                    updateRegistration(1, modeOwnerBirthday);


                    if (modeOwnerBirthday != null) {
                        // read mode.ownerBirthday.get()
                        modeOwnerBirthdayGet = modeOwnerBirthday.get();
                    }
            }

            // 0x1c = 0x10 | 0x8 | 0x4, with slot 2 re-pointed the same way.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mode != null) {
                        // read mode.isPasswordType
                        modeIsPasswordType = mode.isPasswordType;
                    }
                    updateRegistration(2, modeIsPasswordType);


                    // A missing model or field leaves the value false, which yields input type 145
                    // and a selected image. With get() true the result is 129 and selected false;
                    // with false it is 145 and selected true.
                    if (modeIsPasswordType != null) {
                        // read mode.isPasswordType.get()
                        modeIsPasswordTypeGet = modeIsPasswordType.get();
                    }

                    // read mode.isPasswordType.get() ? 129 : 145
                    modeIsPasswordTypeInt145Int129 = ((modeIsPasswordTypeGet) ? (129) : (145));
                    // read !mode.isPasswordType.get()
                    modeIsPasswordTypeGet1 = !modeIsPasswordTypeGet;
            }
            // 0x18 = 0x10 | 0x8: only a full invalidation or a new model. The five String fields
            // are plain, not observable, so values assigned to them in code reach the views only
            // after setMode or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null model all four listener locals stay null, so the click handlers
                    // on the views are cleared below. Otherwise setValue returns the cached
                    // listener itself.
                    if (mode != null) {
                        // read mode::getRoomNoClick
                        modeGetRoomNoClickAndroidViewViewOnClickListener = (((mModeGetRoomNoClickAndroidViewViewOnClickListener == null) ? (mModeGetRoomNoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mModeGetRoomNoClickAndroidViewViewOnClickListener).setValue(mode));
                        // read mode::getVerificationData
                        modeGetVerificationDataAndroidViewViewOnClickListener = (((mModeGetVerificationDataAndroidViewViewOnClickListener == null) ? (mModeGetVerificationDataAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mModeGetVerificationDataAndroidViewViewOnClickListener).setValue(mode));
                        // read mode::passwordClick
                        modePasswordClickAndroidViewViewOnClickListener = (((mModePasswordClickAndroidViewViewOnClickListener == null) ? (mModePasswordClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mModePasswordClickAndroidViewViewOnClickListener).setValue(mode));
                        // read mode::submitAndlogin
                        modeSubmitAndloginAndroidViewViewOnClickListener = (((mModeSubmitAndloginAndroidViewViewOnClickListener == null) ? (mModeSubmitAndloginAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mModeSubmitAndloginAndroidViewViewOnClickListener).setValue(mode));
                        // read mode.phoneNumber
                        modePhoneNumber = mode.phoneNumber;
                        // read mode.verificationCode
                        modeVerificationCode = mode.verificationCode;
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
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modeRoomNoToGetRoomNo);
        }
        // Views are written only after every read, each group under the same mask as its read
        // block.
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, modeOwnerBirthdayGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView7.setSelected(modeIsPasswordTypeGet1);
            // The selected state of mboundView7 and the input type of mboundView6 come from the
            // same isPasswordType read, so they always change together.
            this.mboundView6.setInputType(modeIsPasswordTypeInt145Int129);
        }
        // mboundView1, getVerification, mboundView7 and mboundView11 get their handlers here, and
        // the five edit fields get their model text.
        if ((dirtyFlags & 0x18L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(modeGetRoomNoClickAndroidViewViewOnClickListener);
            this.getVerification.setOnClickListener(modeGetVerificationDataAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(modePasswordClickAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(modeSubmitAndloginAndroidViewViewOnClickListener);
            // TextViewBindingAdapter.setText returns early when the text already matches, so
            // writing back a value the user just typed leaves the field unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modePhoneNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modeVerificationCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modePassword);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modeUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modeNickName);
        }
        // Watchers are installed only under 0x10, on the pass after invalidateAll, including the
        // first one. A new model alone does not reinstall them; the listeners read mMode when the
        // text changes, so they follow model swaps.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks on mboundView1 are forwarded to, through getRoomNoClick; set by
         * setValue from executeBindings.
         */
        private com.fenbero.ralrovel.login.model.OrdinaryRegisterModel value;
        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener; executeBindings calls it only inside its non-null model check.
         */
        public OnClickListenerImpl setValue(com.fenbero.ralrovel.login.model.OrdinaryRegisterModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this object is attached to a view, since executeBindings
            // attaches it only after setValue with a non-null model.
            this.value.getRoomNoClick(arg0);
        }
    }
    /**
     * Forwards clicks on getVerification to getVerificationData of the current model.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.OrdinaryRegisterModel value;
        public OnClickListenerImpl1 setValue(com.fenbero.ralrovel.login.model.OrdinaryRegisterModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getVerificationData(arg0);
        }
    }
    /**
     * Forwards clicks on mboundView7 to passwordClick; the same view's selected state follows
     * isPasswordType.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.OrdinaryRegisterModel value;
        public OnClickListenerImpl2 setValue(com.fenbero.ralrovel.login.model.OrdinaryRegisterModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.passwordClick(arg0);
        }
    }
    /**
     * Forwards clicks on the button mboundView11 to submitAndlogin.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.OrdinaryRegisterModel value;
        public OnClickListenerImpl3 setValue(com.fenbero.ralrovel.login.model.OrdinaryRegisterModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submitAndlogin(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode.roomNoTo
        flag 1 (0x2L): mode.ownerBirthday
        flag 2 (0x4L): mode.isPasswordType
        flag 3 (0x8L): mode
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
