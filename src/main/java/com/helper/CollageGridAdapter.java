/*
 * Shows one page of twelve collage template thumbnails in a grid. The constructor turns the page
 * index into twelve drawable ids, and getView loads the drawable for a cell, tints it with a
 * multiply color filter and sizes it to a fixed square dimension. New cells get their size and
 * scale type once; recycled cells only get a new drawable. The nested SquareImageView makes its
 * measured and reported height equal its width.
 */
package com.helper;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.tordania.photo.collages.R;

public class CollageGridAdapter extends BaseAdapter {
	private Context _Context;
	private int _PageNum;
	private Integer[] mThumbIds = new Integer[0];

	public CollageGridAdapter(Context c, int pageNumber) {
		_Context = c;
		_PageNum = pageNumber;
		// Each page has exactly twelve cells, so getCount returns 12 whether or not the drawables
		// exist.
		mThumbIds = new Integer[12];
		int num = 0;
		for (int i = 0; i < mThumbIds.length; i++) {
			// Numbers run on from 1 across pages: page 0 gives template1 to template12, and page 2
			// gives template25 to template36.
			num = _PageNum * 12 + i + 1;
			// getIdentifier returns 0 when no drawable has that name. Loading id 0 in getView then
			// throws inside the try, and that cell shows no image.
			mThumbIds[i] = _Context.getResources().getIdentifier(
					"template" + num, "drawable", _Context.getPackageName());
		}
	}

	public int getCount() {
		return mThumbIds.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public int get_PageNum() {
		return _PageNum;
	}

	/**
	 * Only the stored number changes here; the ids resolved in the constructor stay as they were.
	 */
	public void set_PageNum(int _PageNum) {
		this._PageNum = _PageNum;
	}

	// create a new ImageView for each item referenced by the Adapter
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			// if it's not recycled, initialize some attributes
			imageView = new ImageView(_Context);
			LayoutInflater li = (LayoutInflater) _Context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			RelativeLayout view = (RelativeLayout) li.inflate(
					R.layout.grid_item, null, true);
			imageView = (ImageView) view.findViewById(R.id.image);
			// GridView children carry AbsListView.LayoutParams. Both sides use gridItemSize, which
			// getDimension returns in pixels and the cast truncates.
			imageView
					.setLayoutParams(new AbsListView.LayoutParams(
							(int) _Context
									.getResources()
									.getDimension(R.dimen.gridItemSize),
							(int) _Context
									.getResources()
									.getDimension(R.dimen.gridItemSize)));
			imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			Log.v("POS_TEST", "pos = " + position);
			Log.v("POS_TEST", "mThumbIds = " + mThumbIds[position]);
			try {
				Drawable mDrawable = _Context.getResources().getDrawable(
						mThumbIds[position]);
				// MULTIPLY scales each pixel by the tint color, so white areas take the tint and
				// transparent areas stay transparent.
				mDrawable.setColorFilter(new PorterDuffColorFilter(_Context
						.getResources().getColor(
								R.color.template_image_color),
						PorterDuff.Mode.MULTIPLY));
				imageView.setImageDrawable(mDrawable);
			} catch (Exception e) {
			}

		} else {
			// A recycled view already has its size and scale type, so only the drawable for this
			// position is swapped in.
			imageView = (ImageView) convertView;
			try {
				Drawable mDrawable = _Context.getResources().getDrawable(
						mThumbIds[position]);
				mDrawable.setColorFilter(new PorterDuffColorFilter(_Context
						.getResources().getColor(
								R.color.template_image_color),
						PorterDuff.Mode.MULTIPLY));
				imageView.setImageDrawable(mDrawable);
			} catch (Exception e) {
				Log.e("ERROR_LOG", _PageNum + ", " + position);
			}
		}
		return imageView;
	}

	public class SquareImageView extends ImageView {
		public SquareImageView(Context context) {
			super(context);
		}

		public SquareImageView(Context context, AttributeSet attrs) {
			super(context, attrs);
		}

		public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
		}

		void setImageResource(Integer i) {
			super.setImageResource(i);

		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// The height copies the width resolved from the spec, so each cell is square whatever
			// the height spec says.
			int width = getDefaultSize(getSuggestedMinimumWidth(),
					widthMeasureSpec);
			int height = width;
			setMeasuredDimension(width, height);
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			// Passing w as the new height keeps the size reported to the superclass square as
			// well.
			super.onSizeChanged(w, w, oldw, oldh);
		}
	}

}
