/*
 * Exposes typed handles to the 23 views of the activity_complaint_detail layout, plus static
 * helpers that inflate that layout or bind to a view already inflated from it. The no-component
 * inflate and bind overloads fetch DataBindingUtil's default component and forward to deprecated
 * overloads that take the component as an Object. Those overloads call inflateInternal or
 * ViewDataBinding.bind with this layout's resource id and cast the result. Every field is final
 * and assigned exactly once, in the protected constructor, so a subclass must locate every view
 * before calling super.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivityComplaintDetailBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancelSubmit;
  @NonNull
  public final android.widget.TextView complaintAddress;
  @NonNull
  public final android.widget.TextView complaintTime;
  @NonNull
  public final android.widget.TextView contactPeople;
  @NonNull
  public final android.widget.TextView evaluate;
  @NonNull
  public final android.widget.TextView evaluateDesc;
  @NonNull
  public final android.widget.TextView finishDes;
  @NonNull
  public final android.widget.GridLayout finishImageLayout;
  /**
   * This handle and the other AutoLinearLayout and AutoRelativeLayout fields are typed as the
   * autolayout library's containers, so callers get that library's layout classes rather than the
   * plain Android ones.
   */
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout finishLayout;
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout handleLayout;
  @NonNull
  public final android.widget.GridLayout imageLayout;
  @NonNull
  public final android.widget.GridLayout leaveMessage;
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout leaveMessageLayout;
  /**
   * The implementation passes slot 0 of its bindings array here, so this field is the layout's
   * root view rather than a nested container.
   */
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout parent;
  @NonNull
  public final android.widget.TextView processPeople;
  @NonNull
  public final android.widget.TextView processTime;
  @NonNull
  public final android.widget.TextView readEvaluate;
  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout readEvaluateLayout;
  @NonNull
  public final android.widget.TextView repulse;
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout repulseLayout;
  @NonNull
  public final android.widget.TextView serviceDes;
  @NonNull
  public final android.widget.TextView serviceStr;
  @NonNull
  public final android.widget.TextView telephone;

  /**
   * root_ is the inflated root handed to ViewDataBinding, and localFieldCount sizes its table of
   * observed fields; the detail implementation passes 0.
   */
  protected ActivityComplaintDetailBinding(Object bindingComponent, android.view.View root_, int localFieldCount
      , android.widget.TextView cancelSubmit
      , android.widget.TextView complaintAddress
      , android.widget.TextView complaintTime
      , android.widget.TextView contactPeople
      , android.widget.TextView evaluate
      , android.widget.TextView evaluateDesc
      , android.widget.TextView finishDes
      , android.widget.GridLayout finishImageLayout
      , com.zhy.autolayout.AutoLinearLayout finishLayout
      , com.zhy.autolayout.AutoLinearLayout handleLayout
      , android.widget.GridLayout imageLayout
      , android.widget.GridLayout leaveMessage
      , com.zhy.autolayout.AutoLinearLayout leaveMessageLayout
      , com.zhy.autolayout.AutoLinearLayout parent
      , android.widget.TextView processPeople
      , android.widget.TextView processTime
      , android.widget.TextView readEvaluate
      , com.zhy.autolayout.AutoRelativeLayout readEvaluateLayout
      , android.widget.TextView repulse
      , com.zhy.autolayout.AutoLinearLayout repulseLayout
      , android.widget.TextView serviceDes
      , android.widget.TextView serviceStr
      , android.widget.TextView telephone
      ) {
    // The super call must come before the assignments. No null check is made here, so the @NonNull
    // contract on each field depends on what the subclass passes.
    super(bindingComponent, root_, localFieldCount);
      this.cancelSubmit = cancelSubmit;
      this.complaintAddress = complaintAddress;
      this.complaintTime = complaintTime;
      this.contactPeople = contactPeople;
      this.evaluate = evaluate;
      this.evaluateDesc = evaluateDesc;
      this.finishDes = finishDes;
      this.finishImageLayout = finishImageLayout;
      this.finishLayout = finishLayout;
      this.handleLayout = handleLayout;
      this.imageLayout = imageLayout;
      this.leaveMessage = leaveMessage;
      this.leaveMessageLayout = leaveMessageLayout;
      this.parent = parent;
      this.processPeople = processPeople;
      this.processTime = processTime;
      this.readEvaluate = readEvaluate;
      this.readEvaluateLayout = readEvaluateLayout;
      this.repulse = repulse;
      this.repulseLayout = repulseLayout;
      this.serviceDes = serviceDes;
      this.serviceStr = serviceStr;
      this.telephone = telephone;
  }

  /**
   * Inflates under root, which lends its layout parameters; with attachToRoot true the new tree is
   * also added to root, matching LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityComplaintDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only if the binding built for activity_complaint_detail is an
    // ActivityComplaintDetailBinding; otherwise it throws ClassCastException.
    return (ActivityComplaintDetailBinding) ViewDataBinding.inflateInternal(inflater, com.fenbero.ralrovel.R.layout.activity_complaint_detail, root, attachToRoot, bindingComponent);
  }
  /**
   * Returns a detached tree, because the component overload it reaches passes a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityComplaintDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityComplaintDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityComplaintDetailBinding) ViewDataBinding.inflateInternal(inflater, com.fenbero.ralrovel.R.layout.activity_complaint_detail, null, false, bindingComponent);
  }
  /**
   * Binds an already inflated view, for example one set as an activity's content view, using the
   * default component.
   */
  public static ActivityComplaintDetailBinding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityComplaintDetailBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // The layout id is passed so the lookup can match this view to activity_complaint_detail
    // before the result is cast.
    return (ActivityComplaintDetailBinding)bind(bindingComponent, view, com.fenbero.ralrovel.R.layout.activity_complaint_detail);
  }
}
