/*
 * A ViewPager that ignores every touch, so pages change only from code, and setCurrentItem(int)
 * jumps there without the scroll animation.
 */
package com.ralrovel.base.util;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 不能左右滑动的ViewPager, 只通过setCurrentItem切换, 切换时无滑动动画
 */
public class NoSlideViewPager extends ViewPager {

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here and in onInterceptTouchEvent means swipes never move pages, while
        // child views inside pages still receive their own touches.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // Only the one-argument form is redirected; calling setCurrentItem(item, true) still
        // animates.
        super.setCurrentItem(item, false);
    }
}
