/*
 * Stacks two children as full-height pages, the first at top 0 and the second directly below, and
 * moves both together when either is dragged. A GestureDetector decides whether a vertical pull
 * starts at the scroll edge of the visible page, and only then does onInterceptTouchEvent hand the
 * gesture to ViewDragHelper, whose callback clamps, links and settles the two children. After
 * release, settleRunnable drives the slide frame by frame, and onAnimationFinished records which
 * page ended up in view and tells the listener. onLayout reads showNextPage so a relayout keeps
 * the current page.
 */
package com.ralrovel.mall.detail.adapter;

import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 商品详情上下两页拖动布局: 第一个子View为商品信息, 第二个子View为图文详情,
 * 在第一页底部上拉进入第二页, 在第二页顶部下拉回到第一页
 */

public class DragLayout extends ViewGroup {

    /* 拖动的速度阈值 */
    private static final int VEL_THRESHOLD = 100;
    /* 拖动的距离阈值, 单位像素 */
    private static final int DISTANCE_THRESHOLD = 100;

    private ViewDragHelper mDragHelper;
    private GestureDetectorCompat gestureDetector;

    private View frameView1, frameView2;
    private int viewHeight;
    /* 手指按下时frameView1的top */
    private int downTop1;
    /* 当前是否显示第二页 */
    private boolean showNextPage;
    private ShowNextPageNotifier nextPageListener;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Sensitivity 10 divides the helper's touch slop by ten, so drags are picked up after very
        // little finger movement.
        mDragHelper = ViewDragHelper.create(this, 10f, new DragHelperCallback());
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_BOTTOM);
        gestureDetector = new GestureDetectorCompat(context, new YScrollDetector());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 布局中必须有两个子View
        frameView1 = getChildAt(0);
        frameView2 = getChildAt(1);
    }

    public void setNextPageListener(ShowNextPageNotifier nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    /**
     * 页面切换通知, isHidden为true时第二页隐藏(回到第一页), false时第二页显示
     */
    public interface ShowNextPageNotifier {
        void onDragNext(boolean isHidden);
    }

    private class YScrollDetector extends GestureDetector.SimpleOnGestureListener {

        /**
         * dy is the distance scrolled since the previous event, previous minus current, so it is
         * positive when the finger moves up; a step whose horizontal part is at least as large is
         * not vertical. Example: dx 3, dy 8 on page one with frameView1 unable to scroll further
         * down returns true.
         */
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
            // 只处理竖直方向的滑动
            if (Math.abs(dy) <= Math.abs(dx)) {
                return false;
            }
            if (showNextPage) {
                // 第二页: 内容已到顶部且向下拉
                return dy < 0 && !canChildScrollUp(frameView2);
            }
            // 第一页: 内容已到底部且向上拉
            return dy > 0 && !canChildScrollDown(frameView1);
        }
    }

    private class DragHelperCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Either page may be captured; the other follows through onViewPositionChanged.
            return child == frameView1 || child == frameView2;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            // 两页一起移动
            if (changedView == frameView1) {
                // Offsetting by the same dy keeps frameView2 exactly viewHeight below frameView1,
                // so the pages never gap or overlap.
                frameView2.offsetTopAndBottom(dy);
            } else if (changedView == frameView2) {
                frameView1.offsetTopAndBottom(dy);
            }
            ViewCompat.postInvalidateOnAnimation(DragLayout.this);
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A nonzero range lets the helper's slop check count vertical movement; it is zero
            // until the first layout.
            return viewHeight;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // frameView1 stays within -viewHeight to 0 and frameView2 within 0 to viewHeight; with
            // viewHeight 1800 a request for top -2000 on frameView1 returns -1800, and one for 30
            // returns 0.
            if (child == frameView1) {
                // 第一页只能向上拖动
                if (top > 0) {
                    return 0;
                }
                return Math.max(top, -viewHeight);
            }
            // 第二页只能向下拖动
            if (top < 0) {
                return 0;
            }
            return Math.min(top, viewHeight);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Zero is the snap-back target for either child: frameView1 at 0 is page one,
            // frameView2 at 0 is page two.
            int finalTop = 0;
            if (releasedChild == frameView1) {
                // 第一页上拉, 速度或距离够了就进入第二页
                if (yvel < -VEL_THRESHOLD || (downTop1 == 0 && frameView1.getTop() < -DISTANCE_THRESHOLD)) {
                    // A flick upward faster than 100 px/s, or a drag that began on page one and
                    // lifted frameView1 more than 100 px, moves to page two; downTop1 0, top -150,
                    // yvel -40 gives -viewHeight.
                    finalTop = -viewHeight;
                }
            } else {
                // 第二页下拉, 速度或距离够了就回到第一页
                if (yvel > VEL_THRESHOLD || (downTop1 == -viewHeight && releasedChild.getTop() > DISTANCE_THRESHOLD)) {
                    // Putting frameView2's top at viewHeight moves it back below the screen, which
                    // is page one; downTop1 equal to -viewHeight means the drag began on page two.
                    finalTop = viewHeight;
                }
            }
            // smoothSlideViewTo returns true when movement remains, so the runnable is posted;
            // false means the child is already at finalTop.
            if (mDragHelper.smoothSlideViewTo(releasedChild, 0, finalTop)) {
                ViewCompat.postOnAnimation(DragLayout.this, settleRunnable);
            } else {
                onAnimationFinished();
            }
        }
    }

    /**
     * 松手后逐帧滑到目标位置
     */
    private final Runnable settleRunnable = new Runnable() {
        @Override
        public void run() {
            // continueSettling(true) advances one frame; the runnable reposts itself until the
            // slide has ended.
            if (mDragHelper.continueSettling(true)) {
                ViewCompat.postOnAnimation(DragLayout.this, this);
            } else {
                onAnimationFinished();
            }
        }
    };

    /**
     * 动画结束后判断显示的是哪一页, 页面变化时通知
     */
    private void onAnimationFinished() {
        // Nothing has been laid out yet, so there is no page to report.
        if (frameView1 == null || viewHeight == 0) {
            return;
        }
        boolean next;
        if (frameView1.getTop() == 0) {
            next = false;
        } else if (frameView1.getTop() == -viewHeight) {
            next = true;
        } else {
            // A top between the two resting positions, such as a slide stopped midway, leaves the
            // state unchanged.
            return;
        }
        // The listener fires only on an actual page change and receives !next, so true means page
        // two was hidden.
        if (next != showNextPage) {
            showNextPage = next;
            if (nextPageListener != null) {
                nextPageListener.onDragNext(!next);
            }
        }
    }

    /**
     * Reports true if the view or any visible descendant can still scroll toward its top; page two
     * yields the pull-down only when none can.
     */
    private boolean canChildScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canChildScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Mirror of canChildScrollUp for downward scrolling, used to decide when page one has reached
     * its end.
     */
    private boolean canChildScrollDown(View view) {
        if (view.canScrollVertically(1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canChildScrollDown(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (frameView1 == null || frameView2 == null) {
            return false;
        }
        // Feeding every event to the detector keeps its state current; its answer turns true only
        // once a qualifying scroll is seen.
        boolean yScroll = gestureDetector.onTouchEvent(ev);
        boolean shouldIntercept = false;
        try {
            // Exceptions from the helper are printed and treated as no interception.
            shouldIntercept = mDragHelper.shouldInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passing the down to processTouchEvent as well lets the helper try to capture the touched
        // page before any move arrives.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // 记录按下时第一页的位置, down事件也交给dragHelper
            mDragHelper.processTouchEvent(ev);
            // downTop1 later tells onViewReleased which page the gesture started on.
            downTop1 = frameView1.getTop();
        }
        // Both must agree: the helper must have seen a drag past its slop and the detector a
        // vertical pull at the content edge.
        return shouldIntercept && yScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        try {
            mDragHelper.processTouchEvent(e);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Returning true keeps the rest of the gesture coming here.
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Children are measured with the parent's own specs; onLayout later gives each the full
        // height whatever they measured.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (frameView1 == null || frameView2 == null) {
            return;
        }
        // Example: height 1800 on page two puts frameView1 at -1800 to 0 and frameView2 at 0 to
        // 1800.
        viewHeight = b - t;
        // 保持当前显示的页面
        int top1 = showNextPage ? -viewHeight : 0;
        frameView1.layout(0, top1, r - l, top1 + viewHeight);
        frameView2.layout(0, top1 + viewHeight, r - l, top1 + viewHeight * 2);
    }
}
