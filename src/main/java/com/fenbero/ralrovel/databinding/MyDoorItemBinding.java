/*
 * Exposes typed references to the door name and open time text views of the my_door_item layout,
 * and offers static factories that either inflate that layout or attach to a view already built
 * from it. Each inflate or bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * subclass creates the instance and supplies the view references, so callers only read the fields.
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

public abstract class MyDoorItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView doorName;

  @NonNull
  public final TextView openTime;

  /**
   * Receives view references the subclass has already looked up; the base constructor keeps the
   * binding component, the root view and the count of observed local fields.
   */
  protected MyDoorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView doorName, TextView openTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doorName = doorName;
    this.openTime = openTime;
  }

  @NonNull
  public static MyDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyDoorItemBinding>inflateInternal(inflater, R.layout.my_door_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyDoorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyDoorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view hierarchy is returned without
    // being added to any container.
    return ViewDataBinding.<MyDoorItemBinding>inflateInternal(inflater, R.layout.my_door_item, null, false, component);
  }

  public static MyDoorItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyDoorItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view so the binding for that layout is built; the cast
    // holds only for views inflated from my_door_item.
    return (MyDoorItemBinding)bind(component, view, R.layout.my_door_item);
  }
}
