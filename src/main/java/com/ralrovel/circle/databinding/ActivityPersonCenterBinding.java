/*
 * Gives typed access to the views of the activity_person_center layout. The static inflate and
 * bind factories turn a new inflation or an existing view tree into an instance. The constructor
 * stores the six views it receives as public final fields, so callers reach them without
 * findViewById. Every factory ends in a ViewDataBinding call that names the same layout resource,
 * and the overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.circle.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ActivityPersonCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView content;

  @NonNull
  public final AutoRelativeLayout noDataLayout;

  @NonNull
  public final LRecyclerView recycleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed-field slots from
   * it. The view arguments arrive already resolved and are stored as given.
   */
  protected ActivityPersonCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView content, AutoRelativeLayout noDataLayout,
      LRecyclerView recycleView, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.content = content;
    this.noDataLayout = noDataLayout;
    this.recycleView = recycleView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal builds the binding class mapped to this layout id, so the cast holds only
    // while activity_person_center maps to this type.
    return (ActivityPersonCenterBinding)ViewDataBinding.<ActivityPersonCenterBinding>inflateInternal(inflater, com.ralrovel.circle.R.layout.activity_person_center, root, attachToRoot, bindingComponent);
  }

  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root with no parent-supplied layout
    // params, which the caller then attaches, for example through setContentView.
    return (ActivityPersonCenterBinding)ViewDataBinding.<ActivityPersonCenterBinding>inflateInternal(inflater, com.ralrovel.circle.R.layout.activity_person_center, null, false, bindingComponent);
  }

  public static ActivityPersonCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonCenterBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind wraps a view tree that is already inflated, and the layout id decides
    // which binding class it builds.
    return (ActivityPersonCenterBinding)bind(bindingComponent, view, com.ralrovel.circle.R.layout.activity_person_center);
  }
}
