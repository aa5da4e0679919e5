/*
 * Declares typed view fields for R.layout.activity_mall_goods_detail and static factories that
 * return its binding through the Android data binding library. inflate creates the view tree and
 * the binding together, while bind wraps a tree that was inflated elsewhere. Overloads without a
 * component use DataBindingUtil's default one. The 18 fields are set once in the constructor and
 * never reassigned.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.ralrovel.mall.detail.adapter.DragLayout;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ActivityMallGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addCar;

  @NonNull
  public final ImageView backChannelIcon;

  @NonNull
  public final PercentRelativeLayout carLayout;

  /**
   * The layout must declare exactly this DragLayout class with this ID, or the cast in
   * ActivityMallGoodsDetailBindingImpl fails.
   */
  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final FrameLayout first;

  /**
   * Typed as plain View, so any view class with this ID satisfies the cast.
   */
  @NonNull
  public final View goodsDetailLine;

  @NonNull
  public final PercentLinearLayout goodsPurchaseLayout;

  @NonNull
  public final ImageView goodsShare;

  @NonNull
  public final TextView goodsStatue;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final FrameLayout second;

  @NonNull
  public final ImageView shopCarIcon;

  @NonNull
  public final TextView shopCarNumber;

  @NonNull
  public final PercentRelativeLayout shopLayout;

  /**
   * title is a PercentRelativeLayout container; the TextView is goodsTitle.
   */
  @NonNull
  public final PercentRelativeLayout title;

  /**
   * Parameter order must match the positional arguments in ActivityMallGoodsDetailBindingImpl. For
   * example, the fourth argument is slot 1 (R.id.drag_layout) and is stored in dragLayout.
   * Reordering same-typed parameters would compile but bind the wrong views.
   */
  protected ActivityMallGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addCar, ImageView backChannelIcon,
      PercentRelativeLayout carLayout, DragLayout dragLayout, FrameLayout first,
      View goodsDetailLine, PercentLinearLayout goodsPurchaseLayout, ImageView goodsShare,
      TextView goodsStatue, TextView goodsTitle, ImageView ivBack, ImageView ivLine,
      TextView purchase, FrameLayout second, ImageView shopCarIcon, TextView shopCarNumber,
      PercentRelativeLayout shopLayout, PercentRelativeLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCar = addCar;
    this.backChannelIcon = backChannelIcon;
    this.carLayout = carLayout;
    this.dragLayout = dragLayout;
    this.first = first;
    this.goodsDetailLine = goodsDetailLine;
    this.goodsPurchaseLayout = goodsPurchaseLayout;
    this.goodsShare = goodsShare;
    this.goodsStatue = goodsStatue;
    this.goodsTitle = goodsTitle;
    this.ivBack = ivBack;
    this.ivLine = ivLine;
    this.purchase = purchase;
    this.second = second;
    this.shopCarIcon = shopCarIcon;
    this.shopCarNumber = shopCarNumber;
    this.shopLayout = shopLayout;
    this.title = title;
  }

  @NonNull
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityMallGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_mall_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, with no parent, so the caller must place getRoot() in a
    // container.
    return ViewDataBinding.<ActivityMallGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_mall_goods_detail, null, false, component);
  }

  public static ActivityMallGoodsDetailBinding bind(@NonNull View view) {
    // Wraps an existing tree that was inflated from R.layout.activity_mall_goods_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving this layout to the goods detail binding class.
    return (ActivityMallGoodsDetailBinding)bind(component, view, R.layout.activity_mall_goods_detail);
  }


}
