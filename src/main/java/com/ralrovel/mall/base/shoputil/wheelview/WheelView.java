/*
 * Vertical picker that draws adapter-supplied item views stacked around a center row holding
 * currentItem, shifted by scrollingOffset. Drags reach doScroll through the GestureDetector.
 * Flings and snap animations run in the Scroller, stepped each frame by scrollRunnable, which also
 * feeds doScroll. When motion ends, justify animates the leftover offset to the nearest row, and
 * finishScrolling closes the session. Crossing a whole row changes currentItem through
 * setCurrentItem, the only place changing listeners are notified. Scroll listeners hear one start
 * and one finish per session, and click listeners receive taps on valid rows.
 */
package com.ralrovel.mall.base.shoputil.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.ralrovel.mall.base.shoputil.wheelview.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件, 中间一项为当前选中项, 上下拖动或快速滑动切换, 停下时对齐到最近的一项
 */
public class WheelView extends View {

    /* 默认显示的项数 */
    private static final int DEF_VISIBLE_ITEMS = 5;
    /* 对齐动画时间 */
    private static final int SCROLL_DURATION = 400;
    /* 默认项高, 适配器的项没有高度时使用 */
    private static final int DEF_ITEM_HEIGHT = 40;

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    /**
     * Cached row height in pixels; 0 means not yet computed. Once set it is kept, even when the
     * adapter changes.
     */
    private int itemHeight = 0;

    /* 当前的滚动偏移, 正数表示内容向下移动 */
    private int scrollingOffset;
    /**
     * True between startScrolling and finishScrolling, so scroll listeners hear each start and
     * each finish only once per session.
     */
    private boolean isScrollingPerformed;
    /**
     * Last Scroller Y already applied. It is reset to 0 before each fling or snap because both
     * start the Scroller at y=0, and each frame then applies only the difference.
     */
    private int lastScrollY;

    private GestureDetector gestureDetector;
    private Scroller scroller;
    private Paint linePaint;

    /* 每个可见位置缓存的项View */
    private View[] itemViews = new View[0];

