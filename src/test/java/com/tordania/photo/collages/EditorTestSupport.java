package com.tordania.photo.collages;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Shared by the editor tests: photo files on disk and the editor opened the way Main opens it.
 */
public final class EditorTestSupport {

	/**
	 * Nine colours, so count above 9 overflows this array.
	 */
	static final int[] PHOTO_COLORS = { Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW,
			Color.CYAN, Color.MAGENTA, Color.WHITE, Color.GRAY, Color.BLACK };

	/** Writes count solid-colour PNG photos, 400 x 400, in PHOTO_COLORS order. */
	public static ArrayList<String> writePhotos(int count) throws IOException {
		ArrayList<String> paths = new ArrayList<String>();
		for (int i = 0; i < count; i++) {
			Bitmap photo = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
			photo.eraseColor(PHOTO_COLORS[i]);
			// The names repeat on every call, so each call overwrites the previous photos.
			File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + i + ".png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				photo.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			paths.add(file.getAbsolutePath());
		}
		return paths;
	}

	/** The intent that Main.onActivityResult builds for the editor. */
	static Intent editorIntent(int template, ArrayList<String> paths) {
		// These extra keys must match the ones Editor reads.
		return new Intent(RuntimeEnvironment.getApplication(), Editor.class)
				.putStringArrayListExtra("arrayOfStrings", paths)
				.putExtra("collageTemplate", template);
	}

	/** Grants the storage permissions and opens the editor, as a fresh process would. */
	static ActivityController<Editor> openEditor(int template, int photos) throws IOException {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
				Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// _PhotosArray is static and outlives each editor, so clear it before every open.
		Editor._PhotosArray.clear();
		ActivityController<Editor> controller = Robolectric
				.buildActivity(Editor.class, editorIntent(template, writePhotos(photos))).setup();
		// Run work the editor posted during setup, so callers see the finished layout.
		shadowOf(Looper.getMainLooper()).idle();
		return controller;
	}
}
