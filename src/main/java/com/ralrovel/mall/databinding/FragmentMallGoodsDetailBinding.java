/*
 * Gives typed access to the views of the fragment_mall_goods_detail layout: a scroll container,
 * image banner, name, price and sales text, tag group, specification row, express rows and comment
 * area. The inflate overloads build the view tree from that resource, and the bind overloads wrap
 * a tree that is already inflated. Both paths go through ViewDataBinding, which creates the
 * concrete binding, and that binding calls the protected constructor with the views it located.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Each field is
 * final and set once in the constructor.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ralrovel.mall.R;
import com.ralrovel.mall.detail.adapter.SlideScrollView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentMallGoodsDetailBinding extends ViewDataBinding {
  /**
   * Like every field here, it holds a reference only; putting text or data into the view is left
   * to callers.
   */
  @NonNull
  public final TextView commentCount;

  @NonNull
  public final PercentRelativeLayout commentLayout;

  /**
   * A GridLayout, so whatever fills the comment area must add child views to it directly.
   */
  @NonNull
  public final GridLayout commentView;

  /**
   * This field's type is SlideScrollView from com.ralrovel.mall.detail.adapter, so the layout
   * element with this id must be that class.
   */
  @NonNull
  public final SlideScrollView custScrollView;

  @NonNull
  public final TextView expressCost;

  @NonNull
  public final PercentRelativeLayout expressCostRl;

  @NonNull
  public final TextView expressMode;

  @NonNull
  public final PercentRelativeLayout expressRl;

  @NonNull
  public final TextView goodsDescription;

  /**
   * The field's type is ConvenientBanner, so the element with this id in the layout must be that
   * class.
   */
  @NonNull
  public final ConvenientBanner goodsImage;

  @NonNull
  public final PercentLinearLayout goodsInvalid;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView imageGuide;

  /**
   * A TagFlowLayout, so the layout element with this id must be that class for the binding's cast
   * to succeed.
   */
  @NonNull
  public final TagFlowLayout labelLayout;

  /**
   * Declared as plain View, so any widget type under this id fits. The same holds for viewDivide
   * and viewLine.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView noGoodsImage;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final TextView saleAmount;

  @NonNull
  public final PercentRelativeLayout selectSpecification;

  @NonNull
  public final TextView specificationContent;

  @NonNull
  public final PercentRelativeLayout topInfo;

  @NonNull
  public final View viewDivide;

  @NonNull
  public final View viewLine;

  /**
   * Stores each argument in the field of the same name. The concrete binding must pass its views
   * in exactly this parameter order, or views land in the wrong fields.
   */
  protected FragmentMallGoodsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView commentCount, PercentRelativeLayout commentLayout,
      GridLayout commentView, SlideScrollView custScrollView, TextView expressCost,
      PercentRelativeLayout expressCostRl, TextView expressMode, PercentRelativeLayout expressRl,
      TextView goodsDescription, ConvenientBanner goodsImage, PercentLinearLayout goodsInvalid,
      TextView goodsName, TextView imageGuide, TagFlowLayout labelLayout, View line1,
      ImageView noGoodsImage, TextView nowPrice, TextView saleAmount,
      PercentRelativeLayout selectSpecification, TextView specificationContent,
      PercentRelativeLayout topInfo, View viewDivide, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentLayout = commentLayout;
    this.commentView = commentView;
    this.custScrollView = custScrollView;
    this.expressCost = expressCost;
    this.expressCostRl = expressCostRl;
    this.expressMode = expressMode;
    this.expressRl = expressRl;
    this.goodsDescription = goodsDescription;
    this.goodsImage = goodsImage;
    this.goodsInvalid = goodsInvalid;
    this.goodsName = goodsName;
    this.imageGuide = imageGuide;
    this.labelLayout = labelLayout;
    this.line1 = line1;
    this.noGoodsImage = noGoodsImage;
    this.nowPrice = nowPrice;
    this.saleAmount = saleAmount;
    this.selectSpecification = selectSpecification;
    this.specificationContent = specificationContent;
    this.topInfo = topInfo;
    this.viewDivide = viewDivide;
    this.viewLine = viewLine;
  }

  /**
   * The tree is attached to root only when attachToRoot is true and root is not null.
   */
  @NonNull
  public static FragmentMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes every inflate overload produce this fragment's view tree.
    return ViewDataBinding.<FragmentMallGoodsDetailBinding>inflateInternal(inflater, R.layout.fragment_mall_goods_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached, so the caller adds it to a parent.
    return ViewDataBinding.<FragmentMallGoodsDetailBinding>inflateInternal(inflater, R.layout.fragment_mall_goods_detail, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating a new tree.
   */
  public static FragmentMallGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMallGoodsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_mall_goods_detail tree, since the layout
    // id decides which binding class is built.
    return (FragmentMallGoodsDetailBinding)bind(component, view, R.layout.fragment_mall_goods_detail);
  }
}
