/*
 * Describes the service-record layout as a tab strip above a ViewPager and offers static factories
 * that return a binding for it. The inflate overloads differ only in parent, attach flag and
 * component, and all end in inflateInternal with R.layout.activity_my_service_record. The bind
 * overloads resolve the binding of a view already inflated from that layout. The constructor keeps
 * both views in final fields.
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

import com.fenbero.ralrovel.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public abstract class ActivityMyServiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final SmartTabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityMyServiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTabLayout tab,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then the four-argument overload inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMyServiceRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_service_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyServiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyServiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attachToRoot is false, so the root comes back detached.
    return (ActivityMyServiceRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_service_record, null, false, bindingComponent);
  }

  public static ActivityMyServiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyServiceRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells bind which layout the view is expected to come from; the result is cast
    // to this type.
    return (ActivityMyServiceRecordBinding)bind(bindingComponent, view, R.layout.activity_my_service_record);
  }
}
