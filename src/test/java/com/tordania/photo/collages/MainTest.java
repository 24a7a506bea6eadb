/*
 * Covers the start screen: the splash that hides the template pages for about six seconds, the
 * pager of template grids with its page indicator, and the hand-off from a template cell to the
 * gallery picker and from the picker's result to the editor. Main keeps the chosen template offset
 * in the static collageTemplate; a template number is the page times 12 plus the cell. Time only
 * moves when idle runs the main looper's clock forward.
 */
package com.tordania.photo.collages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.helper.CollageGridAdapter;
import com.viewpagerindicator.CirclePageIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * JUnit makes a new instance for each test, so each test gets its own freshly set-up Main.
	 */
	private final ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
	private final Main main = controller.get();
	private final ViewPager pager = (ViewPager) main.findViewById(R.id.pager);

	private static void idle(int millis) {
		// Moves the main looper's clock forward by millis and runs every task due by then.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private GridView page(int number) {
		// The pager holds only the pages it has built, and not in page order, so the page is found
		// by the adapter's page number.
		for (int i = 0; i < pager.getChildCount(); i++) {
			GridView grid = (GridView) pager.getChildAt(i);
			if (((CollageGridAdapter) grid.getAdapter()).get_PageNum() == number) {
				return grid;
			}
		}
		// A page that is not built yet fails the test instead of returning null.
		throw new AssertionError("page " + number + " not built");
	}

	@Test
	public void splashCoversTheTemplatePagesForSixSeconds() {
		View splash = main.findViewById(R.id.loading_holder);
		assertEquals(View.VISIBLE, splash.getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.avi).getVisibility());
		idle(5000);
		assertEquals(View.VISIBLE, splash.getVisibility());
		// After 5000 + 1600 = 6600 ms the splash has gone, so it ends between those two times.
		idle(1600);
		assertEquals(View.GONE, splash.getVisibility());

		assertEquals(5, pager.getAdapter().getCount());
		GridView first = page(0);
		assertEquals(12, first.getChildCount());
		// The 12 cells of page 0 show template1 to template12, in order.
		for (int i = 0; i < 12; i++) {
			Bitmap shown = ((BitmapDrawable) ((ImageView) first.getChildAt(i)).getDrawable()).getBitmap();
			int id = main.getResources().getIdentifier("template" + (i + 1), "drawable", main.getPackageName());
			assertTrue("cell " + i, shown.sameAs(((BitmapDrawable) main.getResources().getDrawable(id)).getBitmap()));
		}
	}

	@Test
	public void selectingAPageMovesTheIndicatorAndTheTemplateOffset() {
		pager.setCurrentItem(2);
		assertEquals(2, ((CirclePageIndicator) main.findViewById(R.id.circle)).getCurrentPage());
		// Page 2 starts at template 2 × 12 = 24.
		assertEquals(24, Main.collageTemplate);
	}

	@Test
	public void comingBackDuringTheSplashEndsItOneSecondLater() {
		idle(2000);
		// Coming back at 2 s restarts the splash's end: 1.1 s later it has gone, long before the 6
		// s of a first start.
		controller.pause().resume();
		View splash = main.findViewById(R.id.loading_holder);
		assertEquals(View.VISIBLE, splash.getVisibility());
		idle(1100);
		assertEquals(View.GONE, splash.getVisibility());
	}

	@Test
	public void aTemplateCellOpensThePickerAndItsResultTheEditor() {
		pager.setCurrentItem(1);
		idle(500);
		GridView grid = page(1);
		// Cell 3 on page 1 stands for template 1 × 12 + 3 = 15.
		grid.performItemClick(grid.getChildAt(3), 3, 3);

		ShadowActivity shadow = shadowOf(main);
		ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
		assertEquals("luminous.ACTION_MULTIPLE_PICK", pick.intent.getAction());
		assertEquals(main.getPackageName(), pick.intent.getPackage());
		assertEquals(200, pick.requestCode);
		// The picker intent must resolve to the app's own gallery activity.
		assertEquals("com.customGallery.CustomGalleryActivity",
				main.getPackageManager().resolveActivity(pick.intent, 0).activityInfo.name);

		String[] paths = { "/sdcard/a.jpg", "/sdcard/b.jpg" };
		// The picker returns its choice as the string array all_path.
		shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", paths));
		Intent editor = shadow.getNextStartedActivity();
		assertEquals(Editor.class.getName(), editor.getComponent().getClassName());
		// The editor intent carries the paths in arrayOfStrings and the template in
		// collageTemplate.
		assertEquals(Arrays.asList(paths), editor.getStringArrayListExtra("arrayOfStrings"));
		assertEquals(15, editor.getIntExtra("collageTemplate", -1));

		// a second pick hands on only its own photos
		controller.pause().resume();
		// After a second pick, arrayOfUris holds only c.jpg, with no trace of the first pick's two
		// paths.
		shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("all_path", new String[] { "/sdcard/c.jpg" }));
		assertEquals(Arrays.asList(Uri.parse("/sdcard/c.jpg")), shadow.getNextStartedActivity().getSerializableExtra("arrayOfUris"));
	}

	@Test
	public void backKeyFinishes() {
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}
}
