package com.customGallery;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tordania.photo.collages.R;

import java.util.ArrayList;

/**
 * Picker for luminous.ACTION_MULTIPLE_PICK: a grid of the device's images, newest first. A tap
 * toggles an image; OK returns the selected paths as the String[] extra "all_path" in the order
 * they were tapped, or RESULT_CANCELED when nothing is selected.
 */
public class CustomGalleryActivity extends Activity {

	private ArrayList<CustomGallery> _Images = new ArrayList<CustomGallery>();
	/** Selected images in the order they were tapped. */
	private ArrayList<CustomGallery> _Selected = new ArrayList<CustomGallery>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		loadImages();

		GridView grid = (GridView) findViewById(R.id.galleryGrid);
		grid.setAdapter(new GalleryAdapter());
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				CustomGallery item = _Images.get(position);
				item.isSelected = !item.isSelected;
				// _Selected stays in tap order: an image tapped off and on again moves to the end.
				if (item.isSelected) {
					_Selected.add(item);
				} else {
					// CustomGallery does not override equals, so this removes exactly this object.
					_Selected.remove(item);
				}
				// Marks the tapped cell at once; getView sets the mark again whenever a cell is
				// bound, so recycled cells stay right.
				view.findViewById(R.id.galleryMark).setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
			}
		});

		findViewById(R.id.galleryOk).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Nothing selected cancels with no result intent at all, not an empty array.
				if (_Selected.isEmpty()) {
					setResult(RESULT_CANCELED);
				} else {
					// Paths follow tap order, not grid order: tapping image 1 and then image 0
					// gives { path1, path0 }.
					String[] paths = new String[_Selected.size()];
					for (int i = 0; i < paths.length; i++) {
						paths[i] = _Selected.get(i).sdcardPath;
					}
					setResult(RESULT_OK, new Intent().putExtra("all_path", paths));
				}
				finish();
			}
		});
	}

	/** Reads the file paths of all images from the media store, newest first. */
	private void loadImages() {
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		// A null cursor leaves the grid empty, so OK can only cancel.
		if (cursor == null) {
			return;
		}
		try {
			// If the column is missing this throws, but the finally block still closes the cursor.
			int column = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
			while (cursor.moveToNext()) {
				CustomGallery item = new CustomGallery();
				item.sdcardPath = cursor.getString(column);
				_Images.add(item);
			}
		} finally {
			cursor.close();
		}
	}

	/**
	 * One cell per image: the thumbnail, loaded through the app's ImageLoader, and the selection
	 * mark.
	 */
	private class GalleryAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return _Images.size();
		}

		@Override
		public Object getItem(int position) {
			return _Images.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Positions are used as ids because the list never changes after onCreate.
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(R.layout.gallery_item, parent, false);
			}
			CustomGallery item = _Images.get(position);
			ImageView thumb = (ImageView) convertView.findViewById(R.id.galleryThumb);
			// A recycled cell shows the grey placeholder, not its old image, until the new one loads.
			thumb.setImageDrawable(null);
			ImageLoader.getInstance().displayImage("file://" + item.sdcardPath, thumb);
			// Set on every bind, because a recycled cell may still show another image's mark.
			convertView.findViewById(R.id.galleryMark)
					.setVisibility(item.isSelected ? View.VISIBLE : View.GONE);
			return convertView;
		}
	}
}
