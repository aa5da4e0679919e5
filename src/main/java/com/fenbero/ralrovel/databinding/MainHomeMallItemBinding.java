/*
 * Gives typed access to the five views of main_home_mall_item (image, title, description, price,
 * recommend button) and provides static factories for the layout. Each factory without a component
 * argument passes DataBindingUtil's default component to its deprecated overload. That overload
 * asks ViewDataBinding to inflate or bind R.layout.main_home_mall_item and casts the result. The
 * constructor only stores the view references that a concrete subclass extracts.
 */
package com.fenbero.ralrovel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenbero.ralrovel.R;

public abstract class MainHomeMallItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView des;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView mallImage;

  @NonNull
  public final TextView recommendBtn;

  @NonNull
  public final TextView title;

  protected MainHomeMallItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView des,
      TextView goodsPrice,
      ImageView mallImage,
      TextView recommendBtn,
      TextView title) {
    // The parent receives the observed field count as given; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.goodsPrice = goodsPrice;
    this.mallImage = mallImage;
    this.recommendBtn = recommendBtn;
    this.title = title;
  }

  @NonNull
  public static MainHomeMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the item view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on this layout id producing this binding type.
    return (MainHomeMallItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_home_mall_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MainHomeMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // There is no parent and no attaching, so the caller adds the returned root to its container
    // itself.
    return (MainHomeMallItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_home_mall_item, null, false, bindingComponent);
  }

  public static MainHomeMallItemBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomeMallItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up or creates the binding for the view against R.layout.main_home_mall_item, then
    // casts it.
    return (MainHomeMallItemBinding)bind(bindingComponent, view, R.layout.main_home_mall_item);
  }
}
