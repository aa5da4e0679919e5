/*
 * Exposes typed references to the views of my_express_item and holds one bindable ExpressTo value,
 * mMode, that the layout's expressions read. Callers inflate the layout, or attach to an existing
 * view, through the static factories. They then hand the item data to setMode, which the concrete
 * subclass implements to store the value and schedule a rebind; getMode returns the last stored
 * value or null. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overload that passes the layout id to
 * ViewDataBinding.inflateInternal or bind.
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
import com.ralrovel.domain.express.ExpressTo;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class MyExpressItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView arriveTime;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView expressIcon;

  @NonNull
  public final TextView expressNo;

  @NonNull
  public final TextView expressStatue;

  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final TextView receiverTime;

  @Bindable
  protected ExpressTo mMode;

  protected MyExpressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arriveTime, View divideLine, ImageView expressIcon, TextView expressNo,
      TextView expressStatue, AutoLinearLayout layout, TextView receiverTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arriveTime = arriveTime;
    this.divideLine = divideLine;
    this.expressIcon = expressIcon;
    this.expressNo = expressNo;
    this.expressStatue = expressStatue;
    this.layout = layout;
    this.receiverTime = receiverTime;
  }

  /**
   * Abstract so that the concrete binding can keep storing the value, marking it dirty and
   * scheduling the view update together.
   */
  public abstract void setMode(@Nullable ExpressTo mode);

  @Nullable
  public ExpressTo getMode() {
    return mMode;
  }

  @NonNull
  public static MyExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<MyExpressItemBinding>inflateInternal(inflater, R.layout.my_express_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyExpressItemBinding>inflateInternal(inflater, R.layout.my_express_item, null, false, component);
  }

  public static MyExpressItemBinding bind(@NonNull View view) {
    // Uses whatever component is currently set as the app-wide default.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyExpressItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyExpressItemBinding)bind(component, view, R.layout.my_express_item);
  }
}
