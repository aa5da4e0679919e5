/*
 * Provides the door name text, the select image and its container from confirm_apply_door_item as
 * public final fields, together with the inflate and bind overloads for that layout. Callers reach
 * the views only through these fields, which the protected constructor sets once.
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
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ConfirmApplyDoorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView doorName;

  @NonNull
  public final ImageView select;

  @NonNull
  public final AutoRelativeLayout selectLayout;

  /**
   * Views arrive in alphabetical field order from the subclass, which reads them from its bindings
   * array.
   */
  protected ConfirmApplyDoorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doorName,
      ImageView select,
      AutoRelativeLayout selectLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorName = doorName;
    this.select = select;
    this.selectLayout = selectLayout;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root, if non-null, just supplies
   * layout params.
   */
  @NonNull
  public static ConfirmApplyDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Holds the actual inflateInternal call; the three-argument overload delegates here with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ConfirmApplyDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ConfirmApplyDoorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_apply_door_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ConfirmApplyDoorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmApplyDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ConfirmApplyDoorItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.confirm_apply_door_item, null, false, bindingComponent);
  }

  public static ConfirmApplyDoorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result, assuming view came from confirm_apply_door_item.
   */
  @Deprecated
  public static ConfirmApplyDoorItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ConfirmApplyDoorItemBinding)bind(bindingComponent, view, R.layout.confirm_apply_door_item);
  }
}
