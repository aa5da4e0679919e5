/*
 * Abstract binding for the vote_item layout that exposes its banner text, image, investigation
 * time text, container layout, stop banner and status icon view, and holds the bindable VoteTo
 * model. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.vote_item. When the caller supplies no component, DataBindingUtil's default component
 * is used. The subclass implements setMode and fills the views from the model.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbero.ralrovel.R;
import com.ralrovel.domain.vote.VoteTo;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public abstract class VoteItemBinding extends ViewDataBinding {
  public final TextView bannerText;

  public final ImageView imageView;

  public final TextView investigationTime;

  public final AutoLinearLayout layout;

  public final AutoRelativeLayout stopBanner;

  public final View voteStatueIcon;

  /**
   * Current vote model; getMode returns whatever setMode last stored, or null before any call.
   */
  @Bindable
  protected VoteTo mMode;

  /**
   * Stores the views the subclass found; voteStatueIcon is typed as a plain View, so any view kind
   * in the layout fits.
   */
  protected VoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bannerText, ImageView imageView, TextView investigationTime,
      AutoLinearLayout layout, AutoRelativeLayout stopBanner, View voteStatueIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerText = bannerText;
    this.imageView = imageView;
    this.investigationTime = investigationTime;
    this.layout = layout;
    this.stopBanner = stopBanner;
    this.voteStatueIcon = voteStatueIcon;
  }

  public abstract void setMode(VoteTo mode);

  public VoteTo getMode() {
    return mMode;
  }

  public static VoteItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The parent supplies layout parameters, and attachToRoot decides whether the new view is
    // added to it.
    return (VoteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vote_item, root, attachToRoot, component);
  }

  public static VoteItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return (VoteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.vote_item, null, false, component);
  }

  public static VoteItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteItemBinding bind(View view, Object component) {
    // Wraps a view tree already inflated from vote_item.
    return (VoteItemBinding)bind(component, view, R.layout.vote_item);
  }
}
