/*
 * Declares the activity_login binding: a public text view, a bindable LoginModel reference and
 * static factories for inflating or binding that layout. The model is set through the abstract
 * setViewModel, which ActivityLoginBindingImpl implements by storing it and scheduling a rebind.
 * getViewModel returns whatever was last stored. Each factory without a component argument
 * supplies DataBindingUtil's default component and forwards to its deprecated twin.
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
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.login.model.LoginModel;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView apartmentName;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  protected LoginModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apartmentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apartmentName = apartmentName;
  }

  public abstract void setViewModel(@Nullable LoginModel viewModel);

  @Nullable
  public LoginModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // returned view.
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_login inflation; the layout id selects the binding
    // class DataBindingUtil creates.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
