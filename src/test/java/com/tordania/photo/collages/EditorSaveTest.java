/*
 * Checks the editor's save, share and leave paths on a four-photo collage. Saving must write one
 * image the size of the collage view to the app's folder under Pictures and clear the need to ask
 * on leaving. Sharing goes through TestMediaProvider, registered under the media store's
 * authority, so the shared URI can be mapped back to a file and decoded. editSomething picks a
 * frame, which makes leaving ask first.
 */
package com.tordania.photo.collages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.helper.CustomDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class EditorSaveTest {

	/**
	 * Kept so the share test can pause and resume the activity.
	 */
	private ActivityController<Editor> controller;
	private Editor editor;
	/**
	 * The view whose size the saved and shared images must match.
	 */
	private View collage;

	@Before
	public void openCollage() throws Exception {
		controller = EditorTestSupport.openEditor(11, 4);
		editor = controller.get();
		collage = editor.findViewById(R.id.mainPictureRelativeLayout);
	}

	private void editSomething() {
		editor.findViewById(R.id.framesImageView).performClick();
		ViewGroup items = (ViewGroup) ((ViewGroup) editor.findViewById(R.id.FilterListView)).getChildAt(0);
		// Item 1 of the frames list: any frame counts as an edit.
		items.getChildAt(1).performClick();
	}

	@Test
	public void saveWritesTheCollageToPicturesAndLeavingThenNeedsNoDialog() {
		editSomething();
		editor.findViewById(R.id.saveImageView).performClick();

		File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				editor.getString(R.string.app_name));
		File[] saved = folder.listFiles();
		// Exactly one file must be there, so an earlier file in the folder would fail this test.
		assertEquals(1, saved.length);
		Bitmap image = BitmapFactory.decodeFile(saved[0].getPath());
		assertEquals(collage.getWidth(), image.getWidth());
		assertEquals(collage.getHeight(), image.getHeight());
		assertEquals(editor.getString(R.string.messageSaved), ShadowToast.getTextOfLatestToast());

		editor.onBackPressed();
		// A save clears the edit mark, so back finishes without the dialog.
		assertTrue(editor.isFinishing());
	}

	@Test
	public void shareSendsTheCollageFromTheMediaStore() {
		// Must be registered before the click, since the editor writes the collage through the
		// media store.
		TestMediaProvider media = TestMediaProvider.register();
		editor.findViewById(R.id.sahreImageView).performClick();

		ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
		// The chooser is started for a result with request code 3, the same value Editor keeps in
		// its static requestCode while it waits.
		assertEquals(3, chooser.requestCode);
		Intent send = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// fileOf turns the shared URI's row id into the cache file holding the written image.
		Bitmap shared = BitmapFactory.decodeFile(media.fileOf(stream).getPath());
		assertEquals(collage.getWidth(), shared.getWidth());

		assertEquals(3, Editor.requestCode);
		shadowOf(editor).receiveResult(chooser.intent, 0, null);
		// After the chooser's result and a resume, requestCode is back to 0.
		controller.pause().resume();
		assertEquals(0, Editor.requestCode);
	}

	@Test
	public void leavingAfterAnEditAsksFirst() {
		editSomething();
		editor.onBackPressed();
		CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The negative button closes the dialog and keeps the editor open.
		dialog.getButton(CustomDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(editor.isFinishing());

		editor.onBackPressed();
		((CustomDialog) ShadowDialog.getLatestDialog()).getButton(CustomDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(editor.isFinishing());
		// Confirming also empties StickersLayout and the photo list, so the next editor starts
		// from nothing.
		assertEquals(0, Editor.StickersLayout.getChildCount());
		assertTrue(Editor._PhotosArray.isEmpty());
	}

	@Test
	public void leavingWithoutEditsFinishesAtOnce() {
		editor.onBackPressed();
		assertTrue(editor.isFinishing());
		// With no edit, back finishes at once and still clears the photos.
		assertTrue(Editor._PhotosArray.isEmpty());
	}
}
