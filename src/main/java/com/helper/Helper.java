package com.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Helper {

	/**
	 * Draws the view into a bitmap and writes it as a JPEG under a new unique name into folder,
	 * made if missing, then has the media scanner list the file.
	 */
	public static void SavePic(String folder, View view, Context context) {
		// The view must be laid out first; a zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File dir = new File(folder);
		dir.mkdirs();
		try {
			// createTempFile picks a name not yet in dir, so earlier collages are never
			// overwritten.
			File file = File.createTempFile("collage_", ".jpg", dir);
			FileOutputStream out = new FileOutputStream(file);
			// JPEG has no alpha channel, so transparent parts are not kept.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			MediaScannerConnection.scanFile(context, new String[] { file.getAbsolutePath() }, null, null);
		} catch (IOException e) {
			// A failure is only logged; the caller is not told.
			Log.e("SAVE_PIC", "cannot save the collage in " + folder, e);
		}
	}
}
