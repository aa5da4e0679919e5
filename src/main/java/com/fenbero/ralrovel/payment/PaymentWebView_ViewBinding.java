/*
 * Butter Knife binding that finds the WebView with id webView in the activity's decor view, or in
 * a given source view, and stores it in the target's field. unbind clears that field and the
 * target reference.
 */
package com.fenbero.ralrovel.payment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbero.ralrovel.R;

public class PaymentWebView_ViewBinding implements Unbinder {
  private PaymentWebView target;

  public PaymentWebView_ViewBinding(PaymentWebView target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentWebView_ViewBinding(PaymentWebView target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PaymentWebView target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
