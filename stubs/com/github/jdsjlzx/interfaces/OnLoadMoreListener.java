// Stand-in for the LRecyclerView library (com.github.jdsjlzx, not served by any registry): told when
// the list is scrolled to its end and more may be loaded.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
