/*
 * Supplies a list of category thumbnails. The constructor resolves one drawable id for each index
 * from the category name, and getView shows the id for a position. Each row is inflated once and
 * its ImageView is cached in a ViewHolder kept in the row's tag. Recycled rows then skip the
 * lookup, and only their image is replaced. getItem and getItemId both return the position.
 */
package com.tordania.photo.collages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ListAdapter extends BaseAdapter {

	private Context mContext;
	private Integer[] mThumbIds = new Integer[0];

	int[] colors = { 0, 16777215, 16776960, 65280, 65535, 255, 16711935,
			12658477, 15539236, 15817252, 16225054, 16494651, 16576033,
			9225791, 3781962, 26679, 2274675, 43421, 2730978, 29116, 3027346,
			1774692, 6696337, 10354781, 13898842, 15539833, 13087385,
			10061429, 7562071, 5457729, 13016173, 10910802, 9200185, 7687204,
			4333835 };
	String mCategoryName;

	public ListAdapter(Context c, int numOfItems, String categoryName) {
		mContext = c;
		mThumbIds = new Integer[numOfItems];
		mCategoryName = categoryName;
		for (int i = 0; i < mThumbIds.length; i++) {
			// Indices start at 0 and are appended without padding, so a category named cat with 3
			// items gives cat0, cat1 and cat2.
			mThumbIds[i] = mContext.getResources().getIdentifier(
					mCategoryName + String.valueOf(i), "drawable",
					mContext.getPackageName());
		}
	}

	public int getCount() {
		return mThumbIds.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	private class ViewHolder {
		public TextView text;
		public LinearLayout linearLay;
		public ImageView image;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		ViewHolder holder;
		// reuse views
		if (rowView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.list_item, null,
					true);
			// configure view holder
			holder = new ViewHolder();

			holder.image = (ImageView) rowView.findViewById(R.id.sticker_thumb);
			holder.image.setImageResource(mThumbIds[position]);

			// Keeping the holder in the tag lets recycled rows skip findViewById.
			rowView.setTag(holder);
		} else {
			holder = (ViewHolder) rowView.getTag();
		}

		// This runs for both new and recycled rows, so a recycled row always shows the image for
		// its current position.
		holder.image.setImageResource(mThumbIds[position]);
		return rowView;

	}
}
