/*
 * A row container whose first child is the content and whose other children are menus laid out
 * just off one edge; a horizontal drag scrolls the whole group to reveal them. dispatchTouchEvent
 * resets state for each gesture and can close another row. onInterceptTouchEvent takes horizontal
 * drags from children and closes the row when the content is tapped. onTouchEvent moves the row
 * with the finger and snaps it open or closed at half the menu width. Scroller animations advance
 * in computeScroll, and a static field shared by all instances tracks the one open row.
 */
package com.ralrovel.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 侧滑菜单: 第一个子view为内容, 其余子view为菜单, 横向滑动露出菜单.
 * leftSwipe为true时左滑(菜单在右边), 否则右滑(菜单在左边);
 * ios为true时同一时间只能打开一个, 有打开的菜单时点其它条目先关闭它.
 */
public class SwipeMenuView extends ViewGroup {

    // 当前打开的菜单
    private static SwipeMenuView openView;

    /**
     * When true, dispatchTouchEvent lets only one row be open at a time.
     */
    private boolean ios = true;
    private boolean leftSwipe = true;
    /**
     * The sum of the measured widths of the visible menu children, recomputed in every onMeasure;
     * clamp uses it as the scroll limit.
     */
    private int menuWidth;
    /**
     * The distance in pixels a finger must travel before the movement counts as a drag rather than
     * a tap.
     */
    private int touchSlop;
    /**
     * Raw screen coordinates at ACTION_DOWN, used to measure total travel against touchSlop.
     */
    private float downX;
    private float downY;
    /**
     * The previous move's raw x, so each ACTION_MOVE scrolls by the delta since the last event.
     */
    private float lastX;
    private boolean dragging;
    /**
     * Set when a down only closed another row; every later event of that gesture is swallowed.
     */
    private boolean blockTouch;
    private Scroller scroller;

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
        // Being clickable makes the group's own onTouchEvent claim ACTION_DOWN, so it keeps
        // receiving MOVE and UP even when no child consumes the touch.
        setClickable(true);
    }

    public SwipeMenuView setIos(boolean ios) {
        this.ios = ios;
        return this;
    }

    public SwipeMenuView setLeftSwipe(boolean leftSwipe) {
        this.leftSwipe = leftSwipe;
        // The side change moves the menus to the other edge in onLayout, so a new layout pass is
        // requested.
        requestLayout();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                // The content is measured with the parent's specs, and its height becomes the row
                // height. With an UNSPECIFIED width, the row is as wide as the content; if the
                // content is GONE, the height stays 0.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                height = child.getMeasuredHeight();
                if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                    width = child.getMeasuredWidth();
                }
            }
        }
        // 菜单与内容同高
        int menuHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each menu's width comes from its layout params against the parent width spec; for
            // example, two menus of 80 and 120 px give menuWidth 200.
            child.measure(getChildMeasureSpec(widthMeasureSpec, 0, child.getLayoutParams().width), menuHeightSpec);
            menuWidth += child.getMeasuredWidth();
        }
        // Menus are left out of the measured width because they lie outside the row's bounds and
        // are only revealed by scrolling.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int right = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (i == 0) {
                child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
                right = child.getMeasuredWidth();
            } else if (leftSwipe) {
                // When swiping left, menus are stacked rightward from the content's right edge;
                // for example, with content 1080 px and menus of 80 and 120 px they sit at
                // 1080..1160 and 1160..1280, and scrollX 200 shows both.
                child.layout(right, 0, right + child.getMeasuredWidth(), child.getMeasuredHeight());
                right += child.getMeasuredWidth();
            } else {
                // Otherwise menus are stacked leftward from x 0 into negative coordinates, and
                // scrollX -menuWidth reveals them.
                child.layout(left - child.getMeasuredWidth(), 0, left, child.getMeasuredHeight());
                left -= child.getMeasuredWidth();
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                blockTouch = false;
                dragging = false;
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                if (!scroller.isFinished()) {
                    // Stops any running open or close animation, so the row stays where the finger
                    // caught it.
                    scroller.abortAnimation();
                }
                // ios方式: 已有别的菜单打开时, 本次触摸只用来关闭它
                if (ios && openView != null && openView != this) {
                    openView.smoothClose();
                    blockTouch = true;
                    // Claiming the down without calling super keeps children from seeing it, and
                    // blockTouch then swallows the rest of the gesture.
                    return true;
                }
                break;
            default:
                if (blockTouch) {
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getRawX() - downX;
            float dy = ev.getRawY() - downY;
            // A drag is claimed only when horizontal travel passes the slop and exceeds vertical
            // travel; for example, with a slop of 16, dx 30 and dy 10 intercept, but dx 10 does
            // not. Disallowing the parent's intercept keeps an enclosing list from taking over
            // mid-drag.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                dragging = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && getScrollX() != 0) {
            // 打开状态下点内容区域先关闭
            if (ev.getX() + getScrollX() < getChildAt(0).getRight() && ev.getX() + getScrollX() > 0) {
                // The tap's x is shifted into content coordinates by adding scrollX; for example,
                // with scrollX 200 a tap at x 500 maps to 700, which is inside content ending at
                // 1080, so the row closes. Intercepting the UP sends the child a cancel, so its
                // click does not fire.
                smoothClose();
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // dx is the movement since the previous event; subtracting it from scrollX makes
                // the content follow the finger, so a 20 px move to the left raises scrollX by 20.
                float dx = ev.getRawX() - lastX;
                lastX = ev.getRawX();
                // The drag can also start here, for touches that no child claimed, because
                // onInterceptTouchEvent is then not consulted for later events.
                if (!dragging && Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    scrollTo(clamp((int) (getScrollX() - dx)), 0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The snap threshold is half the menu width in integer division; with
                    // menuWidth 200, release at 120 opens and release at 90 closes.
                    if (Math.abs(getScrollX()) > menuWidth / 2) {
                        smoothOpen();
                    } else {
                        smoothClose();
                    }
                    // Consuming the release of a drag keeps super.onTouchEvent from treating it as
                    // a click on the row.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private int clamp(int x) {
        // Keeps scrollX within [0, menuWidth] for left swipe or [-menuWidth, 0] otherwise; for
        // example, with menuWidth 200, 250 becomes 200 and -30 becomes 0 for left swipe.
        return leftSwipe ? Math.max(0, Math.min(menuWidth, x)) : Math.min(0, Math.max(-menuWidth, x));
    }

    private void smoothOpen() {
        // The row registers as open as soon as the animation starts, so a down on another row can
        // close it mid-animation.
        openView = this;
        int target = leftSwipe ? menuWidth : -menuWidth;
        // Animates from the current scroll to the target over 200 ms. invalidate leads to
        // computeScroll, which applies each frame.
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, 200);
        invalidate();
    }

    private void smoothClose() {
        // The shared field is cleared only when it points at this row, so closing one row does not
        // forget a different open row.
        if (openView == this) {
            openView = null;
        }
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 200);
        invalidate();
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns true while the animation runs; each frame applies the
        // position and invalidates again until it finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A detached row drops the shared reference and resets its scroll, so it comes back closed
        // and the static field does not keep the detached view reachable.
        if (openView == this) {
            openView = null;
        }
        scrollTo(0, 0);
        super.onDetachedFromWindow();
    }
}
