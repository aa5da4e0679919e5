/*
 * Holds the typed view references and the bound PostTo for a post list row, and provides the
 * factories that inflate or attach post_list_item. Each overload without a component passes the
 * default component on to the deprecated overload. That overload inflates the layout through
 * inflateInternal, and bind does the same for an existing view. A subclass fills the final view
 * fields once through the protected constructor and implements setMode.
 */
package com.ralrovel.circle.databinding;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.circle.R;
import com.ralrovel.domain.circle.PostTo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class PostListItemBinding extends ViewDataBinding {
  /**
   * Backs getMode. Bindable makes it known under BR.mode, the id that setVariable and
   * notifyPropertyChanged use.
   */
  @Bindable
  protected PostTo mMode;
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
   * The view arguments arrive in alphabetical order of field name, not layout order, and the
   * subclass casts each one from its binding slot to match.
   */
  protected PostListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The list item subclass stores the post in mMode, marks it dirty, notifies BR.mode and requests
   * a rebind.
   */
  public abstract void setMode(@Nullable PostTo mode);

  @Nullable
  public PostTo getMode() {
    return mMode;
  }

  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   * if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it, the usual case for list adapters.
    return ViewDataBinding.<PostListItemBinding>inflateInternal(inflater, R.layout.post_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #inflate(LayoutInflater)}
   * if you don't need a custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters until it is added somewhere.
    return ViewDataBinding.<PostListItemBinding>inflateInternal(inflater, R.layout.post_list_item, null, false, component);
  }

  public static PostListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use the other version {@link #bind(View)}
   * if you don't need a custom DataBindingComponent.
   */
  @Deprecated
  public static PostListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to create, and the cast assumes the view
    // was inflated from post_list_item.
    return (PostListItemBinding)bind(component, view, R.layout.post_list_item);
  }
}
