/*
 * Exposes the add button and the list view of the my-family layout, and the static ways to obtain
 * a binding for it. Every inflate path ends in inflateInternal with R.layout.activity_my_family.
 * The bind overloads look up the binding of a view that is already inflated, and the overloads
 * without a component use DataBindingUtil's default. Subclasses supply the two views to the
 * constructor, which stores them once.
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
import com.github.jdsjlzx.recyclerview.LRecyclerView;

public abstract class ActivityMyFamilyBinding extends ViewDataBinding {
  @NonNull
  public final TextView addFamilyBtn;

  @NonNull
  public final LRecyclerView recycleView;

  protected ActivityMyFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addFamilyBtn,
      LRecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFamilyBtn = addFamilyBtn;
    this.recycleView = recycleView;
  }

  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot is passed through as given. With a null root it has no effect and the view
    // comes back unattached.
    return (ActivityMyFamilyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_family, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityMyFamilyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_family, null, false, bindingComponent);
  }

  public static ActivityMyFamilyBinding bind(@NonNull View view) {
    // Uses the default component, like the other short overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyFamilyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityMyFamilyBinding)bind(bindingComponent, view, R.layout.activity_my_family);
  }
}
