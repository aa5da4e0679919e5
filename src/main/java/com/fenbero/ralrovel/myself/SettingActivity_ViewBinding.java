/*
 * Connects SettingActivity's eight clickable items to onViewClicked. The constructor looks up each
 * id in the given root view, attaches a ButterKnife debouncing click listener that forwards the
 * clicked view, and keeps that view in a field. unbind clears the target, then removes each
 * listener and drops each view reference, so those views no longer lead back to the activity.
 */
package com.fenbero.ralrovel.myself;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbero.ralrovel.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View addressManageView;
  private View checkUpdateView;
  private View feedBackView;
  private View serviceAgreementView;
  private View shareView;
  private View aboutView;
  private View loginOutView;
  private View contactCustomView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be set
   * when this is built.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the expected method if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.address_manage, "method 'onViewClicked'");
    addressManageView = view;
    // DebouncingOnClickListener ignores a tap that arrives while the previous one is still being
    // handled, so a quick second tap is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every item forwards the clicked view itself, and onViewClicked switches on its id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_update, "method 'onViewClicked'");
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back, "method 'onViewClicked'");
    feedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_agreement, "method 'onViewClicked'");
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_out, "method 'onViewClicked'");
    loginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_custom, "method 'onViewClicked'");
    contactCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because the target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners breaks the references from these views back to the activity held by
    // the anonymous listeners.
    addressManageView.setOnClickListener(null);
    addressManageView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    feedBackView.setOnClickListener(null);
    feedBackView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    contactCustomView.setOnClickListener(null);
    contactCustomView = null;
  }
}
