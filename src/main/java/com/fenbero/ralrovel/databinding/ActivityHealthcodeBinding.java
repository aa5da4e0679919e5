/*
 * Base binding type for the activity_healthcode layout, exposing its AutoRelativeLayout container
 * and its WebView as public final fields. The static inflate methods build the view tree from that
 * layout and wrap it, while bind wraps a view tree that was already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component through to the
 * ones that take it.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class ActivityHealthcodeBinding extends ViewDataBinding {
  @NonNull
  public final AutoRelativeLayout parent;

  @NonNull
  public final WebView webView;

  /**
   * Subclasses pass in the views they have already located. _localFieldCount is the number of
   * observable slots the subclass will track.
   */
  protected ActivityHealthcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoRelativeLayout parent, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.parent = parent;
    this.webView = webView;
  }

  @NonNull
  public static ActivityHealthcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHealthcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthcodeBinding>inflateInternal(inflater, R.layout.activity_healthcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHealthcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthcodeBinding>inflateInternal(inflater, R.layout.activity_healthcode, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from activity_healthcode instead of inflating a new one.
   */
  public static ActivityHealthcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHealthcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the binding registry for the binding that belongs to activity_healthcode and casts the
    // result to this type.
    return (ActivityHealthcodeBinding)bind(component, view, R.layout.activity_healthcode);
  }
}
