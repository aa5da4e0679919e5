/*
 * Abstract binding for activity_apply_detail that exposes ten views as public final fields. These
 * are the text views applyName, applyTime, applyStatue, checkTime, checkDoor and checkStatue, the
 * image views inApply, applySuccess and refuse, and the AutoLinearLayout resultLayout. The
 * constructor only stores the views it receives. The inflate and bind overloads pass this layout
 * id to ViewDataBinding, use DataBindingUtil's default component unless one is supplied, and cast
 * the result.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class ActivityApplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyName;

  @NonNull
  public final TextView applyStatue;

  @NonNull
  public final ImageView applySuccess;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final TextView checkDoor;

  @NonNull
  public final TextView checkStatue;

  @NonNull
  public final TextView checkTime;

  @NonNull
  public final ImageView inApply;

  @NonNull
  public final ImageView refuse;

  @NonNull
  public final AutoLinearLayout resultLayout;

  /**
   * The parameters are ordered alphabetically by field name, not by position in the layout; the
   * concrete binding passes its mapped views in this same order.
   */
  protected ActivityApplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView applyName,
      TextView applyStatue,
      ImageView applySuccess,
      TextView applyTime,
      TextView checkDoor,
      TextView checkStatue,
      TextView checkTime,
      ImageView inApply,
      ImageView refuse,
      AutoLinearLayout resultLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyName = applyName;
    this.applyStatue = applyStatue;
    this.applySuccess = applySuccess;
    this.applyTime = applyTime;
    this.checkDoor = checkDoor;
    this.checkStatue = checkStatue;
    this.checkTime = checkTime;
    this.inApply = inApply;
    this.refuse = refuse;
    this.resultLayout = resultLayout;
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument overload, which does the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityApplyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching; the caller adds the root to a hierarchy.
    return (ActivityApplyDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_detail, null, false, bindingComponent);
  }

  public static ActivityApplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view tree of this layout that already exists rather than inflating one.
    return (ActivityApplyDetailBinding)bind(bindingComponent, view, R.layout.activity_apply_detail);
  }
}
