/*
 * Exposes the city picker's single LRecyclerView as recycleView. inflate builds the tree from
 * R.layout.activity_select_city and returns its binding, and bind wraps an existing tree of that
 * layout. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that do the work.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView recycleView;

  /**
   * Stores the list found in the tree; _localFieldCount is the number of observable fields the
   * subclass may register.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because activity_select_city maps to this binding type; with attachToRoot
    // false the caller adds getRoot() to root itself.
    return (ActivitySelectCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the root view receives no layout parameters from a container.
    return (ActivitySelectCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_city, null, false, bindingComponent);
  }

  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view must be the root of an activity_select_city tree; bindingComponent goes to any binding
    // adapters that need one.
    return (ActivitySelectCityBinding)bind(bindingComponent, view, R.layout.activity_select_city);
  }
}
