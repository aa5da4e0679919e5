/*
 * Gives typed access to the activity_post_detail layout. The constructor keeps thirty-five views
 * as public final fields, and mMode holds the PostDetailModel used by the layout's expressions.
 * Callers get an instance from the inflate or bind factories, which all resolve to the
 * activity_post_detail resource, and then set the model with setMode. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). Several views, such as
 * contact, deletePost and praise, are typed only as View, so type-specific calls need a cast.
 */
package com.ralrovel.circle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ralrovel.base.util.ScrollViewPager;
import com.ralrovel.circle.main.model.PostDetailModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Declared abstract because setMode has no body here; the subclass supplies it together with the
 * concrete views.
 */
public abstract class ActivityPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AutoLinearLayout commentCommentLayout;

  @NonNull
  public final EditText commentContent;

  @NonNull
  public final AutoLinearLayout commentLayout;

  @NonNull
  public final AutoLinearLayout commentLayoutTop;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View contact;

  @NonNull
  public final AutoRelativeLayout contactLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final AutoLinearLayout deleteLayout;

  @NonNull
  public final AutoLinearLayout deleteLayoutTop;

  /**
   * Also a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View deletePost;

  @NonNull
  public final View divideLine;

  @NonNull
  public final RoundedImageView headImage;

  @NonNull
  public final GridLayout imageLayout;

  @NonNull
  public final View keyboardView;

  @NonNull
  public final View moveLine;

  @NonNull
  public final View moveLineTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final AutoLinearLayout parent;

  @NonNull
  public final AutoLinearLayout postLayout;

  @NonNull
  public final TextView postTitle;

  /**
   * Another plain View; casting is needed before calling type-specific methods.
   */
  @NonNull
  public final View praise;

  @NonNull
  public final TextView praiseCount;

  @NonNull
  public final TextView praiseCountTop;

  @NonNull
  public final AutoLinearLayout praiseLayout;

  @NonNull
  public final AutoLinearLayout praiseLayoutTop;

  @NonNull
  public final Button send;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final AutoRelativeLayout typeTitleLayout;

  @NonNull
  public final TextView usedCreateTime;

  @NonNull
  public final TextView usedMoney;

  /**
   * ScrollViewPager comes from com.ralrovel.base.util, not the support library.
   */
  @NonNull
  public final ScrollViewPager viewPager;

  @Bindable
  protected PostDetailModel mMode;

  /**
   * The views are matched by position, in alphabetical field order. Many share a type, such as the
   * eleven AutoLinearLayout and ten TextView arguments, so a swap still compiles but wires the
   * wrong view.
   */
  protected ActivityPostDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AutoLinearLayout commentCommentLayout, EditText commentContent,
      AutoLinearLayout commentLayout, AutoLinearLayout commentLayoutTop, View contact,
      AutoRelativeLayout contactLayout, TextView content, TextView createTime,
      AutoLinearLayout deleteLayout, AutoLinearLayout deleteLayoutTop, View deletePost,
      View divideLine, RoundedImageView headImage, GridLayout imageLayout, View keyboardView,
      View moveLine, View moveLineTop, NestedScrollView nestedScrollView, TextView nickName,
      AutoLinearLayout parent, AutoLinearLayout postLayout, TextView postTitle, View praise,
      TextView praiseCount, TextView praiseCountTop, AutoLinearLayout praiseLayout,
      AutoLinearLayout praiseLayoutTop, Button send, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, AutoRelativeLayout typeTitleLayout,
      TextView usedCreateTime, TextView usedMoney, ScrollViewPager viewPager) {
    // _localFieldCount sets how many observable slots ViewDataBinding reserves for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.commentCommentLayout = commentCommentLayout;
    this.commentContent = commentContent;
    this.commentLayout = commentLayout;
    this.commentLayoutTop = commentLayoutTop;
    this.contact = contact;
    this.contactLayout = contactLayout;
    this.content = content;
    this.createTime = createTime;
    this.deleteLayout = deleteLayout;
    this.deleteLayoutTop = deleteLayoutTop;
    this.deletePost = deletePost;
    this.divideLine = divideLine;
    this.headImage = headImage;
    this.imageLayout = imageLayout;
    this.keyboardView = keyboardView;
    this.moveLine = moveLine;
    this.moveLineTop = moveLineTop;
    this.nestedScrollView = nestedScrollView;
    this.nickName = nickName;
    this.parent = parent;
    this.postLayout = postLayout;
    this.postTitle = postTitle;
    this.praise = praise;
    this.praiseCount = praiseCount;
    this.praiseCountTop = praiseCountTop;
    this.praiseLayout = praiseLayout;
    this.praiseLayoutTop = praiseLayoutTop;
    this.send = send;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.typeTitleLayout = typeTitleLayout;
    this.usedCreateTime = usedCreateTime;
    this.usedMoney = usedMoney;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the model in mMode and requests a rebind; null is allowed by the
   * annotation.
   */
  public abstract void setMode(@Nullable PostDetailModel Mode);

  @Nullable
  public PostDetailModel getMode() {
    // Returns the stored field without triggering a rebind, so it is null before the first
    // setMode.
    return mMode;
  }

  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal builds the binding mapped to activity_post_detail, and the cast depends on
    // that mapping.
    return (ActivityPostDetailBinding)ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, com.ralrovel.circle.R.layout.activity_post_detail, root, attachToRoot, bindingComponent);
  }

  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root for the caller to attach.
    return (ActivityPostDetailBinding)ViewDataBinding.<ActivityPostDetailBinding>inflateInternal(inflater, com.ralrovel.circle.R.layout.activity_post_detail, null, false, bindingComponent);
  }

  public static ActivityPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps a view tree that is already inflated, and the layout id picks the binding class that
    // is built.
    return (ActivityPostDetailBinding)bind(bindingComponent, view, com.ralrovel.circle.R.layout.activity_post_detail);
  }
}
