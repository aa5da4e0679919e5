/*
 * Supplies the inflate and bind entry points for the address_item layout, which exposes no views
 * or variables through fields. Every overload resolves to a call on ViewDataBinding carrying the
 * address_item layout id, and the returned binding is cast to this type.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenbero.ralrovel.R;

public abstract class AddressItemBinding extends ViewDataBinding {
  /**
   * Only forwards to the base constructor; the local field count tells ViewDataBinding how many
   * observable fields to track.
   */
  protected AddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null, in which case no parent
   * layout params apply.
   */
  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (AddressItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.address_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AddressItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.address_item, null, false, bindingComponent);
  }

  /**
   * Expects view to be the root of an inflated address_item layout.
   */
  public static AddressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddressItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AddressItemBinding)bind(bindingComponent, view, R.layout.address_item);
  }
}
