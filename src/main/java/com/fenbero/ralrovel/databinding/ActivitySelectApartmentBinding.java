/*
 * Gives typed access to the apartment picker's four id views: a search EditText, an LRecyclerView
 * list, a TextView and a SideBar. inflate builds the tree from R.layout.activity_select_apartment
 * and returns its binding, and bind wraps a tree of that layout that already exists. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which do the work.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.login.adapter.SideBar;
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class ActivitySelectApartmentBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView recycleView;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final TextView selectDialog;

  @NonNull
  public final SideBar sideBar;

  /**
   * Stores the four views found by the subclass; they are final and stay bound to that one tree.
   */
  protected ActivitySelectApartmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView recycleView,
      EditText searchContent,
      TextView selectDialog,
      SideBar sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.searchContent = searchContent;
    this.selectDialog = selectDialog;
    this.sideBar = sideBar;
  }

  @NonNull
  public static ActivitySelectApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because activity_select_apartment maps to this binding type; with
    // attachToRoot false the caller adds getRoot() to root itself.
    return (ActivitySelectApartmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_apartment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelectApartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectApartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, so the root view receives no layout parameters from a container.
    return (ActivitySelectApartmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_apartment, null, false, bindingComponent);
  }

  public static ActivitySelectApartmentBinding bind(@NonNull View view) {
    // view must be the root of an activity_select_apartment tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectApartmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // bindingComponent is handed to any binding adapters that need one, and the result is cast to
    // this type.
    return (ActivitySelectApartmentBinding)bind(bindingComponent, view, R.layout.activity_select_apartment);
  }
}
