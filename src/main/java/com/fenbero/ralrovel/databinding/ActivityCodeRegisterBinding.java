/*
 * Abstract binding for activity_code_register that holds one bindable variable, a
 * CodeRegisterModel named mode, and exposes no view fields. The getter returns the stored model.
 * setMode is left to the concrete binding, which stores the model, marks it dirty and schedules a
 * rebind. The inflate and bind overloads pass this layout id to ViewDataBinding and use
 * DataBindingUtil's default component unless one is given.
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

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.login.model.CodeRegisterModel;

public abstract class ActivityCodeRegisterBinding extends ViewDataBinding {
  /**
   * This is the model that the layout reads from and writes edits back into. It stays null until
   * setMode is called.
   */
  @Bindable
  protected CodeRegisterModel mMode;

  /**
   * The concrete binding passes 1 here for its single observed field, isPasswordType.
   */
  protected ActivityCodeRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding stores the model in mMode and schedules a rebind. Passing null leaves the
   * views with null texts and no click listeners.
   */
  public abstract void setMode(@Nullable CodeRegisterModel mode);

  @Nullable
  public CodeRegisterModel getMode() {
    return mMode;
  }

  @NonNull
  public static ActivityCodeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCodeRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_code_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCodeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCodeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return (ActivityCodeRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_code_register, null, false, bindingComponent);
  }

  public static ActivityCodeRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCodeRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCodeRegisterBinding)bind(bindingComponent, view, R.layout.activity_code_register);
  }
}
