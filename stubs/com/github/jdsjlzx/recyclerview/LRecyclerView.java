// Stand-in for the LRecyclerView library (com.github.jdsjlzx, not served by any registry): a
// RecyclerView that refreshes when pulled down at its top and asks for more rows when scrolled to
// its end, with a footer that shows loading / no more.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.github.jdsjlzx.interfaces.IRefreshHeader;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {

    private static final float DRAG_RATE = 2f;

    private boolean mPullRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing = false;
    private boolean mLoadingData = false;
    private boolean mNoMore = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private LRecyclerViewAdapter mWrapAdapter;
    /**
     * With no setRefreshHeader call, the pulled-down area stays empty here, while the library
     * shows its own arrow header by default.
     */
    private IRefreshHeader mRefreshHeader;
    // 下拉刷新头的外框, 高度随下拉变化, 0 为不显示
    private final FrameLayout mRefreshContainer;
    private final TextView mFooterView;
    private final int mRefreshHeight;
    private float mLastY = -1;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        mRefreshHeight = (int) (60 * density);
        mRefreshContainer = new FrameLayout(context);
        mRefreshContainer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
        updateFooter();
    }

    public void setRefreshHeader(IRefreshHeader refreshHeader) {
        mRefreshHeader = refreshHeader;
        mRefreshContainer.removeAllViews();
        if (refreshHeader != null && refreshHeader.getHeaderView() != null) {
            View headerView = refreshHeader.getHeaderView();
            if (headerView.getParent() instanceof ViewGroup) {
                ((ViewGroup) headerView.getParent()).removeView(headerView);
            }
            mRefreshContainer.addView(headerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        if (adapter instanceof LRecyclerViewAdapter) {
            mWrapAdapter = (LRecyclerViewAdapter) adapter;
            mWrapAdapter.setRefreshHeaderView(mRefreshContainer);
            mWrapAdapter.setFooterView(mLoadMoreEnabled ? mFooterView : null);
        } else {
            mWrapAdapter = null;
        }
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        if (!enabled) {
            mLoadingData = false;
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.setFooterView(enabled ? mFooterView : null);
        }
    }

    /**
     * 加载动画的样式; 这里的底部只有文字, 不区分样式
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /**
     * 底部的颜色 (颜色资源 id): 指示器, 文字, 背景
     */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        // indicatorColor is ignored because this footer has no progress indicator; the library's
        // loading footer tints its indicator with it.
        mFooterView.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        mFooterView.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * 刷新或加载更多结束; pageSize 为每页的条数
     */
    public void refreshComplete(int pageSize) {
        // pageSize is never read in this stub. The library compares it with the inner adapter's
        // item count after a refresh and hides the footer when the first page came back shorter
        // than pageSize.
        if (mRefreshing) {
            mRefreshing = false;
            setRefreshHeight(0);
            if (mRefreshHeader != null) {
                mRefreshHeader.refreshComplete();
            }
        }
        mLoadingData = false;
        updateFooter();
    }

    public void setNoMore(boolean noMore) {
        mLoadingData = false;
        mNoMore = noMore;
        updateFooter();
    }

    /**
     * 不用下拉, 直接开始刷新
     */
    public void forceToRefresh() {
        if (mRefreshing || mLoadingData) {
            return;
        }
        scrollToPosition(0);
        startRefresh();
    }

    private void startRefresh() {
        mRefreshing = true;
        // 重新从第一页开始, 又可以加载更多
        mNoMore = false;
        updateFooter();
        setRefreshHeight(mRefreshHeight);
        if (mRefreshHeader != null) {
            mRefreshHeader.onRefreshing();
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    private void setRefreshHeight(int height) {
        ViewGroup.LayoutParams lp = mRefreshContainer.getLayoutParams();
        if (lp.height != height) {
            lp.height = height;
            mRefreshContainer.setLayoutParams(lp);
        }
    }

    private void updateFooter() {
        if (mLoadingData) {
            mFooterView.setText("正在加载...");
            mFooterView.setVisibility(VISIBLE);
        } else if (mNoMore && mWrapAdapter != null && mWrapAdapter.getInnerItemCount() > 0) {
            mFooterView.setText("没有更多了");
            mFooterView.setVisibility(VISIBLE);
        } else {
            mFooterView.setText("");
            mFooterView.setVisibility(GONE);
        }
    }

    private boolean isOnTop() {
        return mRefreshContainer.getParent() != null && !canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (mPullRefreshEnabled && !mRefreshing && mRefreshListener != null && isOnTop()) {
                    int height = mRefreshContainer.getLayoutParams().height;
                    int newHeight = Math.max(0, (int) (height + deltaY / DRAG_RATE));
                    if (height > 0 || newHeight > 0) {
                        setRefreshHeight(newHeight);
                        return true;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (!mRefreshing) {
                    if (mPullRefreshEnabled && mRefreshListener != null
                            && mRefreshContainer.getLayoutParams().height >= mRefreshHeight) {
                        startRefresh();
                    } else {
                        setRefreshHeight(0);
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 停止滚动时若已到最后一行, 加载更多
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadMoreListener == null || !mLoadMoreEnabled
                || mNoMore || mRefreshing || mLoadingData || mWrapAdapter == null) {
            return;
        }
        if (mWrapAdapter.getInnerItemCount() == 0) {
            return;
        }
        if (findLastVisibleItemPosition() >= mWrapAdapter.getItemCount() - 2) {
            mLoadingData = true;
            updateFooter();
            mLoadMoreListener.onLoadMore();
        }
    }

    private int findLastVisibleItemPosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // GridLayoutManager 也是 LinearLayoutManager
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        // Any other layout manager gives -1 here, a StaggeredGridLayoutManager among them, while
        // the library also finds the last visible row of a staggered grid.
        return -1;
    }
}
