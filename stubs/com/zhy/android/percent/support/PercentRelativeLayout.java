// Stand-in for percent-support-extends (com.zhy.android.percent.support, not served by any
// registry): a RelativeLayout that takes sizes as a percentage of its own. The app's layouts give no
// percentages, so it lays out as a plain RelativeLayout.
package com.zhy.android.percent.support;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PercentRelativeLayout extends RelativeLayout {

    // 由布局填充时调用
    public PercentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
