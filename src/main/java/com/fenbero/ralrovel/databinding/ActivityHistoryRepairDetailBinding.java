/*
 * Base binding type for the activity_history_repair_detail layout, exposing twenty-one of its
 * views as public final fields: the app bar and toolbar parts, the scroll container, and the text,
 * layout and grid views for the repair details, process and evaluation sections. Static inflate
 * methods create the view tree from that layout and wrap it, and bind wraps a view tree already
 * inflated from it. The overloads without a component argument forward DataBindingUtil's default
 * component.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class ActivityHistoryRepairDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btn;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView evaluateDesc;

  @NonNull
  public final AutoLinearLayout evaluateLayout;

  @NonNull
  public final TextView evaluateResult;

  @NonNull
  public final TextView evaluateTime;

  /**
   * The repair images and the process images each get their own GridLayout.
   */
  @NonNull
  public final GridLayout imageLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AutoLinearLayout parent;

  @NonNull
  public final GridLayout processImageLayout;

  @NonNull
  public final AutoLinearLayout processLayout;

  @NonNull
  public final TextView processName;

  @NonNull
  public final TextView processRemark;

  @NonNull
  public final TextView processStatue;

  @NonNull
  public final TextView processTime;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView serviceTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView typeName;

  /**
   * Parameters follow the alphabetical order of the fields. Many of them share the TextView type,
   * so a subclass that passes views in the wrong order still compiles and silently assigns the
   * wrong view to a field.
   */
  protected ActivityHistoryRepairDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, TextView btn, View divideLine,
      TextView evaluateDesc, AutoLinearLayout evaluateLayout, TextView evaluateResult,
      TextView evaluateTime, GridLayout imageLayout, NestedScrollView nestedScrollView,
      AutoLinearLayout parent, GridLayout processImageLayout, AutoLinearLayout processLayout,
      TextView processName, TextView processRemark, TextView processStatue, TextView processTime,
      TextView remark, TextView serviceTime, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout,
      TextView typeName) {
    // _localFieldCount tells the base binding how many observable slots to allocate for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btn = btn;
    this.divideLine = divideLine;
    this.evaluateDesc = evaluateDesc;
    this.evaluateLayout = evaluateLayout;
    this.evaluateResult = evaluateResult;
    this.evaluateTime = evaluateTime;
    this.imageLayout = imageLayout;
    this.nestedScrollView = nestedScrollView;
    this.parent = parent;
    this.processImageLayout = processImageLayout;
    this.processLayout = processLayout;
    this.processName = processName;
    this.processRemark = processRemark;
    this.processStatue = processStatue;
    this.processTime = processTime;
    this.remark = remark;
    this.serviceTime = serviceTime;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.typeName = typeName;
  }

  @NonNull
  public static ActivityHistoryRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHistoryRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryRepairDetailBinding>inflateInternal(inflater, R.layout.activity_history_repair_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryRepairDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityHistoryRepairDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryRepairDetailBinding>inflateInternal(inflater, R.layout.activity_history_repair_detail, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one; the view must come from
   * activity_history_repair_detail.
   */
  public static ActivityHistoryRepairDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityHistoryRepairDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for activity_history_repair_detail and casts it to this type.
    return (ActivityHistoryRepairDetailBinding)bind(component, view, R.layout.activity_history_repair_detail);
  }
}
