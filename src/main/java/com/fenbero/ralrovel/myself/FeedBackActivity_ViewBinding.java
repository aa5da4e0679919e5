/*
 * Binds FeedBackActivity's two EditText fields by id and routes clicks on the submit view to its
 * onClick through a debouncing listener. It keeps that view so unbind can detach the listener and
 * drop every reference it set.
 */
package com.fenbero.ralrovel.myself;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenbero.ralrovel.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * Kept only so unbind can remove the click listener installed below.
     */
    private View view2131297082;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        target.feedBackContent = Utils.findRequiredViewAsType(source, R.id.feed_back_content, "field 'feedBackContent'", EditText.class);
        target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submit, "method 'onClick'");
        view2131297082 = view;
        // The debouncing listener ignores further clicks that arrive before the first one has
        // finished, so a quick double press submits the feedback once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackActivity target = this.target;
        // Unbinding twice throws, because target is nulled on the first pass.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.feedBackContent = null;
        target.contact = null;

        // The listener is removed before the view reference is dropped, so the view no longer
        // calls into the old activity.
        view2131297082.setOnClickListener(null);
        view2131297082 = null;
    }
}
