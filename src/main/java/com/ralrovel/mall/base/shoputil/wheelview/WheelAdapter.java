package com.ralrovel.mall.base.shoputil.wheelview;

/**
 * Wheel adapter for {@link WheelView} class.
 * 
 */
public interface WheelAdapter {

    /**
     * Returns count of wheel items
     *
     * @return
     */
    int getItemsCount();

    /**
     * Returns wheel item text if index is valid
     *
     * @param index
     *            item index
     * @return wheel item text
     */
    String getItem(int index);

    /**
     * Returns maximum length of text item (in symbols)
     *
     * @return
     */
    int getMaximumLength();
}
