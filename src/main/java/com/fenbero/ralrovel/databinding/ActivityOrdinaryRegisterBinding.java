/*
 * Declares the binding type for the ordinary-registration layout: it holds the getVerification
 * TextView and the OrdinaryRegisterModel variable, and offers static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_ordinary_register. The
 * bind overloads go through ViewDataBinding.bind with the same layout id. The short forms fill in
 * DataBindingUtil's default component. Pushing model values into views is done by
 * ActivityOrdinaryRegisterBindingImpl, which implements setMode.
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
import com.fenbero.ralrovel.login.model.OrdinaryRegisterModel;

public abstract class ActivityOrdinaryRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView getVerification;

  /**
   * Written only by the subclass's setMode and null until then; getMode returns it unchanged.
   */
  @Bindable
  protected OrdinaryRegisterModel mMode;

  /**
   * _localFieldCount is the number of observable slots the subclass registers;
   * ActivityOrdinaryRegisterBindingImpl passes 3.
   */
  protected ActivityOrdinaryRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getVerification = getVerification;
  }

  public abstract void setMode(@Nullable OrdinaryRegisterModel mode);

  @Nullable
  public OrdinaryRegisterModel getMode() {
    return mMode;
  }

  @NonNull
  public static ActivityOrdinaryRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdinaryRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityOrdinaryRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ordinary_register, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrdinaryRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrdinaryRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return (ActivityOrdinaryRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ordinary_register, null, false, bindingComponent);
  }

  public static ActivityOrdinaryRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrdinaryRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view was inflated from activity_ordinary_register.
    return (ActivityOrdinaryRegisterBinding)bind(bindingComponent, view, R.layout.activity_ordinary_register);
  }
}
