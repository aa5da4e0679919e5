package com.ralrovel.circle.databinding;

import android.databinding.Bindable;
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
import com.ralrovel.domain.circle.MyJoinTo;

/**
 * Holds the views of the my_join_item layout, plus the MyJoinTo item shown in them.
 */
public abstract class MyJoinItemBinding extends ViewDataBinding {
  /**
   * This is the last value passed to setMode. It stays null until a value is set.
   */
  @Bindable
  protected MyJoinTo mMode;
  @NonNull
  public final RoundedImageView headImage;
  @NonNull
  public final TextView joinTime;
  @NonNull
  public final TextView nickName;
  @NonNull
  public final TextView postContent;
  protected MyJoinItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView headImage, TextView joinTime, TextView nickName, TextView postContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.joinTime = joinTime;
    this.nickName = nickName;
    this.postContent = postContent;
  }
  /**
   * The subclass decides whether a new mode also marks the binding dirty and schedules a rebind.
   */
  public abstract void setMode(@Nullable MyJoinTo mode);

  @Nullable
  public MyJoinTo getMode() {
    return mMode;
  }

  @NonNull
  public static MyJoinItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static MyJoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the result to my_join_item. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<MyJoinItemBinding>inflateInternal(inflater, R.layout.my_join_item, root, attachToRoot, component);
  }

  @NonNull
  public static MyJoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #inflate(LayoutInflater)}
   * if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MyJoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and no attach, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<MyJoinItemBinding>inflateInternal(inflater, R.layout.my_join_item, null, false, component);
  }

  public static MyJoinItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #bind(View)}
   * if you don't need a custom DataBindingComponent.
   */
  @Deprecated
  public static MyJoinItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a my_join_item layout, because the cast relies on that.
    return (MyJoinItemBinding)bind(component, view, R.layout.my_join_item);
  }
}
