/*
 * Feeds a ViewPager whose pages are each a GridView of template thumbnails. instantiateItem
 * inflates a page, gives its grid a CollageGridAdapter for that page index and adds the page view
 * to the container. The page view itself is the key object. A tap on a grid cell goes through
 * onGridItemClick to Main.openGallery with the cell's in-page position; Main adds the page offset.
 */
package com.helper;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.tordania.photo.collages.Main;
import com.tordania.photo.collages.R;

public class PagerGalleryAdapter extends PagerAdapter implements AdapterView.OnItemClickListener
{
	private Context context;
	public View view;
	public LayoutInflater inflater;
	public int current_pos = 0;
	private GridView _CollageTemplatesGrid;
	ViewPager.OnPageChangeListener _OnPageChangeListener;

	public PagerGalleryAdapter(Context context)
	{
		this.context = context;
	}

	@Override
	public int getCount()
	{
		// Any value other than yes, in any case, gives four pages. With twelve cells per grid,
		// that is 48 or 60 template cells.
		if(context.getString(R.string.use_updated_templates).equalsIgnoreCase("yes")){
			return 5;
		}else{
			return 4;
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		inflater = (LayoutInflater)container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.pager_item,null);
		// ViewPager also builds neighbouring pages ahead of time, so this field holds the last
		// page built, which may not be the page shown.
		current_pos = position;

		_CollageTemplatesGrid = (GridView)view.findViewById(R.id.gridView);

		CollageGridAdapter _CollageTemplatesAdapter = new CollageGridAdapter(context,current_pos);
		_CollageTemplatesGrid.setAdapter(_CollageTemplatesAdapter);

		_CollageTemplatesGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {


			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// position is the cell within this page's grid, from 0 to 11.
				onGridItemClick((GridView)parent, view, position, id);

			}
		});

		container.addView(view,0);



		// isViewFromObject compares this view by identity, and destroyItem removes it from the
		// container.
		return view;
	}

	public int getCurrent_pos() {
		return current_pos;
	}

	public void setCurrent_pos(int current_pos) {
		this.current_pos = current_pos;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

    public void onGridItemClick(GridView g, View v, int position, long id) {
		Main.openGallery(context, position);
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		// Remove the page view from ViewPager
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {

	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {

	}

}
