// Stand-in for the cn.Ragnarok image-filter library (not served here): changeStyle with a small
// version of the two styles the editor uses, 7 (TV) and 17 (pencil sketch); others return a copy.
package cn.Ragnarok;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.helper.ImageFilters;

import java.util.Random;

public class BitmapFilter {

	public static final int TV_STYLE = 7;
	public static final int SKETCH_STYLE = 17;

	/** A new bitmap with the style applied to bitmap. */
	public static Bitmap changeStyle(Bitmap bitmap, int style) {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		if (style != TV_STYLE && style != SKETCH_STYLE) {
			return bitmap.copy(Bitmap.Config.ARGB_8888, true);
		}
		Bitmap base = style == TV_STYLE ? bitmap : ImageFilters.changeToGray(bitmap);
		int[] px = new int[w * h], blend = new int[w * h];
		base.getPixels(px, 0, w, 0, 0, w, h);
		if (style == SKETCH_STYLE) {
			// the grey's negative, blurred, colour-dodged back onto the grey
			ImageFilters.fastblur(ImageFilters.doInvert(base), 3).getPixels(blend, 0, w, 0, 0, w, h);
		}
		Random random = new Random();
		for (int i = 0; i < px.length; i++) {
			int[] c = { Color.red(px[i]), Color.green(px[i]), Color.blue(px[i]) };
			for (int j = 0; j < 3; j++) {
				if (style == TV_STYLE) {
					// every other line at half brightness, all with a little noise
					c[j] = c[j] * (i / w % 2 == 0 ? 2 : 1) / 2 + random.nextInt(21) - 10;
				} else {
					int over = blend[i] >> (16 - 8 * j) & 0xff;
					c[j] = over == 255 ? 255 : c[j] * 255 / (255 - over);
				}
				c[j] = Math.max(0, Math.min(255, c[j]));
			}
			px[i] = Color.argb(Color.alpha(px[i]), c[0], c[1], c[2]);
		}
		Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		out.setPixels(px, 0, w, 0, 0, w, h);
		return out;
	}
}
