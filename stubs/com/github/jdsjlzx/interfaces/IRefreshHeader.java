// Stand-in for the LRecyclerView library (com.github.jdsjlzx, not served by any registry): the view
// shown above the list while it is pulled down and while it refreshes.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface IRefreshHeader {

    View getHeaderView();

    /**
     * 开始刷新
     */
    void onRefreshing();

    /**
     * 刷新结束
     */
    void refreshComplete();
}
