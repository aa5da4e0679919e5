// Stand-in for percent-support-extends (com.zhy.android.percent.support, not served by any
// registry): a LinearLayout that takes sizes as a percentage of its own. The app's layouts give no
// percentages, so it lays out as a plain LinearLayout.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PercentLinearLayout extends LinearLayout {

    // 由布局填充时调用
    public PercentLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
