/*
 * Drives the editor the way a user would, through real touch events and permission callbacks, and
 * checks the result by drawing views into bitmaps and reading pixels. Each test opens a collage
 * through EditorTestSupport, which grants or leaves out the storage permissions. Editor keeps its
 * photo cells in the static _PhotosArray and StickersLayout, so that state outlives an activity:
 * tests clear it, or destroy the controller, before opening the next editor. Touches share one
 * down time so that successive calls form a single gesture.
 */
package com.tordania.photo.collages;

import static com.tordania.photo.collages.EditorTestSupport.PHOTO_COLORS;
import static com.tordania.photo.collages.EditorTestSupport.openEditor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The editor as the user meets it: opening collages, moving a photo, swapping two, permissions.
 */
@RunWith(RobolectricTestRunner.class)
public class CollageTest {

	/**
	 * The two storage permissions the editor requests together, in the order it requests them.
	 */
	private static final String[] PERMS = { Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE };

	/** What view v draws, as a bitmap of its size. */
	private static Bitmap drawn(View v) {
		// Needs a laid-out view, because Bitmap.createBitmap rejects a width or height of zero.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	/** A touch event with one pointer per x, y pair. */
	private static boolean touch(View v, long down, int action, float... xy) {
		// Each pointer takes two values, so a trailing odd value is ignored; pointer ids run from
		// 0 to n - 1.
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// All calls in one gesture must pass the same down time. The return value is whether the
		// view took the event, which the tests use to see which cell may start a touch.
		return v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, n,
				props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void opensCollages() throws Exception {
		// Template 11 with four photos gives four cells, each a square of half the screen width.
		Editor editor = openEditor(11, 4).get();
		int half = editor.get_Scrwidth() / 2;
		// The border colour of a fresh mask is the top-left pixel of the ccolor0 drawable.
		int border = BitmapFactory.decodeResource(editor.getResources(), R.drawable.ccolor0).getPixel(0, 0);
		assertEquals(4, Editor._PhotosArray.size());
		for (int i = 0; i < 4; i++) {
			PhotoImage cell = Editor._PhotosArray.get(i);
			assertEquals(half, cell.getWidth());
			assertEquals(half, cell.getHeight());
			// Photos fill the cells in the order they were written, so cell i shows
			// PHOTO_COLORS[i] at its centre.
			assertEquals(PHOTO_COLORS[i], drawn(cell).getPixel(half / 2, half / 2));
			Bitmap mask = ((BitmapDrawable) editor.get_MasksArray().get(i).getMaskImageView().getDrawable()).getBitmap();
			assertEquals(border, mask.getPixel(0, 0));
			// The mask's centre is fully transparent so that the photo below shows through.
			assertEquals(0, Color.alpha(mask.getPixel(half / 2, half / 2)));
		}
		// Saves a picture of the whole editor window for people to look at; nothing reads it back.
		try (FileOutputStream out = new FileOutputStream("target/editor.png")) {
			drawn(editor.getWindow().getDecorView()).compress(Bitmap.CompressFormat.PNG, 100, out);
		}

		// Each of the 60 templates, opened with nine photos, must make at least one cell, one mask
		// per cell, and keep every cell inside the square whose side is the screen width.
		for (int t = 0; t < 60; t++) {
			ActivityController<Editor> controller = openEditor(t, 9);
			int side = controller.get().get_Scrwidth();
			assertFalse("template " + t, Editor._PhotosArray.isEmpty());
			assertEquals("template " + t, Editor._PhotosArray.size(), controller.get().get_MasksArray().size());
			for (PhotoImage cell : Editor._PhotosArray)
				assertTrue("template " + t, cell.getLeft() >= 0 && cell.getTop() >= 0
						&& cell.getRight() <= side && cell.getBottom() <= side);
			// Destroying each editor before the next one opens keeps the 60 activities from
			// staying alive side by side.
			controller.destroy();
		}
	}

	@Test
	public void movesZoomsAndTurnsAPhoto() throws Exception {
		openEditor(11, 4);
		PhotoImage cell = Editor._PhotosArray.get(0), other = Editor._PhotosArray.get(1);
		long down = SystemClock.uptimeMillis();
		// Before any move, the corner of cell 0 shows its red photo.
		assertEquals(Color.RED, drawn(cell).getPixel(5, 5));
		touch(cell, down, MotionEvent.ACTION_DOWN, 40, 40);
		// While cell 0 holds a touch, a second cell turns down its own touch.
		assertFalse(touch(other, down, MotionEvent.ACTION_DOWN, 40, 40));
		// Moving from (40, 40) to (60, 70) shifts the photo by (20, 30).
		touch(cell, down, MotionEvent.ACTION_MOVE, 60, 70);
		assertEquals(20f, cell.get_PosX(), 0.01f);
		assertEquals(30f, cell.get_PosY(), 0.01f);
		// After that shift, nothing is drawn at (5, 5), so the pixel is 0.
		assertEquals(0, drawn(cell).getPixel(5, 5));

		// The second pointer (index 1) goes down at (100, 70), 40 to the right of the first, so
		// the two start 40 apart on a horizontal line.
		touch(cell, down, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 70, 100, 70);
		// Pointer 1 moves to (60, 150), 80 straight below pointer 0: the spacing goes from 40 to
		// 80 (scale 2) and the line turns from horizontal to vertical (90°).
		touch(cell, down, MotionEvent.ACTION_MOVE, 60, 70, 60, 150);
		assertEquals(2f, cell.get_ScaleFactor(), 0.01f);
		assertEquals(90f, cell.get_LastAngle(), 0.01f);
		// The scaled, turned photo covers the corner that the move had left empty.
		assertEquals(Color.RED, drawn(cell).getPixel(5, 5));
		touch(cell, down, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 60, 70, 60, 150);
		// Lifting only the second pointer does not end the gesture, so the other cell still
		// refuses a touch.
		assertFalse(touch(other, down, MotionEvent.ACTION_DOWN, 40, 40));
		touch(cell, down, MotionEvent.ACTION_UP, 60, 70);
		// Once the last pointer is up, another cell can take a touch again.
		assertTrue(touch(other, down, MotionEvent.ACTION_DOWN, 40, 40));
		// Releases the second cell so that no touch stays held when the test ends.
		touch(other, down, MotionEvent.ACTION_UP, 40, 40);
	}

	@Test
	public void swapsTwoPhotos() throws Exception {
		Editor editor = openEditor(11, 4).get();
		// Filter 7 marks photo 0, so the test can check that the filter travels with the photo in
		// the swap.
		Editor._PhotosArray.get(0).set_FilterId(7);
		long down = SystemClock.uptimeMillis();
		touch(Editor._PhotosArray.get(0), down, MotionEvent.ACTION_DOWN, 80, 80);
		// Holding the touch for a second on the main looper's clock makes this a long press, which
		// starts a swap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		touch(Editor._PhotosArray.get(0), down, MotionEvent.ACTION_UP, 80, 80);
		// After the long press, cell 0 no longer draws plain red at this point.
		assertNotEquals(Color.RED, drawn(Editor._PhotosArray.get(0)).getPixel(80, 80));

		down = SystemClock.uptimeMillis();
		// A tap on a second cell finishes the swap started by the long press.
		touch(Editor._PhotosArray.get(1), down, MotionEvent.ACTION_DOWN, 80, 80);
		touch(Editor._PhotosArray.get(1), down, MotionEvent.ACTION_UP, 80, 80);
		shadowOf(Looper.getMainLooper()).idle();
		// The swap keeps the number of photos, masks and layout children as they were.
		assertEquals(4, Editor._PhotosArray.size());
		assertEquals(4, editor.get_MasksArray().size());
		assertEquals(8, Editor.StickersLayout.getChildCount());
		// The photos trade places: green is now first and red second, and filter 7 moves with the
		// red photo.
		assertEquals(Color.GREEN, drawn(Editor._PhotosArray.get(0)).getPixel(80, 80));
		assertEquals(Color.RED, drawn(Editor._PhotosArray.get(1)).getPixel(80, 80));
		assertEquals(0, Editor._PhotosArray.get(0).get_FilterId());
		assertEquals(7, Editor._PhotosArray.get(1).get_FilterId());
	}

	@Test
	public void asksForStoragePermissions() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).denyPermissions(PERMS);
		// The list is static and would otherwise still hold the cells of an earlier test.
		Editor._PhotosArray.clear();
		Editor editor = Robolectric.buildActivity(Editor.class,
				EditorTestSupport.editorIntent(11, EditorTestSupport.writePhotos(4))).setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(editor).getLastRequestedPermission();
		assertArrayEquals(PERMS, request.requestedPermissions);
		// Takes the permission prompt off the queue, so that the next read further down sees the
		// settings intent.
		shadowOf(editor).getNextStartedActivity(); // the system's permission prompt
		// Photos load only once the permissions are granted.
		assertTrue(Editor._PhotosArray.isEmpty());
		int[] denied = { PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED };

		// the system may still ask: the editor just closes
		ShadowPackageManager pm = shadowOf(editor.getPackageManager());
		for (String p : PERMS)
			pm.setShouldShowRequestPermissionRationale(p, true);
		// A refusal while the system may still ask again closes the editor.
		editor.onRequestPermissionsResult(request.requestCode, PERMS, denied);
		assertTrue(editor.isFinishing());

		// "don't ask again": a dialog offers the settings page
		shadowOf(editor).resetIsFinishing();
		for (String p : PERMS)
			pm.setShouldShowRequestPermissionRationale(p, false);
		editor.onRequestPermissionsResult(request.requestCode, PERMS, denied);
		// The negative button of this dialog is the one that opens the settings page.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(editor).getNextStartedActivity().getAction());
		// Opening settings leaves the editor running, so that it can load once the user returns.
		assertFalse(editor.isFinishing());

		shadowOf(app).grantPermissions(PERMS);
		// A granted result loads the photos, which needs the main looper to run before the count
		// is read.
		editor.onRequestPermissionsResult(request.requestCode, PERMS,
				new int[] { PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED });
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4, Editor._PhotosArray.size());
	}

	@Test
	public void anEditorWaitingForPermissionsLeavesOnBackAndStartsOnReturnFromSettings() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).denyPermissions(PERMS);
		Editor._PhotosArray.clear();
		Editor.StickersLayout = null; // as in a fresh process
		ActivityController<Editor> controller = Robolectric.buildActivity(Editor.class,
				EditorTestSupport.editorIntent(11, EditorTestSupport.writePhotos(4))).setup();
		Editor editor = controller.get();
		// Back while the permissions are still missing closes the editor at once.
		editor.onBackPressed();
		assertTrue(editor.isFinishing());

		shadowOf(editor).resetIsFinishing();
		// Returning without permission still loads nothing.
		controller.pause().resume();
		assertTrue(Editor._PhotosArray.isEmpty());
		shadowOf(app).grantPermissions(PERMS); // on the settings page
		// The first resume after the grant loads the four photos.
		controller.pause().resume();
		assertEquals(4, Editor._PhotosArray.size());
		// A further resume must not load them a second time.
		controller.pause().resume();
		assertEquals(4, Editor._PhotosArray.size());
	}
}
