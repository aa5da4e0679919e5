/*
 * Connects JpushActivity to its layout. It looks up the title text view and three clickable views
 * by id, and routes all three clicks to onViewClicked. It keeps those views so unbind can detach
 * the listeners and drop each reference.
 */
package com.fenbero.ralrovel.push;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbero.ralrovel.R;

public class JpushActivity_ViewBinding implements Unbinder {
  private JpushActivity target;

  private View view2131296391;
  private View view2131296459;
  private View view2131296861;

  public JpushActivity_ViewBinding(JpushActivity target) {
    // With no root view given, the window's decor view is searched, so the activity must have set
    // its content first.
    this(target, target.getWindow().getDecorView());
  }

  public JpushActivity_ViewBinding(final JpushActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view2131296391 = view;
    // The debouncing listener ignores clicks that follow too closely on one already being handled,
    // so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view2131296459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parent, "method 'onViewClicked'");
    view2131296861 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JpushActivity target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131296459.setOnClickListener(null);
    view2131296459 = null;
    view2131296861.setOnClickListener(null);
    view2131296861 = null;
  }
}
