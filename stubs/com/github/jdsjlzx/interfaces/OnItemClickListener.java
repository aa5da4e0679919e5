// Stand-in for the LRecyclerView library (com.github.jdsjlzx, not served by any registry): a click on
// a list row; position counts the wrapped adapter's rows only, without headers.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
