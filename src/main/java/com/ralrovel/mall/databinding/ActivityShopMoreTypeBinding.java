/*
 * Exposes the views of the shop-more-type layout as public final fields and builds instances for
 * R.layout.activity_shop_more_type. Inflation goes through ViewDataBinding.inflateInternal and
 * reuse of an existing view through the base bind method; the overloads without a component
 * argument first fill in DataBindingUtil's default component. The protected constructor is the
 * only place the fields are set, and the concrete subclass supplies every view, from appBar to
 * toolbarLayout.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrovel.mall.R;
import com.zhy.android.percent.support.PercentRelativeLayout;

public abstract class ActivityShopMoreTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final PercentRelativeLayout carLayout;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView newGoods;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final LRecyclerView recycleView;

  @NonNull
  public final TextView sales;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Each view parameter lands in the field of the same name; the order is alphabetical by field
   * name, so callers must supply views in exactly this sequence.
   */
  protected ActivityShopMoreTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, PercentRelativeLayout carLayout, TextView carNumber, View divideLine,
      TextView newGoods, TextView price, ImageView priceIcon, LRecyclerView recycleView,
      TextView sales, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.carLayout = carLayout;
    this.carNumber = carNumber;
    this.divideLine = divideLine;
    this.newGoods = newGoods;
    this.price = price;
    this.priceIcon = priceIcon;
    this.recycleView = recycleView;
    this.sales = sales;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityShopMoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; the default component is
    // filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id and returns the binding created for it, cast to this type.
    return ViewDataBinding.<ActivityShopMoreTypeBinding>inflateInternal(inflater, R.layout.activity_shop_more_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopMoreTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent: the view is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopMoreTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShopMoreTypeBinding>inflateInternal(inflater, R.layout.activity_shop_more_type, null, false, component);
  }

  public static ActivityShopMoreTypeBinding bind(@NonNull View view) {
    // Routes to the deprecated overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopMoreTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from activity_shop_more_type.
    return (ActivityShopMoreTypeBinding)bind(component, view, R.layout.activity_shop_more_type);
  }
}
