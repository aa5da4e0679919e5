/*
 * Provides the typed view handle for the topic_list_item layout. It exposes eleven named views:
 * text fields for content, times, nickname, praise count and price, the head image, the image
 * grid, and the user, praise and delete containers. It also holds one bindable PostTo. All the
 * static inflate and bind overloads resolve through ViewDataBinding with R.layout.topic_list_item
 * and return the concrete subclass. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The views are fixed at construction, while mMode changes
 * only through the subclass setMode.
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
import android.widget.GridLayout;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.domain.circle.PostTo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class TopicListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;
  @NonNull
  public final TextView createTime;
  @NonNull
  public final AutoLinearLayout deleteLayout;
  @NonNull
  public final RoundedImageView headImage;
  @NonNull
  public final GridLayout imageLayout;
  @NonNull
  public final TextView nickName;
  @NonNull
  public final TextView praiseCount;
  @NonNull
  public final AutoLinearLayout praiseLayout;
  @NonNull
  public final TextView usedCreateTime;
  @NonNull
  public final TextView usedMoney;
  @NonNull
  public final AutoRelativeLayout userLayout;
  /**
   * Written by the subclass setMode and returned by getMode. It starts as null until a model is
   * set.
   */
  @Bindable
  protected PostTo mMode;

  protected TopicListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content, TextView createTime, AutoLinearLayout deleteLayout,
      RoundedImageView headImage, GridLayout imageLayout, TextView nickName, TextView praiseCount,
      AutoLinearLayout praiseLayout, TextView usedCreateTime, TextView usedMoney,
      AutoRelativeLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.createTime = createTime;
    this.deleteLayout = deleteLayout;
    this.headImage = headImage;
    this.imageLayout = imageLayout;
    this.nickName = nickName;
    this.praiseCount = praiseCount;
    this.praiseLayout = praiseLayout;
    this.usedCreateTime = usedCreateTime;
    this.usedMoney = usedMoney;
    this.userLayout = userLayout;
  }

  /**
   * Implementations keep the model and schedule the row's views to refresh from it. Passing null
   * is allowed and shows default values.
   */
  public abstract void setMode(@Nullable PostTo Mode);

  @Nullable
  public PostTo getMode() {
    return mMode;
  }

  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root using the default component, attaching the views only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TopicListItemBinding>inflateInternal(inflater, R.layout.topic_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the returned views belong to no parent yet, which
    // suits callers that add them later.
    return ViewDataBinding.<TopicListItemBinding>inflateInternal(inflater, R.layout.topic_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static TopicListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopicListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast succeeds only when the view came from topic_list_item, because bind finds the
    // binding by that layout id.
    return (TopicListItemBinding)bind(bindingComponent, view, R.layout.topic_list_item);
  }
}
