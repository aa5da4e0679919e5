/*
 * Binds a LoginModel to the login screen in both directions. Values flow out in executeBindings:
 * the model's phone number and password fill two edit texts, the name from the observable
 * apartmentTo fills apartmentName, and five click listeners forward taps to model methods. Values
 * flow back through two inverse listeners that copy each edit text's string into the model
 * whenever its text changes. A long of dirty bits, guarded by the binding's lock, records what
 * changed (apartmentTo, the model reference or a full invalidate), so each pass rewrites only the
 * views that depend on it.
 */
package com.fenbero.ralrovel.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Both null, so mapBindings gets no included layouts and no id-only views to record.
     */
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
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mViewModelLoginClickAndroidViewViewOnClickListener;
    /**
     * Each of the five listener fields here is created on the first pass that has a non-null model
     * and is reused after that; later passes only repoint it at the current model through
     * setValue.
     */
    private OnClickListenerImpl1 mViewModelForgetPasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSelectApartmentAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelToRegisterAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelVisitorLoginClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called through the text watcher that executeBindings installs, each time mboundView3's
        // text changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            //         is viewModel.phoneNumber = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.fenbero.ralrovel.login.model.LoginModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The model is read once into a local, and with no model the typed text is not stored
            // anywhere. The assignment is a plain field write, so it sets no dirty bit and
            // triggers no rebind back into the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.phoneNumber = callbackArg_0;
            }
        }
    };
    /**
     * Mirror of the listener above for mboundView4, writing its text into viewModel.password.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.fenbero.ralrovel.login.model.LoginModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.password = callbackArg_0;
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indices 0 to 8 hold the views read below, and index 2 is passed up as
        // apartmentName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, slot 0, which updateRegistration later uses to watch
        // viewModel.apartmentTo.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        // Each setTag(null) clears the binding tag that mapBindings located the view by.
        this.apartmentName.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and every mask in executeBindings includes it, so the
                // next pass rewrites all views and installs the text watchers. It replaces the
                // all-ones starting value rather than adding to it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any set bit until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id setViewModel also passes to notifyPropertyChanged. A value of another type
        // fails the cast with ClassCastException, and any other id returns false without touching
        // the binding.
        if (3 == variableId) {
            setViewModel((com.fenbero.ralrovel.login.model.LoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fenbero.ralrovel.login.model.LoginModel ViewModel) {
        // The reference is stored before bit 0x2 is raised. That bit makes the next pass rebuild
        // the listeners and edit text values as well as the apartment name.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells callbacks observing this binding that variable 3 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false and so schedules
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApartmentTo((android.databinding.ObservableField<com.ralrovel.domain.login.ApartmentInfoTo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApartmentTo(android.databinding.ObservableField<com.ralrovel.domain.login.ApartmentInfoTo> ViewModelApartmentTo, int fieldId) {
        // ObservableField sends field id 0 on set, so a new apartment value sets bit 0x1 and
        // returning true asks for a rebind; other ids are ignored.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<com.ralrovel.domain.login.ApartmentInfoTo> viewModelApartmentTo = null;
        OnClickListenerImpl viewModelLoginClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPassword = null;
        OnClickListenerImpl1 viewModelForgetPasswordAndroidViewViewOnClickListener = null;
        com.ralrovel.domain.login.ApartmentInfoTo viewModelApartmentToGet = null;
        OnClickListenerImpl2 viewModelSelectApartmentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelToRegisterAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPhoneNumber = null;
        OnClickListenerImpl4 viewModelVisitorLoginClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelApartmentToGetApartmentName = null;
        // The model is read once, so the whole pass uses one reference even if setViewModel runs
        // meanwhile.
        com.fenbero.ralrovel.login.model.LoginModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.apartmentTo
                viewModelApartmentTo = viewModel.apartmentTo;
            }
            // Registering on every pass moves the watch to whatever apartmentTo currently is, or
            // drops it when the model or field is null.
            updateRegistration(0, viewModelApartmentTo);


            if (viewModelApartmentTo != null) {
                // read viewModel.apartmentTo.get()
                viewModelApartmentToGet = viewModelApartmentTo.get();
            }


            // A null model, null field or null field value leaves the name null, so apartmentName
            // is cleared rather than left stale.
            if (viewModelApartmentToGet != null) {
                // read viewModel.apartmentTo.get().apartmentName
                viewModelApartmentToGetApartmentName = viewModelApartmentToGet.getApartmentName();
            }
            // Worked cases: setViewModel leaves 0x2, which passes both the 0x7 and 0x6 checks, so
            // the name, the listeners and both edit texts are rebound. apartmentTo.set leaves 0x1,
            // which passes 0x7 but fails 0x6, so only the name changes and text the user has typed
            // is not overwritten.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model every listener stays null, so the five clickable views
                    // lose their handlers and both edit texts are emptied.
                    if (viewModel != null) {
                        // read viewModel::loginClick
                        viewModelLoginClickAndroidViewViewOnClickListener = (((mViewModelLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLoginClickAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                        // read viewModel::forgetPassword
                        viewModelForgetPasswordAndroidViewViewOnClickListener = (((mViewModelForgetPasswordAndroidViewViewOnClickListener == null) ? (mViewModelForgetPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelForgetPasswordAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::selectApartment
                        viewModelSelectApartmentAndroidViewViewOnClickListener = (((mViewModelSelectApartmentAndroidViewViewOnClickListener == null) ? (mViewModelSelectApartmentAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSelectApartmentAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::toRegister
                        viewModelToRegisterAndroidViewViewOnClickListener = (((mViewModelToRegisterAndroidViewViewOnClickListener == null) ? (mViewModelToRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelToRegisterAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                        // read viewModel::visitorLoginClick
                        viewModelVisitorLoginClickAndroidViewViewOnClickListener = (((mViewModelVisitorLoginClickAndroidViewViewOnClickListener == null) ? (mViewModelVisitorLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelVisitorLoginClickAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.apartmentName, viewModelApartmentToGetApartmentName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(viewModelSelectApartmentAndroidViewViewOnClickListener);
            // These writes come before the 0x4 block, so on the first pass the text watchers are
            // not yet attached when the initial strings go in.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhoneNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPassword);
            this.mboundView5.setOnClickListener(viewModelLoginClickAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelForgetPasswordAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelToRegisterAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelVisitorLoginClickAndroidViewViewOnClickListener);
        }
        // Only the invalidate bit reaches here, so the watchers that feed the inverse listeners
        // are installed once per full invalidate rather than on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.LoginModel value;
        /**
         * Repoints the listener at a model and returns itself, or returns null for a null model,
         * so the caller can hand the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.fenbero.ralrovel.login.model.LoginModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to the model's loginClick; value is whatever the last
            // setValue stored.
            this.value.loginClick(arg0);
        }
    }
    /**
     * Same shape as OnClickListenerImpl; these four classes differ only in the model method
     * onClick calls: forgetPassword, selectApartment, toRegister and visitorLoginClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.LoginModel value;
        public OnClickListenerImpl1 setValue(com.fenbero.ralrovel.login.model.LoginModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.forgetPassword(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.LoginModel value;
        public OnClickListenerImpl2 setValue(com.fenbero.ralrovel.login.model.LoginModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed on the relative layout mboundView1 rather than on a text view.
            this.value.selectApartment(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.LoginModel value;
        public OnClickListenerImpl3 setValue(com.fenbero.ralrovel.login.model.LoginModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toRegister(arg0);
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.fenbero.ralrovel.login.model.LoginModel value;
        public OnClickListenerImpl4 setValue(com.fenbero.ralrovel.login.model.LoginModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from taps on mboundView8, the view that executeBindings wires to this
            // listener.
            this.value.visitorLoginClick(arg0);
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.apartmentTo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