    /**
     * Listeners of each kind run in registration order.
     */
    private List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    /**
     * Any adapter data change resets the offset and the cached views, and re-clamps the index.
     */
    private DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel();
        }

        @Override
        public void onInvalidated() {
            invalidateWheel();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // 按下时停止正在进行的滚动
                scroller.forceFinished(true);
                removeCallbacks(scrollRunnable);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // GestureDetector reports distanceY as previous minus current y, so negating it
                // turns a downward finger motion into a positive delta, matching scrollingOffset's
                // sign.
                doScroll((int) -distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                // This is Integer.MAX_VALUE, so only velocity limits the fling; doScroll stops it
                // at either end of the list.
                int maxY = 0x7FFFFFFF;
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -maxY, maxY);
                startScrolling();
                startScroller();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Converts the tap's distance from the center into whole rows. For example, with a
                // height of 600, rows of 100 and a tap at y=480: (480-300)/100 = 1.8, which rounds
                // to 2, giving currentItem+2. scrollingOffset is not taken into account.
                int items = Math.round((e.getY() - getHeight() / 2f) / getItemHeight());
                int index = currentItem + items;
                if (isValidItemIndex(index)) {
                    notifyClickListenersAboutClick(index);
                }
                return true;
            }
        });
        // With long press off, holding still before dragging does not suppress the onScroll calls
        // that follow.
        gestureDetector.setIsLongpressEnabled(false);
        scroller = new Scroller(context);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#dddddd"));
        linePaint.setStrokeWidth(2);
    }

    /**
     * Moving the data observer to the new adapter means the old adapter can no longer reset this
     * wheel.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * Dropping the view cache and requesting layout makes onMeasure and onDraw use the new count.
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        itemViews = new View[0];
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 设置当前项, 超出范围时取最近的有效项
     */
    public void setCurrentItem(int index) {
        // With no adapter or no items the call is ignored, and currentItem stays unchanged.
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        // Clamps the index to the valid range; for example, with 5 items, 9 becomes 4 and -2
        // becomes 0.
        index = Math.max(0, Math.min(count - 1, index));
        // Listeners fire only on a real change, so setting the same index again is silent.
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    protected void notifyClickListenersAboutClick(int item) {
        for (OnWheelClickedListener listener : clickingListeners) {
            listener.onItemClicked(this, item);
        }
    }

    private void invalidateWheel() {
        scrollingOffset = 0;
        itemViews = new View[0];
        // Clamps the index silently, without notifying listeners; for example, index 7 on a new
        // 3-item adapter becomes 2.
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0 && currentItem >= viewAdapter.getItemsCount()) {
            currentItem = viewAdapter.getItemsCount() - 1;
        }
        requestLayout();
        invalidate();
    }

    private boolean isValidItemIndex(int index) {
        return viewAdapter != null && index >= 0 && index < viewAdapter.getItemsCount();
    }

    /**
     * Measures item 0, with no parent and no size limit, the first time a row height is needed,
     * and caches the result.
     */
    private int getItemHeight() {
        if (itemHeight != 0) {
            return itemHeight;
        }
        if (viewAdapter != null && viewAdapter.getItemsCount() > 0) {
            View view = viewAdapter.getItem(0, null, null);
            if (view != null) {
                view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                itemHeight = view.getMeasuredHeight();
            }
        }
        if (itemHeight <= 0) {
            // Fallback of 40dp in pixels when there are no items or item 0 measures as 0 high.
            itemHeight = (int) (DEF_ITEM_HEIGHT * getResources().getDisplayMetrics().density);
        }
        return itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Natural height is row height times visibleItems, for example 40dp x 5 = 200dp. EXACTLY
        // replaces it, AT_MOST caps it, and UNSPECIFIED keeps it.
        int height = getItemHeight() * visibleItems;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        // Width is taken from the spec size as given, whatever the mode.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int height = getItemHeight();
        // One extra row is drawn on each side so partly scrolled rows show at the edges. For
        // example, 5 visible items give half=3, and rows currentItem-3 to currentItem+3 fill 7
        // slots.
        int half = visibleItems / 2 + 1;
        if (itemViews.length != half * 2 + 1) {
            itemViews = new View[half * 2 + 1];
        }
        // Top of the center row; for example, a height of 600 with rows of 100 gives 250, and the
        // two lines below frame that row.
        int centerTop = (getHeight() - height) / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (!isValidItemIndex(index)) {
                continue;
            }
            // Each slot, counted from the center, keeps its own view, which is passed back to the
            // adapter for reuse.
            View view = viewAdapter.getItem(index, itemViews[i + half], null);
            itemViews[i + half] = view;
            if (view == null) {
                continue;
            }
            // Item views are not attached to any parent, so they are measured and laid out here on
            // every draw before being drawn directly.
            view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            view.layout(0, 0, getWidth(), height);
            canvas.save();
            // Row i sits i rows from the center row, shifted by the current scroll offset.
            canvas.translate(0, centerTop + i * height + scrollingOffset);
            view.draw(canvas);
            canvas.restore();
        }
        // 选中框
        canvas.drawLine(0, centerTop, getWidth(), centerTop, linePaint);
        canvas.drawLine(0, centerTop + height, getWidth(), centerTop + height, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true even while disabled or without an adapter, so the touch is consumed and not
        // handed on.
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Keeps a scrolling parent from taking over vertical drags once a move starts.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // Snaps on release unless a fling has just started: a running fling leaves the Scroller
        // unfinished, and scrollRunnable calls justify when the fling ends.
        if (event.getAction() == MotionEvent.ACTION_UP && (!handled || scroller.isFinished())) {
            justify();
        }
        return true;
    }

    /**
     * 按偏移滚动, 越过整项时改变当前项
     */
    private void doScroll(int delta) {
        int height = getItemHeight();
        int count = viewAdapter.getItemsCount();
        scrollingOffset += delta;
        // Whole rows crossed, truncated toward zero; an offset of 180 with rows of 100 gives 1,
        // and -150 gives -1.
        int items = scrollingOffset / height;
        int pos = currentItem - items;
        // Clamps at the ends. For example, with currentItem 1 and an offset of 250: items 2 would
        // give pos -1, so items becomes 1 and pos becomes 0.
        if (pos < 0) {
            items = currentItem;
            pos = 0;
        } else if (pos >= count) {
            items = currentItem - count + 1;
            pos = count - 1;
        }
        // Saved before setCurrentItem so the remainder is still computed from it if a changing
        // listener resets this wheel, since setViewAdapter zeroes the offset.
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos);
        }
        // Keeps only the part of a row not yet crossed. For example, with currentItem 3, rows of
        // 100 and an offset of 180, the index moves to 2 and the offset becomes 80.
        scrollingOffset = offset - items * height;
        // 两端不能继续滚动
        if ((currentItem == 0 && scrollingOffset > 0) || (currentItem == count - 1 && scrollingOffset < 0)) {
            // At either end the excess is dropped and any fling is stopped; the next frame sees a
            // finished Scroller and calls justify.
            scrollingOffset = 0;
            scroller.forceFinished(true);
        }
        invalidate();
    }

    /**
     * 逐帧执行滚动, 滚动停下后对齐
     */
    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // getCurrY is absolute from the start at 0, so only the change since the last frame is
            // passed to doScroll.
            boolean more = scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = currY - lastScrollY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            if (more && !scroller.isFinished()) {
                // Schedules the next step for the next animation frame while the Scroller is still
                // running.
                postOnAnimation(this);
            } else {
                // When motion ends, snap the leftover offset; justify ends the session if the
                // offset is already 0.
                justify();
            }
        }
    };

    private void startScroller() {
        // Removing first ensures only one chain of frame callbacks runs at a time.
        removeCallbacks(scrollRunnable);
        postOnAnimation(scrollRunnable);
    }

    /**
     * 对齐到最近的一项, 已对齐时结束滚动
     */
    private void justify() {
        if (viewAdapter == null) {
            return;
        }
        int height = getItemHeight();
        int offset = scrollingOffset;
        // Already on a row: the session ends here, which is also how a finished snap terminates.
        if (offset == 0) {
            finishScrolling();
            return;
        }
        int distance;
        // With rows of 100: an offset of 70 moves 30 more to the previous row, 30 moves back 30 to
        // the current row, and -70 moves -30 to the next row. Reaching a full 100 lets doScroll
        // change the index and zero the offset.
        if (Math.abs(offset) > height / 2) {
            distance = offset > 0 ? height - offset : -height - offset;
        } else {
            distance = -offset;
        }
        // The snap starts from y=0, so the frame deltas add up to exactly the distance.
        lastScrollY = 0;
        scroller.startScroll(0, 0, 0, distance, SCROLL_DURATION);
        startScrolling();
        startScroller();
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingStarted(this);
            }
        }
    }

    /**
     * Always invalidates, so the final resting position is redrawn even if no session was open.
     */
    private void finishScrolling() {
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            for (OnWheelScrollListener listener : scrollingListeners) {
                listener.onScrollingFinished(this);
            }
        }
        invalidate();
    }
}
