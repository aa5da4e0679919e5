/*
 * Looks up MainActivity's views under a given root view and stores them in the activity's fields.
 * It also routes clicks on ten views to the activity's single onClick method: tip_layout, the
 * home, circle, mail and myself layouts, and finish_tip1 to finish_tip5. The constructor does all
 * lookups and listener wiring at once. It keeps each clickable view in its own field so that
 * unbind can later detach the listeners. unbind clears the activity fields and those references. A
 * missing id, or a view of the wrong class, makes the constructor throw, so the layout must
 * contain every listed id.
 */
package com.fenbero.ralrovel.main;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbero.ralrovel.R;
import com.ralrovel.base.util.NoSlideViewPager;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; unbind sets this to null, which marks the binding as
     * cleared.
     */
    private MainActivity target;

    /**
     * Clickable views are held here only so unbind can remove their listeners; each is assigned
     * once in the constructor, e.g. view2131297114 holds tip_layout and view2131296738 holds
     * main_home_layout.
     */
    private View view2131297114;
    private View view2131296738;
    private View view2131296731;
    private View view2131296741;
    private View view2131296744;
    private View view2131296574;
    private View view2131296575;
    private View view2131296576;
    private View view2131296577;
    private View view2131296578;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or every required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoSlideViewPager.class);
        target.mainHomeIcon = Utils.findRequiredView(source, R.id.main_home_icon, "field 'mainHomeIcon'");
        target.mainHomeText = Utils.findRequiredViewAsType(source, R.id.main_home_text, "field 'mainHomeText'", TextView.class);
        target.mainCircleIcon = Utils.findRequiredView(source, R.id.main_circle_icon, "field 'mainCircleIcon'");
        target.mainCircleText = Utils.findRequiredViewAsType(source, R.id.main_circle_text, "field 'mainCircleText'", TextView.class);
        target.mainMailIcon = Utils.findRequiredView(source, R.id.main_mail_icon, "field 'mainMailIcon'");
        target.mainMailText = Utils.findRequiredViewAsType(source, R.id.main_mail_text, "field 'mainMailText'", TextView.class);
        target.mainMyselfIcon = Utils.findRequiredView(source, R.id.main_myself_icon, "field 'mainMyselfIcon'");
        target.mainMyselfText = Utils.findRequiredViewAsType(source, R.id.main_myself_text, "field 'mainMyselfText'", TextView.class);
        target.tipLayout1 = Utils.findRequiredViewAsType(source, R.id.tip_layout1, "field 'tipLayout1'", RelativeLayout.class);
        target.tipLayout2 = Utils.findRequiredViewAsType(source, R.id.tip_layout2, "field 'tipLayout2'", RelativeLayout.class);
        target.tipLayout3 = Utils.findRequiredViewAsType(source, R.id.tip_layout3, "field 'tipLayout3'", RelativeLayout.class);
        target.tipLayout4 = Utils.findRequiredViewAsType(source, R.id.tip_layout4, "field 'tipLayout4'", RelativeLayout.class);
        target.tipLayout5 = Utils.findRequiredViewAsType(source, R.id.tip_layout5, "field 'tipLayout5'", RelativeLayout.class);
        // tip_layout is both a field and a click target, so it is found once as a plain View, cast
        // for the field, and the same reference is reused for the listener.
        view = Utils.findRequiredView(source, R.id.tip_layout, "field 'tipLayout' and method 'onClick'");
        target.tipLayout = Utils.castView(view, R.id.tip_layout, "field 'tipLayout'", RelativeLayout.class);
        view2131297114 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced click
        // has been handled, so a fast double tap reaches onClick once; the tapped view is passed
        // on so onClick can tell sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
        // From here on the views are only click targets and have no matching field on the
        // activity.
        view = Utils.findRequiredView(source, R.id.main_home_layout, "method 'onClick'");
        view2131296738 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_circle_layout, "method 'onClick'");
        view2131296731 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_mail_layout, "method 'onClick'");
        view2131296741 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_myself_layout, "method 'onClick'");
        view2131296744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_tip1, "method 'onClick'");
        view2131296574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_tip2, "method 'onClick'");
        view2131296575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_tip3, "method 'onClick'");
        view2131296576 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_tip4, "method 'onClick'");
        view2131296577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_tip5, "method 'onClick'");
        view2131296578 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw
        // instead of running again.
        MainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity fields lets the old view tree be released even while the activity
        // object lives on.
        target.viewPager = null;
        target.mainHomeIcon = null;
        target.mainHomeText = null;
        target.mainCircleIcon = null;
        target.mainCircleText = null;
        target.mainMailIcon = null;
        target.mainMailText = null;
        target.mainMyselfIcon = null;
        target.mainMyselfText = null;
        target.tipLayout1 = null;
        target.tipLayout2 = null;
        target.tipLayout3 = null;
        target.tipLayout4 = null;
        target.tipLayout5 = null;
        target.tipLayout = null;

        // Each listener captures target, so removing it drops the reference from the view back to
        // the activity.
        view2131297114.setOnClickListener(null);
        view2131297114 = null;
        view2131296738.setOnClickListener(null);
        view2131296738 = null;
        view2131296731.setOnClickListener(null);
        view2131296731 = null;
        view2131296741.setOnClickListener(null);
        view2131296741 = null;
        view2131296744.setOnClickListener(null);
        view2131296744 = null;
        view2131296574.setOnClickListener(null);
        view2131296574 = null;
        view2131296575.setOnClickListener(null);
        view2131296575 = null;
        view2131296576.setOnClickListener(null);
        view2131296576 = null;
        view2131296577.setOnClickListener(null);
        view2131296577 = null;
        view2131296578.setOnClickListener(null);
        view2131296578 = null;
    }
}
