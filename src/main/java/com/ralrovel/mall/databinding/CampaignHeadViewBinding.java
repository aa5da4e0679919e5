/*
 * Typed access to the views of the campaign head layout, including the hour, minute, second and
 * millSecond text views and the ad image. The static inflate overloads and bind produce instances
 * for R.layout.campaign_head_view through ViewDataBinding, with the overloads lacking a component
 * argument passing DataBindingUtil's default component to their deprecated twins. Fields are
 * assigned once in the protected constructor by the concrete subclass and never change afterwards.
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public abstract class CampaignHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final PercentLinearLayout adLayout;

  @NonNull
  public final AutoLinearLayout adTime;

  @NonNull
  public final PercentRelativeLayout adTitle;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView millSecond;

  @NonNull
  public final TextView minute;

  @NonNull
  public final TextView second;

  @NonNull
  public final TextView titleName;

  /**
   * Parameters after _localFieldCount follow alphabetical field order: adLayout, adTime, adTitle,
   * hour, ivAd, millSecond, minute, second, titleName.
   */
  protected CampaignHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentLinearLayout adLayout, AutoLinearLayout adTime, PercentRelativeLayout adTitle,
      TextView hour, ImageView ivAd, TextView millSecond, TextView minute, TextView second,
      TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adTime = adTime;
    this.adTitle = adTitle;
    this.hour = hour;
    this.ivAd = ivAd;
    this.millSecond = millSecond;
    this.minute = minute;
    this.second = second;
    this.titleName = titleName;
  }

  @NonNull
  public static CampaignHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only if attachToRoot is true; otherwise root just provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id.
    return ViewDataBinding.<CampaignHeadViewBinding>inflateInternal(inflater, R.layout.campaign_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated view stands alone.
    return ViewDataBinding.<CampaignHeadViewBinding>inflateInternal(inflater, R.layout.campaign_head_view, null, false, component);
  }

  public static CampaignHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from campaign_head_view.
    return (CampaignHeadViewBinding)bind(component, view, R.layout.campaign_head_view);
  }
}
