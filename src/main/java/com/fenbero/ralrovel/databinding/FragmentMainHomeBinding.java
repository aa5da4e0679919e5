/*
 * Declares the typed view references and the bindable MainHomeModel for the fragment_main_home
 * layout, plus static factories that inflate or bind that layout. Each inflate overload that takes
 * no component forwards to the one taking DataBindingUtil's default component, which calls
 * ViewDataBinding.inflateInternal with the layout id. bind likewise ends in ViewDataBinding.bind
 * with the same id, and every result is cast to this type. The subclass supplies each view from
 * its mapped array and implements setMode, which stores the model that getMode returns.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fenbero.ralrovel.R;
import com.fenbero.ralrovel.main.model.MainHomeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class FragmentMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner adBanner;

  @NonNull
  public final TextView apartmentName;

  @NonNull
  public final ImageView defaultBannerBg;

  @NonNull
  public final AutoRelativeLayout deleteBillIcon;

  @NonNull
  public final View divideLine;

  @NonNull
  public final GridLayout gridView;

  @NonNull
  public final ConvenientBanner menuBanner;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final AutoRelativeLayout messageLayout;

  @NonNull
  public final ConvenientBanner middleBanner;

  @NonNull
  public final View openDoor;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View rightSlideIcon;

  @NonNull
  public final TextView roomNo;

  @Bindable
  protected MainHomeModel mMode;

  /**
   * The views arrive already cast by the subclass; _localFieldCount tells the base class how many
   * observable fields it may track.
   */
  protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner adBanner, TextView apartmentName, ImageView defaultBannerBg,
      AutoRelativeLayout deleteBillIcon, View divideLine, GridLayout gridView,
      ConvenientBanner menuBanner, TextView messageCount, AutoRelativeLayout messageLayout,
      ConvenientBanner middleBanner, View openDoor, SmartRefreshLayout refreshLayout,
      View rightSlideIcon, TextView roomNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBanner = adBanner;
    this.apartmentName = apartmentName;
    this.defaultBannerBg = defaultBannerBg;
    this.deleteBillIcon = deleteBillIcon;
    this.divideLine = divideLine;
    this.gridView = gridView;
    this.menuBanner = menuBanner;
    this.messageCount = messageCount;
    this.messageLayout = messageLayout;
    this.middleBanner = middleBanner;
    this.openDoor = openDoor;
    this.refreshLayout = refreshLayout;
    this.rightSlideIcon = rightSlideIcon;
    this.roomNo = roomNo;
  }

  public abstract void setMode(@Nullable MainHomeModel mode);

  @Nullable
  public MainHomeModel getMode() {
    return mMode;
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; attachToRoot decides whether
    // the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds because the layout id passed here is this binding's own layout.
    return (FragmentMainHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_home, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with false leaves the root unattached, and LayoutInflater then ignores the
    // root element's layout parameters.
    return (FragmentMainHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_main_home, null, false, bindingComponent);
  }

  public static FragmentMainHomeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_main_home.
    return (FragmentMainHomeBinding)bind(bindingComponent, view, R.layout.fragment_main_home);
  }
}
