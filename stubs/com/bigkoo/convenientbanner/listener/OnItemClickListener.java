// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner, not served by any registry):
// tap on a banner page.
package com.bigkoo.convenientbanner.listener;

public interface OnItemClickListener {

    /**
     * position is the index in the list given to setPages.
     */
    void onItemClick(int position);
}
