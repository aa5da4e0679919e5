/*
 * Exposes typed references to the address, image, nick name and user type views of
 * my_family_head_view and has no bindable variables. Its static factories either inflate that
 * layout or attach to an existing view. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that hands the layout id to
 * ViewDataBinding.inflateInternal or bind. The concrete subclass finds the views and passes them
 * to the protected constructor, and the fields never change after that.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MyFamilyHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  /**
   * Typed as RoundedImageView, so callers can use its methods without a cast.
   */
  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView userType;

  /**
   * The parameter order here fixes the order in which the subclass must pass its mapped views.
   */
  protected MyFamilyHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, RoundedImageView headImage, TextView nickName, TextView userType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.headImage = headImage;
    this.nickName = nickName;
    this.userType = userType;
  }

  @NonNull
  public static MyFamilyHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Using the default component means any component registered as the app-wide default is
    // applied while binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyFamilyHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyFamilyHeadViewBinding>inflateInternal(inflater, R.layout.my_family_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static MyFamilyHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static MyFamilyHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<MyFamilyHeadViewBinding>inflateInternal(inflater, R.layout.my_family_head_view, null, false, component);
  }

  public static MyFamilyHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MyFamilyHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view that was already inflated from my_family_head_view by other
    // means.
    return (MyFamilyHeadViewBinding)bind(component, view, R.layout.my_family_head_view);
  }
}
