/*
 * Connects InvestigateDetailActivity's webView field to the layout view with id webView, in
 * ButterKnife's generated-binding form. The one-argument constructor searches the activity
 * window's decor view. unbind clears both the field and the target reference, and only one unbind
 * is allowed.
 */
package com.fenbero.ralrovel.investigation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbero.ralrovel.R;
import com.tencent.smtt.sdk.WebView;

public class InvestigateDetailActivity_ViewBinding implements Unbinder {
  private InvestigateDetailActivity target;

  public InvestigateDetailActivity_ViewBinding(InvestigateDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvestigateDetailActivity_ViewBinding(InvestigateDetailActivity target, View source) {
    this.target = target;

    // Throws if no view with that id exists or if it is not a tencent WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    InvestigateDetailActivity target = this.target;
    // A second unbind throws, because the target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
