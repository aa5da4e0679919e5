/*
 * Shrinks the activity's content view to the visible window area when the soft keyboard covers a
 * large part of the screen. assistActivity registers a global-layout listener on the first child
 * of android.R.id.content. On each layout pass, the bottom of the visible frame is compared with
 * the last value and that child's layout height is rewritten.
 */
package com.fenbero.ralrovel.door;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 功能：全屏（透明状态栏）时 adjustResize 不生效的处理，键盘弹出时把内容高度缩到可见区域
 */
public class AndroidBug5497Workaround {

    /**
     * Call this after the content view is set, because the constructor reads the content frame's
     * first child. The instance stays alive through the listener it registers.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always sets the height. Later
        // passes act only when the visible bottom has moved.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: with a root view of 2000 px and a visible bottom of 1200, the difference is
            // 800, which is more than 500, so the height becomes 1200. With a bottom of 1950, the
            // difference is 50, which is at most 500, so the height goes back to 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Only the bottom edge is used, so the area above the visible frame's top still counts
        // toward the usable height.
        return r.bottom;
    }
}
