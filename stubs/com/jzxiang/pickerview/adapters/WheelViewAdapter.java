// Stand-in for the jzxiang pickerview library (com.jzxiang.pickerview, not served by any registry):
// gives a WheelView its items.
package com.jzxiang.pickerview.adapters;

import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {

    int getItemsCount();

    /**
     * The view of the item at index; convertView is an old item view that may be reused, or null.
     */
    View getItem(int index, View convertView, ViewGroup parent);
}
