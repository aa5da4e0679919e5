/*
 * Gives typed access to the nine views of message_circle_item and provides static factories that
 * inflate the layout or bind an existing view. Each factory without a component argument hands
 * DataBindingUtil's default component to its deprecated overload. That overload calls
 * ViewDataBinding with R.layout.message_circle_item and casts the result. The constructor only
 * stores the view references that a concrete subclass extracts from the layout.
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
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MessageCircleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView care;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final TextView circleTitle;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView imageStr;

  @NonNull
  public final TextView time;

  /**
   * userImage is typed as a RoundedImageView, so its rounding methods are reachable without a
   * cast.
   */
  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userName;

  protected MessageCircleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView care,
      ImageView circleImage,
      TextView circleTitle,
      TextView comment,
      TextView content,
      TextView imageStr,
      TextView time,
      RoundedImageView userImage,
      TextView userName) {
    // The count of observed local fields is passed through; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.care = care;
    this.circleImage = circleImage;
    this.circleTitle = circleTitle;
    this.comment = comment;
    this.content = content;
    this.imageStr = imageStr;
    this.time = time;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static MessageCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated item is not added to root, which only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast is valid because this layout id produces this binding type.
    return (MessageCircleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_circle_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessageCircleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageCircleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent or attaching; the caller places the returned root.
    return (MessageCircleItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_circle_item, null, false, bindingComponent);
  }

  public static MessageCircleItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageCircleItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds or creates the binding for a view from R.layout.message_circle_item and casts it to
    // this type.
    return (MessageCircleItemBinding)bind(bindingComponent, view, R.layout.message_circle_item);
  }
}
