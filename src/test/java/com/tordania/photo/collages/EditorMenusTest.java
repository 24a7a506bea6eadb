/*
 * Works the editor's menus on a four-photo collage: opens a submenu, taps items in its list and
 * checks the effect on the photo cells, the masks, the frame overlay or the background by reading
 * pixels. Helpers find the list's items, read the bitmap behind an ImageView and take the top-left
 * colour of a named drawable, which the tests use as expected values. Filters run as a task that
 * shows pDialog while it works, so filterAndDraw waits for the dialog to go before it draws the
 * cell.
 */
package com.tordania.photo.collages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.helper.CustomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditorMenusTest {

	/**
	 * A new editor is opened before each test, since the fields are reset for each test.
	 */
	private Editor editor;

	@Before
	public void openCollage() throws Exception {
		editor = EditorTestSupport.openEditor(11, 4).get();
	}

	private void click(int id) {
		editor.findViewById(id).performClick();
	}

	private ViewGroup listItems() {
		// The items sit in the first child of FilterListView, not directly in the list view.
		return (ViewGroup) ((ViewGroup) editor.findViewById(R.id.FilterListView)).getChildAt(0);
	}

	private void tapItem(int position) {
		listItems().getChildAt(position).performClick();
	}

	private Bitmap bitmapOf(int id) {
		// Only for ImageViews whose drawable is a BitmapDrawable; any other drawable fails the
		// cast.
		return ((BitmapDrawable) ((ImageView) editor.findViewById(id)).getDrawable()).getBitmap();
	}

	private int drawableColor(String name) {
		// Looks the drawable up by name and returns its top-left pixel, the colour that masks,
		// frames and backgrounds are compared with.
		return BitmapFactory.decodeResource(editor.getResources(),
				editor.getResources().getIdentifier(name, "drawable", editor.getPackageName())).getPixel(0, 0);
	}

	/** What the selected cell draws at its centre once the filter task is done. */
	private int filterAndDraw(int filter) throws InterruptedException {
		tapItem(filter);
		// Polls for at most 500 × 10 ms = 5 s, running the main looper each time so that the task
		// can post its result and clear pDialog.
		for (int i = 0; i < 500 && editor.pDialog != null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Fails here if the filter task did not finish within the wait.
		assertNull(editor.pDialog);
		// Reads cell 0, the photo that is selected in a freshly opened editor.
		PhotoImage cell = Editor._PhotosArray.get(0);
		Bitmap drawn = Bitmap.createBitmap(cell.getWidth(), cell.getHeight(), Bitmap.Config.ARGB_8888);
		cell.draw(new Canvas(drawn));
		return drawn.getPixel(cell.getWidth() / 2, cell.getHeight() / 2);
	}

	private void assertMasksColoured(String colour) {
		// Every mask's top-left pixel must carry the chosen colour, not just the first mask's.
		for (CollageObject piece : editor.get_MasksArray()) {
			Bitmap mask = ((BitmapDrawable) piece.getMaskImageView().getDrawable()).getBitmap();
			assertEquals(drawableColor(colour), mask.getPixel(0, 0));
		}
	}

	@Test
	public void filtersApplyToTheSelectedPhotoOneAfterAnother() throws Exception {
		click(R.id.imagefiltersImageView);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.submenuWithListLinearLayout).getVisibility());
		// The filter list holds 36 items.
		assertEquals(36, listItems().getChildCount());

		// Item 0 leaves the red photo red.
		assertEquals(Color.RED, filterAndDraw(0));
		// Red to cyan is each channel flipped (255 - c); the photo then records filter 7, and a
		// second tap of item 7 gives red again.
		assertEquals(Color.CYAN, filterAndDraw(7));
		assertEquals(7, Editor._PhotosArray.get(0).get_FilterId());
		assertEquals(Color.RED, filterAndDraw(7));
	}

	@Test
	public void frameTwoCoversTheCollageAndFrameZeroHidesIt() {
		click(R.id.framesImageView);
		tapItem(2);
		// Frame 2 is as wide as the screen, shows the drawable's colour at its corner and is
		// transparent in the middle, so the collage shows through.
		assertEquals(View.VISIBLE, editor.findViewById(R.id.FrameImageView).getVisibility());
		Bitmap frame = bitmapOf(R.id.FrameImageView);
		assertEquals(editor.get_Scrwidth(), frame.getWidth());
		assertEquals(drawableColor("frame2"), frame.getPixel(0, 0));
		assertEquals(Color.TRANSPARENT, frame.getPixel(frame.getWidth() / 2, frame.getHeight() / 2));

		tapItem(0);
		// Item 0 of the frames list removes the frame by hiding the view.
		assertEquals(View.GONE, editor.findViewById(R.id.FrameImageView).getVisibility());
	}

	@Test
	public void paletteColoursTheMasksAndNoneColoursTheBackground() {
		click(R.id.backgroundsImageView);
		click(R.id.paletteImageView);
		// In the palette list, item 5 colours every mask with ccolor5.
		tapItem(5);
		assertMasksColoured("ccolor5");

		click(R.id.noneImageView);
		// In the list of the none submenu, item 3 sets the background of StickersLayout instead of
		// the masks.
		tapItem(3);
		Bitmap background = ((BitmapDrawable) Editor.StickersLayout.getBackground()).getBitmap();
		assertEquals(drawableColor("ccolor3"), background.getPixel(0, 0));
	}

	@Test
	public void aSecondCollageStartsWithPhotoZeroAndMaskColours() throws Exception {
		long down = SystemClock.uptimeMillis();
		PhotoImage last = Editor._PhotosArray.get(3);
		// Tapping the last cell selects it, so the next editor can be checked for falling back to
		// photo 0.
		last.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 40, 40, 0));
		last.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, 40, 40, 0));
		click(R.id.backgroundsImageView);
		click(R.id.noneImageView);
		tapItem(3);
		editor.onBackPressed();
		((CustomDialog) ShadowDialog.getLatestDialog()).getButton(CustomDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(editor.isFinishing());

		editor = EditorTestSupport.openEditor(11, 4).get();
		click(R.id.imagefiltersImageView);
		// In the new editor the filter reaches photo 0 (red becomes cyan), and the palette still
		// colours the masks.
		assertEquals(Color.CYAN, filterAndDraw(7));
		click(R.id.backgroundsImageView);
		click(R.id.paletteImageView);
		tapItem(5);
		assertMasksColoured("ccolor5");
	}

	@Test
	public void patternFillsTheTemplateOverlayUntilNone() {
		click(R.id.backgroundsImageView);
		click(R.id.patternImageView);
		tapItem(3);
		assertEquals(View.VISIBLE, editor.findViewById(R.id.frameWithPatternImageView).getVisibility());
		Bitmap overlay = bitmapOf(R.id.frameWithPatternImageView);
		int expected = drawableColor("pattern3");
		int shown = overlay.getPixel(0, 0);
		// Allows each channel to differ from the drawable's corner by at most 17.
		assertTrue(Math.abs(Color.red(shown) - Color.red(expected)) < 18
				&& Math.abs(Color.green(shown) - Color.green(expected)) < 18
				&& Math.abs(Color.blue(shown) - Color.blue(expected)) < 18);
		// The middle of the overlay is transparent, so the pattern shows only around the cells.
		assertEquals(Color.TRANSPARENT, overlay.getPixel(overlay.getWidth() / 2, overlay.getHeight() / 2));

		click(R.id.backBckImageView);
		// Choosing none after the pattern hides the overlay again.
		click(R.id.noneImageView);
		assertEquals(View.GONE, editor.findViewById(R.id.frameWithPatternImageView).getVisibility());
	}

	@Test
	public void backButtonsHideTheirSubmenus() {
		click(R.id.backgroundsImageView);
		click(R.id.backBckImageView);
		assertEquals(View.GONE, editor.findViewById(R.id.submenuBackgrounLinearLayout).getVisibility());
		click(R.id.framesImageView);
		click(R.id.backImageView);
		assertEquals(View.GONE, editor.findViewById(R.id.submenuWithListLinearLayout).getVisibility());
	}
}
