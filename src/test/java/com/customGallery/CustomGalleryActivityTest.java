/*
 * Robolectric tests that start Main, write three photos through EditorTestSupport and register
 * them with TestMediaProvider, then open the picker through Main.openGallery for cell 2. One test
 * taps two thumbnails and presses OK, checking that the paths come back in tap order and that
 * Main, given that result, starts Editor with the same paths and template 2. The other presses OK
 * with nothing tapped and expects a cancel.
 */
package com.customGallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tordania.photo.collages.Editor;
import com.tordania.photo.collages.EditorTestSupport;
import com.tordania.photo.collages.Main;
import com.tordania.photo.collages.R;
import com.tordania.photo.collages.TestMediaProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The picker as Main opens it, over a media store that lists three PNGs in the app's files dir.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomGalleryActivityTest {

	private Main main;
	/**
	 * Sized 3 so toArray fills this array rather than allocating a new one.
	 */
	private String[] paths = new String[3];
	private Intent request;

	@Before
	public void setUp() throws Exception {
		main = Robolectric.buildActivity(Main.class).setup().get();
		paths = EditorTestSupport.writePhotos(3).toArray(paths);
		TestMediaProvider.paths = paths;
		TestMediaProvider.register();
	}

	@After
	public void tearDown() {
		// Main's ImageLoader configuration would otherwise outlive this test.
		ImageLoader.getInstance().destroy();
	}

	/** Opens the picker with the request that a tap on template cell 2 sends. */
	private CustomGalleryActivity openPicker() {
		Main.openGallery(main, 2);
		// The intent Main started for a result is taken and checked to resolve to the picker.
		request = shadowOf(main).getNextStartedActivityForResult().intent;
		assertEquals(CustomGalleryActivity.class.getName(),
				main.getPackageManager().resolveActivity(request, 0).activityInfo.name);
		// A copy, since buildActivity sets the component on the intent it is given.
		CustomGalleryActivity picker = Robolectric
				.buildActivity(CustomGalleryActivity.class, new Intent(request)).setup().get();
		// Runs whatever setup posted to the main looper before the grid is read.
		shadowOf(Looper.getMainLooper()).idle();
		return picker;
	}

	/** Idles the main looper until UIL has shown a bitmap in some thumbnail, for up to 5 s. */
	private static boolean thumbnailLoaded(GridView grid) throws InterruptedException {
		// 100 tries of 50 ms give the 5 s limit; sleeping lets UIL's background threads decode
		// while idle() runs the results they post to the main thread.
		for (int tries = 0; tries < 100; tries++) {
			shadowOf(Looper.getMainLooper()).idle();
			for (int i = 0; i < grid.getChildCount(); i++) {
				ImageView thumb = (ImageView) grid.getChildAt(i).findViewById(R.id.galleryThumb);
				if (thumb.getDrawable() instanceof BitmapDrawable) {
					return true;
				}
			}
			Thread.sleep(50);
		}
		return false;
	}

	@Test
	public void okReturnsTappedPathsInOrderAndMainOpensEditor() throws Exception {
		CustomGalleryActivity picker = openPicker();
		GridView grid = (GridView) picker.findViewById(R.id.galleryGrid);
		// Child index equals adapter position here only because the grid starts at the top and
		// shows all three cells.
		assertEquals(3, grid.getChildCount());
		assertTrue("no thumbnail was loaded", thumbnailLoaded(grid));

		// Tapping position 1 before 0 makes the expected order differ from grid order.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertEquals(View.VISIBLE, grid.getChildAt(1).findViewById(R.id.galleryMark).getVisibility());
		// Position 2 was never tapped, so its mark stays hidden.
		assertEquals(View.GONE, grid.getChildAt(2).findViewById(R.id.galleryMark).getVisibility());
		picker.findViewById(R.id.galleryOk).performClick();

		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		Intent result = shadowOf(picker).getResultIntent();
		assertArrayEquals(new String[] { paths[1], paths[0] }, result.getStringArrayExtra("all_path"));

		// The picker's result is handed back to Main as if the picker had returned it.
		shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
		shadowOf(Looper.getMainLooper()).idle();
		Intent editor = shadowOf(main).getNextStartedActivity();
		assertEquals(Editor.class.getName(), editor.getComponent().getClassName());
		assertEquals(Arrays.asList(paths[1], paths[0]), editor.getStringArrayListExtra("arrayOfStrings"));
		// 2 is the cell index given to openGallery.
		assertEquals(2, editor.getIntExtra("collageTemplate", -1));
	}

	@Test
	public void okWithNothingSelectedCancels() {
		CustomGalleryActivity picker = openPicker();
		picker.findViewById(R.id.galleryOk).performClick();

		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
		// A cancel is set with no data intent.
		assertNull(shadowOf(picker).getResultIntent());
	}
}
