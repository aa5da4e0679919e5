/*
 * Lets link spans in a TextView handle touches, and when the superclass reports a finger-up as
 * unhandled, performs a click on the TextView's parent ViewGroup instead, so taps on plain text
 * still reach the row.
 */
package com.ralrovel.circle.main.adapter;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class CustomLinkMovementMethod extends LinkMovementMethod {

    private static CustomLinkMovementMethod sInstance;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean ret = super.onTouchEvent(widget, buffer, event);
        if (!ret) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();
                if (parent instanceof ViewGroup) {
                    ret = ((ViewGroup) parent).performClick();
                }
            }
        }
        return ret;
    }

    /**
     * Created on the first call and then shared by every caller.
     */
    public static CustomLinkMovementMethod getInstance() {
        if (sInstance == null)
            sInstance = new CustomLinkMovementMethod();

        return sInstance;
    }
}
