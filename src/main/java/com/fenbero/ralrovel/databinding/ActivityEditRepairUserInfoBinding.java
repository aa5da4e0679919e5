/*
 * Declares typed handles for the eight views of the activity_edit_repair_user_info layout, plus
 * static helpers that inflate that layout or bind to a view inflated from it. The overloads
 * without a component argument look up DataBindingUtil's default component and forward to
 * deprecated overloads that take it as an Object. Those overloads call ViewDataBinding's
 * inflateInternal or bind with this layout's id and cast the result. The protected constructor
 * first hands the root and field count to ViewDataBinding, then assigns each final field once.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityEditRepairUserInfoBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.EditText address;
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout addressLayout;
  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout manLayout;
  /**
   * Typed as a plain View, so only View methods such as visibility changes are available on it;
   * womanSelectIcon is the same.
   */
  @NonNull
  public final android.view.View manSelectIcon;
  @NonNull
  public final android.widget.EditText phoneNumber;
  @NonNull
  public final android.widget.EditText userName;
  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout womanLayout;
  @NonNull
  public final android.view.View womanSelectIcon;

  /**
   * localFieldCount is passed to ViewDataBinding as the number of observed fields; the
   * implementation uses 0.
   */
  protected ActivityEditRepairUserInfoBinding(Object bindingComponent, android.view.View root_, int localFieldCount
      , android.widget.EditText address
      , com.zhy.autolayout.AutoLinearLayout addressLayout
      , com.zhy.autolayout.AutoRelativeLayout manLayout
      , android.view.View manSelectIcon
      , android.widget.EditText phoneNumber
      , android.widget.EditText userName
      , com.zhy.autolayout.AutoRelativeLayout womanLayout
      , android.view.View womanSelectIcon
      ) {
    super(bindingComponent, root_, localFieldCount);
      this.address = address;
      this.addressLayout = addressLayout;
      this.manLayout = manLayout;
      this.manSelectIcon = manSelectIcon;
      this.phoneNumber = phoneNumber;
      this.userName = userName;
      this.womanLayout = womanLayout;
      this.womanSelectIcon = womanSelectIcon;
  }

  /**
   * Inflates under root for its layout parameters, and adds the result to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityEditRepairUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEditRepairUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding built for this layout id is an
    // ActivityEditRepairUserInfoBinding; otherwise it throws ClassCastException.
    return (ActivityEditRepairUserInfoBinding) ViewDataBinding.inflateInternal(inflater, com.fenbero.ralrovel.R.layout.activity_edit_repair_user_info, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityEditRepairUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityEditRepairUserInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the tree detached, without parent layout
    // parameters.
    return (ActivityEditRepairUserInfoBinding) ViewDataBinding.inflateInternal(inflater, com.fenbero.ralrovel.R.layout.activity_edit_repair_user_info, null, false, bindingComponent);
  }
  /**
   * Expects a view inflated from activity_edit_repair_user_info, such as an activity's content
   * view; the layout id passed on lets the lookup match it.
   */
  public static ActivityEditRepairUserInfoBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityEditRepairUserInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    return (ActivityEditRepairUserInfoBinding)bind(bindingComponent, view, com.fenbero.ralrovel.R.layout.activity_edit_repair_user_info);
  }
}
