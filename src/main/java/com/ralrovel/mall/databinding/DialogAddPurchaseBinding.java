/*
 * Holds typed references to the views of the dialog_add_purchase layout, so callers reach each
 * view through a final field instead of looking it up by id. The inflate overloads build the view
 * tree from that layout resource, and the bind overloads wrap a tree that is already inflated.
 * Both paths go through ViewDataBinding, which creates the concrete subclass for the layout, and
 * that subclass calls the protected constructor with the views it found. Overloads that take no
 * component argument pass DataBindingUtil.getDefaultComponent() instead. Each field is final and
 * set once in the constructor, so it keeps pointing at the view found when the binding was
 * created.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrovel.mall.R;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The abstract type exposes the views, and a concrete subclass locates them, so callers depend
 * only on these fields and the static factory methods.
 */
public abstract class DialogAddPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final PercentLinearLayout PurchaseInfo;

  @NonNull
  public final TextView addCar;

  @NonNull
  public final PercentLinearLayout carLayout;

  @NonNull
  public final TextView confirmPurchase;

  @NonNull
  public final LinearLayout dismissLayout;

  /**
   * The tag-style flow container for the dialog; only the reference is stored here, and filling it
   * with items is left to callers.
   */
  @NonNull
  public final TagFlowLayout flowlayout;

  @NonNull
  public final PercentLinearLayout goodsPurchaseLayout;

  @NonNull
  public final PercentRelativeLayout layout_2;

  /**
   * The field is declared as plain View, so any widget type under this id in the layout can be
   * assigned to it.
   */
  @NonNull
  public final View noSpecificationLayout;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final ImageView purchaseAdd;

  /**
   * The field's type is AutoRelativeLayout, so the element with this id in the layout must be that
   * class or the subclass's cast fails.
   */
  @NonNull
  public final AutoRelativeLayout purchaseClose;

  @NonNull
  public final TextView purchaseCost;

  @NonNull
  public final ImageView purchaseImage;

  @NonNull
  public final TextView purchaseNumber;

  @NonNull
  public final ImageView purchaseReduce;

  @NonNull
  public final TextView purchaseSpecification;

  @NonNull
  public final TextView purchaseSurplus;

  @NonNull
  public final PercentRelativeLayout rl;

  @NonNull
  public final PercentRelativeLayout shopCar;

  @NonNull
  public final PercentRelativeLayout shopLayout;

  @NonNull
  public final PercentLinearLayout specificationLayout;

  /**
   * Each argument is stored in the field of the same name. The order must match the order in which
   * the subclass passes its located views, or views end up in the wrong fields. The component,
   * root and local field count go straight to ViewDataBinding.
   */
  protected DialogAddPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PercentLinearLayout PurchaseInfo, TextView addCar, PercentLinearLayout carLayout,
      TextView confirmPurchase, LinearLayout dismissLayout, TagFlowLayout flowlayout,
      PercentLinearLayout goodsPurchaseLayout, PercentRelativeLayout layout_2,
      View noSpecificationLayout, TextView number, TextView purchase, ImageView purchaseAdd,
      AutoRelativeLayout purchaseClose, TextView purchaseCost, ImageView purchaseImage,
      TextView purchaseNumber, ImageView purchaseReduce, TextView purchaseSpecification,
      TextView purchaseSurplus, PercentRelativeLayout rl, PercentRelativeLayout shopCar,
      PercentRelativeLayout shopLayout, PercentLinearLayout specificationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PurchaseInfo = PurchaseInfo;
    this.addCar = addCar;
    this.carLayout = carLayout;
    this.confirmPurchase = confirmPurchase;
    this.dismissLayout = dismissLayout;
    this.flowlayout = flowlayout;
    this.goodsPurchaseLayout = goodsPurchaseLayout;
    this.layout_2 = layout_2;
    this.noSpecificationLayout = noSpecificationLayout;
    this.number = number;
    this.purchase = purchase;
    this.purchaseAdd = purchaseAdd;
    this.purchaseClose = purchaseClose;
    this.purchaseCost = purchaseCost;
    this.purchaseImage = purchaseImage;
    this.purchaseNumber = purchaseNumber;
    this.purchaseReduce = purchaseReduce;
    this.purchaseSpecification = purchaseSpecification;
    this.purchaseSurplus = purchaseSurplus;
    this.rl = rl;
    this.shopCar = shopCar;
    this.shopLayout = shopLayout;
    this.specificationLayout = specificationLayout;
  }

  /**
   * Uses the default component. Following LayoutInflater rules, the inflated tree is added to root
   * only when attachToRoot is true and root is not null.
   */
  @NonNull
  public static DialogAddPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, so every inflate overload yields the
    // dialog_add_purchase view tree.
    return ViewDataBinding.<DialogAddPurchaseBinding>inflateInternal(inflater, R.layout.dialog_add_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the new tree detached and without parent layout
    // params, so the caller adds it wherever it is shown.
    return ViewDataBinding.<DialogAddPurchaseBinding>inflateInternal(inflater, R.layout.dialog_add_purchase, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating a new one.
   */
  public static DialogAddPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a dialog_add_purchase tree, because the layout id
    // passed here picks which binding class is built for it.
    return (DialogAddPurchaseBinding)bind(component, view, R.layout.dialog_add_purchase);
  }
}
