package com.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes photos sub-sampled to the size they are shown at.
 */
public class ScalingPhotos {

	/**
	 * Decodes the image file at path with the largest power-of-two inSampleSize that still leaves
	 * it at least width by height.
	 */
	public static Bitmap readImage(Context context, String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// This bounds-only pass fills outWidth and outHeight without allocating pixels.
		BitmapFactory.decodeFile(path, options);
		int inSampleSize = 1;
		// For example, a 4000 x 3000 file wanted at 900 x 600 gives 2, then 4, then stops, so it
		// decodes to 1000 x 750. An unreadable file leaves the size at 1, and the second decode
		// returns null.
		while (options.outWidth / (inSampleSize * 2) >= width
				&& options.outHeight / (inSampleSize * 2) >= height) {
			inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = inSampleSize;
		return BitmapFactory.decodeFile(path, options);
	}
}
