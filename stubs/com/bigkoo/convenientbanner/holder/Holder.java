// Stand-in for the ConvenientBanner library (com.bigkoo.convenientbanner, not served by any registry):
// one page of a banner, made by a CBViewHolderCreator.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    /**
     * Makes the page view. Called once per page, right before UpdateUI.
     */
    View createView(Context context);

    /**
     * Fills the view made by createView with the data of the page at position.
     */
    void UpdateUI(Context context, int position, T data);
}
