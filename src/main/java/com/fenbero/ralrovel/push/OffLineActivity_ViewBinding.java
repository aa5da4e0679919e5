/*
 * Connects OffLineActivity's views: it fills the title field from the layout and routes taps on
 * the offline view to onViewClicked. It keeps the clicked view so that unbind can detach the
 * listener later.
 */
package com.fenbero.ralrovel.push;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbero.ralrovel.R;

public class OffLineActivity_ViewBinding implements Unbinder {
  private OffLineActivity target;

  private View view2131296839;

  @UiThread
  public OffLineActivity_ViewBinding(OffLineActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OffLineActivity_ViewBinding(final OffLineActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.offline, "method 'onViewClicked'");
    view2131296839 = view;
    // The debouncing listener drops taps that arrive while a previous click is still being
    // handled, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OffLineActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running on already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131296839.setOnClickListener(null);
    view2131296839 = null;
  }
}
