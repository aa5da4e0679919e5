/*
 * A ScrollView that, when a touch starts with its content already at the bottom and the finger
 * then moves upward past the touch slop, stops scrolling and lets its parent take the gesture. On
 * ACTION_DOWN it records the start Y, checks whether it is at the bottom, resets the mode and
 * blocks parent interception. The first move beyond the slop fixes the mode for the rest of the
 * gesture, and onTouchEvent declines events while in drag-layout mode.
 */
package com.ralrovel.mall.detail.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

public class SlideScrollView extends ScrollView {

    /**
     * Default only; the constructor replaces it with the device's scaled touch slop.
     */
    private int mTouchSlop = 4;

    private static final int TOUCH_IDLE = 0;
    private static final int TOUCH_INNER_CONSIME = 1;
    private static final int TOUCH_DRAG_LAYOUT = 2;

    private float downY;
    boolean isAtBottom;
    private int scrollMode;

    public SlideScrollView(Context context) {
        this(context, null);
    }

    public SlideScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A clickable child consumes ACTION_DOWN, so later moves of the same gesture still pass
        // through onInterceptTouchEvent here.
        getChildAt(0).setClickable(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                isAtBottom = isAtBottom();
                scrollMode = TOUCH_IDLE;
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (scrollMode == TOUCH_IDLE) {
                    // Positive when the finger has moved up; e.g. down at 900, now at 880 gives dy
                    // = 20.
                    float dy = downY - ev.getRawY();
                    if (Math.abs(dy) > mTouchSlop) {
                        // Only an upward drag that began at the bottom releases the parent; any
                        // other move past the slop stays an inner scroll.
                        if (dy > 0 && isAtBottom) {
                            scrollMode = TOUCH_DRAG_LAYOUT;
                            getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                        }
                        scrollMode = TOUCH_INNER_CONSIME;
                    }
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollMode == TOUCH_DRAG_LAYOUT) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isAtBottom() {
        // Two pixels of tolerance: scrollY 798 plus height 600 gives 1398, which still counts as
        // bottom for a range of 1400.
        return getScrollY() + getMeasuredHeight() >= computeVerticalScrollRange() - 2;
    }
}
