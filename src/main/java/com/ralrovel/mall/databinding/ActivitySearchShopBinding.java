/*
 * Holds one final reference per view with an id in the search-shop layout and supplies static
 * factories for it. Each inflate overload without a component argument forwards to its
 * component-taking twin with DataBindingUtil's default component, which then calls inflateInternal
 * with R.layout.activity_search_shop; bind works the same way over an already inflated view. A
 * concrete subclass fills the fields through the protected constructor, so callers read views such
 * as searchText or recycleView directly.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.ralrovel.mall.R;

public abstract class ActivitySearchShopBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divideLine;

  @NonNull
  public final TextView newGoods;

  @NonNull
  public final TextView noSearch;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView priceIcon;

  @NonNull
  public final LRecyclerView recycleView;

  @NonNull
  public final TextView sales;

  @NonNull
  public final EditText searchText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCancel;

  /**
   * Views arrive in alphabetical field order, and _localFieldCount tells the base class how many
   * observable fields the subclass tracks.
   */
  protected ActivitySearchShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View divideLine, TextView newGoods, TextView noSearch, TextView price,
      ImageView priceIcon, LRecyclerView recycleView, TextView sales, EditText searchText,
      Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.divideLine = divideLine;
    this.newGoods = newGoods;
    this.noSearch = noSearch;
    this.price = price;
    this.priceIcon = priceIcon;
    this.recycleView = recycleView;
    this.sales = sales;
    this.searchText = searchText;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so no other layout can be produced through this path, whatever
    // component is passed.
    return ViewDataBinding.<ActivitySearchShopBinding>inflateInternal(inflater, R.layout.activity_search_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivitySearchShopBinding>inflateInternal(inflater, R.layout.activity_search_shop, null, false, component);
  }

  public static ActivitySearchShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_search_shop.
    return (ActivitySearchShopBinding)bind(component, view, R.layout.activity_search_shop);
  }
}
