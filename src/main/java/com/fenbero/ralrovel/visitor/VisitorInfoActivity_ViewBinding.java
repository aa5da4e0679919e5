/*
 * Binds the views of a VisitorInfoActivity to its fields and sends clicks on seven views to the
 * activity's single onViewClicked method. The constructor looks up each view by resource id in the
 * source view tree, casts it, and writes it into the target's field. Views that take clicks are
 * also kept in this object's own fields so that unbind can later detach their listeners. unbind
 * nulls the target's fields and the listeners, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.fenbero.ralrovel.visitor;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbero.ralrovel.R;
import com.kyleduo.switchbutton.SwitchButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class VisitorInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private VisitorInfoActivity target;

  /**
   * The seven View fields hold, in declaration order, the click-enabled man, woman, visit time,
   * leave time, add, reduce and submit views, so unbind can clear their listeners.
   */
  private View view7f080114;

  private View view7f080292;

  private View view7f0801d9;

  private View view7f080291;

  private View view7f080161;

  private View view7f0801a4;

  private View view7f080195;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the whole window;
   * the activity's content must already be set or the required lookups fail.
   */
  public VisitorInfoActivity_ViewBinding(VisitorInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorInfoActivity_ViewBinding(final VisitorInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view is not of the given class, so a layout change surfaces here rather than as a later
    // null.
    target.textView01 = Utils.findRequiredViewAsType(source, R.id.tv_01, "field 'textView01'", TextView.class);
    target.textView02 = Utils.findRequiredViewAsType(source, R.id.tv_02, "field 'textView02'", TextView.class);
    target.textView03 = Utils.findRequiredViewAsType(source, R.id.tv_03, "field 'textView03'", TextView.class);
    target.textView04 = Utils.findRequiredViewAsType(source, R.id.tv_04, "field 'textView04'", TextView.class);
    target.textView05 = Utils.findRequiredViewAsType(source, R.id.tv_05, "field 'textView05'", TextView.class);
    target.textView06 = Utils.findRequiredViewAsType(source, R.id.tv_06, "field 'textView06'", TextView.class);
    target.textView07 = Utils.findRequiredViewAsType(source, R.id.tv_07, "field 'textView07'", TextView.class);
    target.textView08 = Utils.findRequiredViewAsType(source, R.id.tv_08, "field 'textView08'", TextView.class);
    target.textView09 = Utils.findRequiredViewAsType(source, R.id.tv_09, "field 'textView09'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    // Clickable fields are found untyped first so the same view can be both cast into the field
    // and given a listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.man, "field 'man' and method 'onViewClicked'");
    target.man = Utils.castView(view, R.id.man, "field 'man'", TextView.class);
    view7f080114 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same method, which has to tell the views apart by the
        // clicked view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman, "field 'woman' and method 'onViewClicked'");
    target.woman = Utils.castView(view, R.id.woman, "field 'woman'", TextView.class);
    view7f080292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parkingSpaceLayout = Utils.findRequiredViewAsType(source, R.id.parking_space_layout, "field 'parkingSpaceLayout'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.visit_time, "field 'visitTime' and method 'onViewClicked'");
    target.visitTime = Utils.castView(view, R.id.visit_time, "field 'visitTime'", TextView.class);
    view7f0801d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leave_time, "field 'leaveTime' and method 'onViewClicked'");
    target.leaveTime = Utils.castView(view, R.id.leave_time, "field 'leaveTime'", TextView.class);
    view7f080291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.isDriver = Utils.findRequiredViewAsType(source, R.id.is_driver, "field 'isDriver'", SwitchButton.class);
    target.carNumberLayout = Utils.findRequiredViewAsType(source, R.id.car_number_layout, "field 'carNumberLayout'", AutoLinearLayout.class);
    target.visitorNumber = Utils.findRequiredViewAsType(source, R.id.visitor_number, "field 'visitorNumber'", TextView.class);
    target.visitorName = Utils.findRequiredViewAsType(source, R.id.visitor_name, "field 'visitorName'", EditText.class);
    target.parkingPlaceLayout = Utils.findRequiredViewAsType(source, R.id.parking_place_layout, "field 'parkingPlaceLayout'", AutoLinearLayout.class);
    target.driverLayout = Utils.findRequiredViewAsType(source, R.id.driver_layout, "field 'driverLayout'", AutoRelativeLayout.class);
    target.carNoLayout = Utils.findRequiredViewAsType(source, R.id.car_no_layout, "field 'carNoLayout'", AutoRelativeLayout.class);
    // The add, reduce and submit views have no activity field; only this binding holds them, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.add, "method 'onViewClicked'");
    view7f080161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reduce, "method 'onViewClicked'");
    view7f0801a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "method 'onViewClicked'");
    view7f080195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying and nulling target first makes a second unbind fail fast instead of touching views
    // twice.
    VisitorInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view tree be released after unbind.
    target.textView01 = null;
    target.textView02 = null;
    target.textView03 = null;
    target.textView04 = null;
    target.textView05 = null;
    target.textView06 = null;
    target.textView07 = null;
    target.textView08 = null;
    target.textView09 = null;
    target.editText = null;
    target.man = null;
    target.woman = null;
    target.parkingSpaceLayout = null;
    target.visitTime = null;
    target.leaveTime = null;
    target.isDriver = null;
    target.carNumberLayout = null;
    target.visitorNumber = null;
    target.visitorName = null;
    target.parkingPlaceLayout = null;
    target.driverLayout = null;
    target.carNoLayout = null;

    // Each anonymous listener captures the target, so it is removed as well; otherwise the views
    // would keep the activity reachable.
    view7f080114.setOnClickListener(null);
    view7f080114 = null;
    view7f080292.setOnClickListener(null);
    view7f080292 = null;
    view7f0801d9.setOnClickListener(null);
    view7f0801d9 = null;
    view7f080291.setOnClickListener(null);
    view7f080291 = null;
    view7f080161.setOnClickListener(null);
    view7f080161 = null;
    view7f0801a4.setOnClickListener(null);
    view7f0801a4 = null;
    view7f080195.setOnClickListener(null);
    view7f080195 = null;
  }
}
