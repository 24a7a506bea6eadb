// SKELETON - to be replaced
package cn.Ragnarok;

import android.graphics.Bitmap;

public class BitmapFilter {
	public static Bitmap changeStyle(Bitmap bitmap, int style) {
		return bitmap;
	}
}
