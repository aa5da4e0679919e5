// Stand-in for the LRecyclerView library (com.github.jdsjlzx, not served by any registry): told when
// the list is pulled down to refresh.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
