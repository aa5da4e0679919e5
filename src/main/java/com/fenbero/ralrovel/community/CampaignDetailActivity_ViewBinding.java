/*
 * Attaches CampaignDetailActivity's webView field to the R.id.web_view view and clears it again in
 * unbind. The view is looked up in the window's decor view unless another root is passed. unbind
 * nulls target, so a second call throws IllegalStateException.
 */
package com.fenbero.ralrovel.community;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenbero.ralrovel.R;
import com.tencent.smtt.sdk.WebView;

public class CampaignDetailActivity_ViewBinding implements Unbinder {
  private CampaignDetailActivity target;

  @UiThread
  public CampaignDetailActivity_ViewBinding(CampaignDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CampaignDetailActivity_ViewBinding(CampaignDetailActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CampaignDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
