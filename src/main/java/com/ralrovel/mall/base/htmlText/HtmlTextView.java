/*
 * TextView subclass whose three constructors only forward to super, so it can be inflated from XML
 * and behaves as a plain TextView, with nothing overridden.
 */
package com.ralrovel.mall.base.htmlText;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 显示html内容的TextView
 */

public class HtmlTextView extends TextView {

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
