/*
 * Exposes typed references to the views of my_family_item, a row that holds the same profile views
 * as my_family_head_view plus a delete button and a SwipeMenuView, with no bindable variables.
 * Static factories inflate my_family_item or bind to a view already built from it. Overloads that
 * omit the component fill in DataBindingUtil.getDefaultComponent(). Instances come from the
 * concrete subclass, which passes the looked-up views to the protected constructor.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.base.view.SwipeMenuView;

public abstract class MyFamilyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * The binding attaches no listener to this button, so any click handling must be set by the code
   * that holds the binding.
   */
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final TextView nickName;

  /**
   * Typed as the project's SwipeMenuView, so callers can use its own methods without casting.
   */
  @NonNull
  public final SwipeMenuView swipeView;

  @NonNull
  public final TextView userType;

  /**
   * The parameter order must match the order in which the subclass passes its mapped slots.
   */
  protected MyFamilyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, Button btnDelete, RoundedImageView headImage, TextView nickName,
      SwipeMenuView swipeView, TextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.btnDelete = btnDelete;
    this.headImage = headImage;
    this.nickName = nickName;
    this.swipeView = swipeView;
    this.userType = userType;
  }

  @NonNull
  public static MyFamilyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyFamilyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyFamilyItemBinding>inflateInternal(inflater, R.layout.my_family_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyFamilyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyFamilyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned row is not attached to any
    // container.
    return ViewDataBinding.<MyFamilyItemBinding>inflateInternal(inflater, R.layout.my_family_item, null, false, component);
  }

  public static MyFamilyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyFamilyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from my_family_item.
    return (MyFamilyItemBinding)bind(component, view, R.layout.my_family_item);
  }
}
