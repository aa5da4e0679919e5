/*
 * Gives typed access to the five views of dialog_main_select_sex and provides static factories
 * that inflate the layout or bind an existing view. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated overload. That overload asks
 * ViewDataBinding for the layout and casts the result. The constructor only stores the view
 * references that a concrete subclass pulls out of the layout.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class DialogMainSelectSexBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinearLayout ageLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView jump;

  @NonNull
  public final ImageView man;

  @NonNull
  public final ImageView woman;

  protected DialogMainSelectSexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinearLayout ageLayout,
      TextView confirm,
      TextView jump,
      ImageView man,
      ImageView woman) {
    // The field count goes to the parent unchanged; the subclass passes 0, meaning no observable
    // fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLayout = ageLayout;
    this.confirm = confirm;
    this.jump = jump;
    this.man = man;
    this.woman = woman;
  }

  @NonNull
  public static DialogMainSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because R.layout.dialog_main_select_sex yields this binding type.
    return (DialogMainSelectSexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_select_sex, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogMainSelectSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMainSelectSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the layout's root parameters are not applied from a
    // container, so the caller must add the returned root itself.
    return (DialogMainSelectSexBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_main_select_sex, null, false, bindingComponent);
  }

  public static DialogMainSelectSexBinding bind(@NonNull View view) {
    // This runs on a view that has already been inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainSelectSexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the given view against R.layout.dialog_main_select_sex
    // and casts it to this type.
    return (DialogMainSelectSexBinding)bind(bindingComponent, view, R.layout.dialog_main_select_sex);
  }
}
