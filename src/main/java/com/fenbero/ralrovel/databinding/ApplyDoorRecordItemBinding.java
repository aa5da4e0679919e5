/*
 * Exposes the door_name, open_time, apply_statue and parent views of apply_door_record_item as
 * final fields so callers can fill them directly. It also provides the inflate and bind overloads
 * for that layout. The implementation subclass looks the views up and passes them to the protected
 * constructor, after which the fields never change.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ApplyDoorRecordItemBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, matching the constructor parameters, not the order the views
   * are numbered in the view map.
   */
  @NonNull
  public final TextView applyStatue;

  @NonNull
  public final TextView doorName;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final AutoRelativeLayout parent;

  /**
   * The subclass supplies each view from its bindings array, so a field is non-null only if the
   * layout defines that id.
   */
  protected ApplyDoorRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyStatue,
      TextView doorName,
      TextView openTime,
      AutoRelativeLayout parent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyStatue = applyStatue;
    this.doorName = doorName;
    this.openTime = openTime;
    this.parent = parent;
  }

  @NonNull
  public static ApplyDoorRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; the three-argument overload calls it with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  @Deprecated
  public static ApplyDoorRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ApplyDoorRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apply_door_record_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ApplyDoorRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ApplyDoorRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ApplyDoorRecordItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apply_door_record_item, null, false, bindingComponent);
  }

  public static ApplyDoorRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ApplyDoorRecordItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ApplyDoorRecordItemBinding)bind(bindingComponent, view, R.layout.apply_door_record_item);
  }
}
