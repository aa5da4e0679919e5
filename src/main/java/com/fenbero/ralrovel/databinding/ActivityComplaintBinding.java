/*
 * Declares typed handles for the views of the activity_complaint layout, plus static entry points
 * that inflate that layout or attach to a view already inflated from it. Each overload without a
 * component argument fetches the default component from DataBindingUtil and forwards to its
 * deprecated twin, which takes the component as an Object. That twin calls inflateInternal, or
 * ViewDataBinding.bind, with the activity_complaint resource id and casts the result. The fields
 * are final and are set once by the protected constructor, which a subclass calls after it has
 * located every view.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityComplaintBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.design.widget.AppBarLayout appBar;
  @NonNull
  public final android.widget.TextView btn;
  @NonNull
  public final android.view.View divideLine;
  @NonNull
  public final android.widget.TextView havePictureTip;
  @NonNull
  public final android.support.v4.widget.NestedScrollView nestScrollView;
  @NonNull
  public final android.widget.GridLayout pictureLayout;
  @NonNull
  public final android.widget.EditText praiseContent;
  @NonNull
  public final android.widget.TextView serviceTelephone;
  @NonNull
  public final android.widget.TextView serviceTime;
  @NonNull
  public final android.widget.Button submit;
  @NonNull
  public final android.support.v7.widget.Toolbar toolbar;
  @NonNull
  public final android.support.design.widget.CollapsingToolbarLayout toolbarLayout;

  /**
   * localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks; the complaint implementation passes 0. Because super must run first, the
   * fields are assigned only after ViewDataBinding has taken the root view.
   */
  protected ActivityComplaintBinding(Object bindingComponent, android.view.View root_, int localFieldCount
      , android.support.design.widget.AppBarLayout appBar
      , android.widget.TextView btn
      , android.view.View divideLine
      , android.widget.TextView havePictureTip
      , android.support.v4.widget.NestedScrollView nestScrollView
      , android.widget.GridLayout pictureLayout
      , android.widget.EditText praiseContent
      , android.widget.TextView serviceTelephone
      , android.widget.TextView serviceTime
      , android.widget.Button submit
      , android.support.v7.widget.Toolbar toolbar
      , android.support.design.widget.CollapsingToolbarLayout toolbarLayout
      ) {
    super(bindingComponent, root_, localFieldCount);
      this.appBar = appBar;
      this.btn = btn;
      this.divideLine = divideLine;
      this.havePictureTip = havePictureTip;
      this.nestScrollView = nestScrollView;
      this.pictureLayout = pictureLayout;
      this.praiseContent = praiseContent;
      this.serviceTelephone = serviceTelephone;
      this.serviceTime = serviceTime;
      this.submit = submit;
      this.toolbar = toolbar;
      this.toolbarLayout = toolbarLayout;
  }

  /**
   * The passed root supplies layout parameters and, when attachToRoot is true, also receives the
   * inflated view as a child, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes the binding built for activity_complaint is of this type; any other type
    // would throw ClassCastException here.
    return (ActivityComplaintBinding) ViewDataBinding.inflateInternal(inflater, com.fenbero.ralrovel.R.layout.activity_complaint, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityComplaintBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityComplaintBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // With a null parent and attachToRoot false, the inflated tree is returned detached and
    // carries no layout parameters from a parent.
    return (ActivityComplaintBinding) ViewDataBinding.inflateInternal(inflater, com.fenbero.ralrovel.R.layout.activity_complaint, null, false, bindingComponent);
  }
  /**
   * Meant for a view already inflated from activity_complaint, such as an activity's content view,
   * and uses the default component.
   */
  public static ActivityComplaintBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityComplaintBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Passing the layout id lets the binding lookup match the view to activity_complaint before
    // the result is cast.
    return (ActivityComplaintBinding)bind(bindingComponent, view, com.fenbero.ralrovel.R.layout.activity_complaint);
  }
}
