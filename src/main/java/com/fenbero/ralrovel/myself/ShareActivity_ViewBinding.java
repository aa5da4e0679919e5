/*
 * ButterKnife binding that wires four views of ShareActivity to its onViewClicked handler and
 * removes that wiring again. Each required view is looked up by id, stored in a field and given a
 * debouncing click listener that forwards the clicked view. unbind may run only once; it clears
 * every listener and reference.
 */
package com.fenbero.ralrovel.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbero.ralrovel.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View wChatView;
  private View qqView;
  private View messageView;
  private View momentView;

  /**
   * Uses the window's decor view as the search root. The activity's content view must therefore
   * already be set, as ShareActivity.onCreate does before ButterKnife.bind.
   */
  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    // findRequiredView throws with the given description if an id is missing from the layout, so a
    // renamed view fails at bind time rather than on click.
    View view;
    view = Utils.findRequiredView(source, R.id.wChat, "method 'onViewClicked'");
    wChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.QQ, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.message, "method 'onViewClicked'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moment, "method 'onViewClicked'");
    momentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clearing target first makes a second call throw. The listeners are removed so the views no
   * longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    wChatView.setOnClickListener(null);
    wChatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    momentView.setOnClickListener(null);
    momentView = null;
  }
}
