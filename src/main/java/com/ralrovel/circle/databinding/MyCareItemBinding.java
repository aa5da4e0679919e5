package com.ralrovel.circle.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.circle.R;

/**
 * Holds the views of the my_care_item layout. Each public field is fixed at construction and
 * annotated never null.
 */
public abstract class MyCareItemBinding extends ViewDataBinding {
  @NonNull
  public final View delete;
  @NonNull
  public final RoundedImageView headImage;
  @NonNull
  public final TextView nickName;
  @NonNull
  public final View selectIcon;
  protected MyCareItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View delete, RoundedImageView headImage, TextView nickName, View selectIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.headImage = headImage;
    this.nickName = nickName;
    this.selectIcon = selectIcon;
  }

  @NonNull
  public static MyCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to my_care_item. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MyCareItemBinding>inflateInternal(inflater, R.layout.my_care_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyCareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #inflate(LayoutInflater)}
   * if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MyCareItemBinding>inflateInternal(inflater, R.layout.my_care_item, null, false, component);
  }

  public static MyCareItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #bind(View)}
   * if you don't need a custom DataBindingComponent.
   */
  @Deprecated
  public static MyCareItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_care_item layout, because the cast relies on that.
    return (MyCareItemBinding)bind(component, view, R.layout.my_care_item);
  }
}
