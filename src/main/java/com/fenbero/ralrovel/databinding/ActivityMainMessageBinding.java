/*
 * Exposes four views of the activity_main_message layout as final fields (two text views, a plain
 * view and a view pager), with static factories that inflate that layout or bind an already
 * inflated root. Factories without a component argument pass DataBindingUtil's default component
 * to their deprecated twins, which call ViewDataBinding with the layout id and cast the result to
 * this type.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbero.ralrovel.R;

public abstract class ActivityMainMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView circleText;

  @NonNull
  public final View moveTitleBg;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores views already located by a subclass; the local field count goes to ViewDataBinding,
   * which sizes its observable slots from it.
   */
  protected ActivityMainMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView circleText,
      View moveTitleBg,
      TextView noticeText,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleText = circleText;
    this.moveTitleBg = moveTitleBg;
    this.noticeText = noticeText;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only lends layout parameters and the caller must add the
    // returned root view.
    return (ActivityMainMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the root gets no parent layout parameters until it is added to a
    // container.
    return (ActivityMainMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main_message, null, false, bindingComponent);
  }

  public static ActivityMainMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_main_message inflation, since the layout id selects
    // the binding class DataBindingUtil builds.
    return (ActivityMainMessageBinding)bind(bindingComponent, view, R.layout.activity_main_message);
  }
}
