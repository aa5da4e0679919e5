/*
 * Exposes seven views of message_notice_item as public final fields and offers static factories
 * that either inflate that layout or bind a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.message_notice_item, and the concrete
 * subclass that comes back fills the fields through the protected constructor. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which take the component explicitly.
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

public abstract class MessageNoticeItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView imageStr;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView typeName;

  /**
   * Only stores the views that the subclass has already located; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected MessageNoticeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      ImageView headImage,
      TextView imageStr,
      ImageView noticeImage,
      TextView time,
      TextView title,
      TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.headImage = headImage;
    this.imageStr = imageStr;
    this.noticeImage = noticeImage;
    this.time = time;
    this.title = title;
    this.typeName = typeName;
  }

  @NonNull
  public static MessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root supplies layout params without the row
    // being added to it; with true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal creating the binding class that belongs to
    // message_notice_item.
    return (MessageNoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_notice_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the root view gets no layout params from a
    // container until the caller adds it somewhere.
    return (MessageNoticeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_notice_item, null, false, bindingComponent);
  }

  public static MessageNoticeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageNoticeItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from message_notice_item; the layout id is passed so that the matching
    // binding class is chosen for it.
    return (MessageNoticeItemBinding)bind(bindingComponent, view, R.layout.message_notice_item);
  }
}
