package com.ralrovel.mall.base.shoputil.wheelview.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Interface for adapter used in wheel view.
 *
 */
public interface WheelViewAdapter {
	/**
	 * Registers an observer that is notified when data changes
	 * 
	 * @param observer
	 *            wheel view
	 */
	public void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregisters a previously registered observer
	 * 
	 * @param observer
	 *            wheel view
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);

	/**
	 * Gets items count
	 * 
	 * @return the count of wheel items
	 */
	public int getItemsCount();

	/**
	 * Get a View that displays the data at the specified position in the data
	 * set. You can either create a View manually or inflate it from an XML
	 * layout file. When the View is inflated, the parent View
	 * (GridView, ListView...) will apply layout parameters using the value of
	 * android:layout_ attributes on the View. This is useful for performance
	 * optimizations.
	 * 
	 * @param index
	 *            The position of the item within the adapter's data set of the
	 *            item whose view we want.
	 * @param cachedView
	 *            A view that can be used to render the Item.
	 * @param parent
	 *            The parent that this view will eventually be attached to
	 * @return Returns the view
	 */
	public View getItem(int index, View cachedView, ViewGroup parent);

	/**
	 * <p>
	 * Get a View that displays an empty wheel view item placed below the
	 * first or after the last wheel item.
	 * </p>
	 * <p>
	 * Use this method for wheel view cycling
	 * </p>
	 * 
	 * @param cachedView
	 *            the old view that can be reused for representing wheel item
	 * @param parent
	 *            the parent that this view will eventually be attached to
	 * @return the wheel empty item view
	 */
	public View getEmptyItem(View cachedView, ViewGroup parent);
}
