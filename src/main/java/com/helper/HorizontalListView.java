/*
 * Builds every item view of an adapter once, up front, into a horizontal LinearLayout held by the
 * scroll view, and forwards each item's click to a single listener with its position and the
 * adapter's id for it.
 */
package com.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * Shows an adapter's item views side by side in a row that scrolls sideways.
 */
public class HorizontalListView extends HorizontalScrollView {

	private final LinearLayout mItems;
	private AdapterView.OnItemClickListener mOnItemClickListener;

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mItems = new LinearLayout(context);
		addView(mItems);
	}

	public void setAdapter(final ListAdapter adapter) {
		mItems.removeAllViews();
		for (int i = 0; i < adapter.getCount(); i++) {
			final int position = i;
			// Each call asks the adapter for fresh views with no convertView, so nothing is
			// recycled; later adapter changes show only after setAdapter is called again.
			View item = adapter.getView(position, null, mItems);
			item.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// The listener is read at click time, so it may be set before or after
					// setAdapter.
					if (mOnItemClickListener != null) {
						mOnItemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
					}
				}
			});
			mItems.addView(item);
		}
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		mOnItemClickListener = listener;
	}
}
