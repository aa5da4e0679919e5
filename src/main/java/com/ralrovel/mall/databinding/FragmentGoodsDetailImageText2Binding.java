/*
 * Gives typed access to the GridLayout and WebView of the fragment_goods_detail_image_text2
 * layout. The inflate overloads build the view tree from that resource, and the bind overloads
 * wrap a tree that is already inflated. All of them go through ViewDataBinding, and the overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.ralrovel.mall.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridLayout;

import com.ralrovel.mall.R;

public abstract class FragmentGoodsDetailImageText2Binding extends ViewDataBinding {
  @NonNull
  public final GridLayout gridView;

  @NonNull
  public final WebView webView;

  /**
   * Stores the two views that the concrete subclass located, in this parameter order, and passes
   * the rest to ViewDataBinding.
   */
  protected FragmentGoodsDetailImageText2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, GridLayout gridView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.webView = webView;
  }

  /**
   * The tree is attached to root only when attachToRoot is true and root is not null.
   */
  @NonNull
  public static FragmentGoodsDetailImageText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsDetailImageText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id means every inflate overload yields this fragment's view tree.
    return ViewDataBinding.<FragmentGoodsDetailImageText2Binding>inflateInternal(inflater, R.layout.fragment_goods_detail_image_text2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGoodsDetailImageText2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGoodsDetailImageText2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the tree detached, so the caller must add it to a parent itself.
    return ViewDataBinding.<FragmentGoodsDetailImageText2Binding>inflateInternal(inflater, R.layout.fragment_goods_detail_image_text2, null, false, component);
  }

  public static FragmentGoodsDetailImageText2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoodsDetailImageText2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_goods_detail_image_text2 tree.
    return (FragmentGoodsDetailImageText2Binding)bind(component, view, R.layout.fragment_goods_detail_image_text2);
  }
}
