/*
 * Typed binding for activity_forget_password. It exposes three views with ids and one bindable
 * ForgetPasswordModel variable named mode. A concrete subclass implements setMode and writes
 * mMode, which getMode reads back. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given and call the forms that take a component.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.login.model.ForgetPasswordModel;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    @NonNull
    public final TextView apartmentName;
    @NonNull
    public final TextView getVerification;
    @NonNull
    public final EditText phoneNumber;
    @Bindable
    protected ForgetPasswordModel mMode;
    /**
     * The subclass must pass apartmentName and getVerification in this order, since both are
     * TextViews and a swap would still compile.
     */
    protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView apartmentName, TextView getVerification, EditText phoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.apartmentName = apartmentName;
        this.getVerification = getVerification;
        this.phoneNumber = phoneNumber;
    }
    /**
     * The implementation stores mode in mMode so getMode returns it, and a null mode is allowed.
     */
    public abstract void setMode(@Nullable ForgetPasswordModel mode);

    @Nullable
    public ForgetPasswordModel getMode() {
        return mMode;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // Inflates R.layout.activity_forget_password. The tree joins root only when attachToParent
        // is true.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToParent, component);
    }
    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent layout params.
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
    }
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_forget_password, whose
        // layout id selects the binding class.
        return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
    }
}
