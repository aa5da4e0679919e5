/*
 * Declares typed view fields for R.layout.activity_mall and static factories that return a binding
 * for it through the Android data binding library. inflate builds a new view tree together with
 * its binding. bind wraps a view tree that already exists. Overloads without a component argument
 * use DataBindingUtil's default component. The constructor only copies its 24 view arguments into
 * final fields, so every field keeps the same view for the binding's lifetime.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class ActivityMallBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout activityList;

  @NonNull
  public final PercentLinearLayout adLayout;

  @NonNull
  public final AutoLinearLayout adTime;

  @NonNull
  public final PercentRelativeLayout adTitle;

  @NonNull
  public final ConvenientBanner autoRow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PercentRelativeLayout bannerLayout;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final GridLayout channelView;

  @NonNull
  public final ImageView divideLine;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final PercentRelativeLayout layoutTitle;

  @NonNull
  public final TextView millSecond;

  @NonNull
  public final TextView minute;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView searchGoods;

  @NonNull
  public final TextView second;

  @NonNull
  public final ImageView shopType;

  @NonNull
  public final ImageView shoppingCar;

  @NonNull
  public final ConvenientBanner thirdPart;

  @NonNull
  public final AutoLinearLayout thirdPartLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleName;

  /**
   * Parameter order must match the positional arguments in ActivityMallBindingImpl. For example,
   * the sixth argument is slot 2 (R.id.back) and becomes back. Swapping two parameters of the same
   * type, such as two TextViews, would still compile but would bind the wrong views.
   */
  protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout activityList, PercentLinearLayout adLayout, AutoLinearLayout adTime,
      PercentRelativeLayout adTitle, ConvenientBanner autoRow, ImageView back,
      PercentRelativeLayout bannerLayout, TextView carNumber, GridLayout channelView,
      ImageView divideLine, TextView hour, ImageView ivAd, PercentRelativeLayout layoutTitle,
      TextView millSecond, TextView minute, SmartRefreshLayout refreshLayout,
      ImageView searchGoods, TextView second, ImageView shopType, ImageView shoppingCar,
      ConvenientBanner thirdPart, AutoLinearLayout thirdPartLayout, TextView title,
      TextView titleName) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // ActivityMallBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityList = activityList;
    this.adLayout = adLayout;
    this.adTime = adTime;
    this.adTitle = adTitle;
    this.autoRow = autoRow;
    this.back = back;
    this.bannerLayout = bannerLayout;
    this.carNumber = carNumber;
    this.channelView = channelView;
    this.divideLine = divideLine;
    this.hour = hour;
    this.ivAd = ivAd;
    this.layoutTitle = layoutTitle;
    this.millSecond = millSecond;
    this.minute = minute;
    this.refreshLayout = refreshLayout;
    this.searchGoods = searchGoods;
    this.second = second;
    this.shopType = shopType;
    this.shoppingCar = shoppingCar;
    this.thirdPart = thirdPart;
    this.thirdPartLayout = thirdPartLayout;
    this.title = title;
    this.titleName = titleName;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the globally configured default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters, and the caller adds getRoot() to a container itself.
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root element is not given layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root is detached.
    return ViewDataBinding.<ActivityMallBinding>inflateInternal(inflater, R.layout.activity_mall, null, false, component);
  }

  public static ActivityMallBinding bind(@NonNull View view) {
    // Intended for a tree already inflated from R.layout.activity_mall, such as one set with
    // setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // R.layout.activity_mall.
    return (ActivityMallBinding)bind(component, view, R.layout.activity_mall);
  }


}
