// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): holds the
// content; pulling down while the content is at its top opens the header, and letting go past the
// header height starts a refresh, which stays until finishRefresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Only pull-down refresh is offered here: unlike SmartRefreshLayout, there is no footer, no
 * load-more and no automatic refresh.
 */
public class SmartRefreshLayout extends LinearLayout {

    // a pull moves the header half as far as the finger
    private static final float DRAG_RATE = 0.5f;

    private final int headerHeight;
    private final int touchSlop;
    private ClassicsHeader refreshHeader;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private float downY;
    private int pulled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The header's full height is fixed at 60 dp here, while SmartRefreshLayout takes it from
        // its header-height attribute, which defaults to 100 dp.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SmartRefreshLayout setRefreshHeader(ClassicsHeader header) {
        if (refreshHeader != null) {
            removeView(refreshHeader);
        }
        refreshHeader = header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, refreshing ? headerHeight : 0));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
        return this;
    }

    /**
     * Closes the header; a later pull can refresh again.
     */
    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        if (refreshHeader != null) {
            refreshHeader.setText(ClassicsHeader.REFRESH_HEADER_FINISH);
        }
        // The header closes at once, where SmartRefreshLayout shows the finished state for a
        // moment and then animates the header shut.
        setHeaderHeight(0);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing && ev.getY() - downY > touchSlop && !canContentScrollUp()) {
                    downY += touchSlop;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                ensureHeader();
                pulled = (int) Math.max(0, (ev.getY() - downY) * DRAG_RATE);
                refreshHeader.setText(pulled >= headerHeight
                        ? ClassicsHeader.REFRESH_HEADER_RELEASE : ClassicsHeader.REFRESH_HEADER_PULLDOWN);
                setHeaderHeight(pulled);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulled >= headerHeight) {
                    startRefresh();
                } else {
                    // A pull that stops short of the header height snaps back with no animation,
                    // unlike the library's rebound.
                    setHeaderHeight(0);
                }
                pulled = 0;
                return true;
            default:
                return true;
        }
    }

    private void startRefresh() {
        refreshing = true;
        ensureHeader();
        refreshHeader.setText(ClassicsHeader.REFRESH_HEADER_REFRESHING);
        setHeaderHeight(headerHeight);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh(this);
        }
    }

    private void ensureHeader() {
        if (refreshHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
    }

    private void setHeaderHeight(int height) {
        if (refreshHeader != null && refreshHeader.getLayoutParams().height != height) {
            refreshHeader.getLayoutParams().height = height;
            refreshHeader.requestLayout();
        }
    }

    // the content (every child but the header) is at its top when no view in it can scroll up
    private boolean canContentScrollUp() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != refreshHeader && canScrollUp(child)) {
                return true;
            }
        }
        return false;
    }

    private static boolean canScrollUp(View view) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
