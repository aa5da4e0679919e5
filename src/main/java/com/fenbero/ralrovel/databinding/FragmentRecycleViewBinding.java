/*
 * Declares the view reference and factory methods for fragment_recycle_view, a layout whose only
 * named view is an LRecyclerView. The inflate overloads without a component pass DataBindingUtil's
 * default component to the overload that calls ViewDataBinding.inflateInternal with the layout id.
 * bind resolves an existing view through the same layout id, and each result is cast to this type.
 * The subclass supplies recycleView from its mapped array.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenbero.ralrovel.R;

public abstract class FragmentRecycleViewBinding extends ViewDataBinding {
  @NonNull
  public final LRecyclerView recycleView;

  /**
   * The subclass passes zero for _localFieldCount, since no observable value is tracked for this
   * layout.
   */
  protected FragmentRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LRecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
  }

  @NonNull
  public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component lets callers skip passing one; attachToRoot decides whether the root
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentRecycleViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycle_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a root that is not attached to anything.
    return (FragmentRecycleViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recycle_view, null, false, bindingComponent);
  }

  public static FragmentRecycleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast expects a view inflated from fragment_recycle_view.
    return (FragmentRecycleViewBinding)bind(bindingComponent, view, R.layout.fragment_recycle_view);
  }
}
