/*
 * Exposes the code image and visit status views of my_visitor_un_visit and holds one bindable
 * VisitorCardTo value, mMode, that the layout's expressions read. A caller inflates the layout or
 * binds an existing view through the static factories, then passes the visitor data to setMode.
 * The concrete subclass implements setMode to store the value and schedule the text update, and
 * getMode returns the last value set or null. Factories without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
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
import com.ralrovel.domain.visitor.VisitorCardTo;

public abstract class MyVisitorUnVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final TextView visitStatue;

  @Bindable
  protected VisitorCardTo mMode;

  protected MyVisitorUnVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView codeImage, TextView visitStatue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeImage = codeImage;
    this.visitStatue = visitStatue;
  }

  /**
   * Declared abstract so that storing the value and scheduling a rebind stay together in the
   * concrete binding.
   */
  public abstract void setMode(@Nullable VisitorCardTo mode);

  @Nullable
  public VisitorCardTo getMode() {
    return mMode;
  }

  @NonNull
  public static MyVisitorUnVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyVisitorUnVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties the inflated view to this binding type.
    return ViewDataBinding.<MyVisitorUnVisitBinding>inflateInternal(inflater, R.layout.my_visitor_un_visit, root, attachToRoot, component);
  }

  @NonNull
  public static MyVisitorUnVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyVisitorUnVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyVisitorUnVisitBinding>inflateInternal(inflater, R.layout.my_visitor_un_visit, null, false, component);
  }

  public static MyVisitorUnVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyVisitorUnVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from my_visitor_un_visit for the cast to hold.
    return (MyVisitorUnVisitBinding)bind(component, view, R.layout.my_visitor_un_visit);
  }
}
