// Stand-in for AutoLayout (com.zhy.autolayout, not served by any registry): a RelativeLayout that scales
// px sizes to the screen. The app's layouts give their sizes in dp, which need no scaling, so it
// lays out as a plain RelativeLayout.
package com.zhy.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AutoRelativeLayout extends RelativeLayout {

    // 由布局填充时调用
    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
