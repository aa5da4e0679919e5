/*
 * Declares the coupon screen's six view fields for R.layout.activity_my_coupon and static
 * factories that return its binding through the Android data binding library. inflate builds a new
 * tree and its binding, while bind wraps a tree that already exists. The no-component overloads
 * pass DataBindingUtil's default component. The constructor copies its view arguments into final
 * fields that never change afterward.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ActivityMyCouponBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadyOut;

  @NonNull
  public final TextView alreadyUse;

  @NonNull
  public final AutoRelativeLayout moveLine;

  @NonNull
  public final AutoLinearLayout tab;

  @NonNull
  public final TextView unUse;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass that constructs this binding must pass the views in exactly this order.
   * alreadyOut, alreadyUse and unUse share the TextView type, so swapping them would compile but
   * bind the wrong views.
   */
  protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alreadyOut, TextView alreadyUse, AutoRelativeLayout moveLine, AutoLinearLayout tab,
      TextView unUse, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyOut = alreadyOut;
    this.alreadyUse = alreadyUse;
    this.moveLine = moveLine;
    this.tab = tab;
    this.unUse = unUse;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with a null parent, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  public static ActivityMyCouponBinding bind(@NonNull View view) {
    // Uses the default component for a tree inflated from R.layout.activity_my_coupon.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout to the coupon binding class.
    return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
  }


}
