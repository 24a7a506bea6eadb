/*
 * Checks the editor's bitmap filters on tiny bitmaps whose pixels are easy to predict: a flat
 * colour for the per-pixel filters, and a black and white edge for the kernel filter that must
 * react to change. Results are read back pixel by pixel and compared with values worked out by
 * hand. The two BitmapFilter styles are checked only for giving a new bitmap of the same size
 * whose pixels differ from the source.
 */
package com.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.Ragnarok.BitmapFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Pixel checks of the editor's filters and of the two BitmapFilter styles it uses.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageFiltersTest {

	/**
	 * Source colour for the point filters; each expected value below is worked out from 200, 100
	 * and 50.
	 */
	private static final int COLOUR = Color.rgb(200, 100, 50);

	/** A width by height bitmap, all colour. */
	private static Bitmap flat(int width, int height, int colour) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(colour);
		return bitmap;
	}

	/** 8 x 8, black on the left half and white on the right. */
	private static Bitmap edge() {
		// The edge runs between columns 3 and 4, so columns 0 to 2 have only black neighbours.
		Bitmap bitmap = flat(8, 8, Color.BLACK);
		for (int y = 0; y < 8; y++) {
			for (int x = 4; x < 8; x++) {
				bitmap.setPixel(x, y, Color.WHITE);
			}
		}
		return bitmap;
	}

	/**
	 * Reads only pixel (0, 0), which is enough because every input it is used on is one flat
	 * colour.
	 */
	private static void assertColour(int r, int g, int b, Bitmap bitmap) {
		int pixel = bitmap.getPixel(0, 0);
		assertEquals(Color.rgb(r, g, b), pixel);
	}

	@Test
	public void pointFiltersChangeEachPixel() {
		Bitmap src = flat(3, 2, COLOUR);
		Bitmap inverted = ImageFilters.doInvert(src);
		assertNotSame(src, inverted);
		assertEquals(3, inverted.getWidth());
		assertEquals(2, inverted.getHeight());
		// Inversion is 255 minus each channel: 255 - 200 = 55, 255 - 100 = 155, 255 - 50 = 205.
		assertColour(55, 155, 205, inverted);
		assertColour(124, 124, 124, ImageFilters.changeToGray(src));
		// The expected values equal each channel times its factor, capped at 255: 200 × 1.5 = 300
		// becomes 255, 100 × 0.5 = 50, 50 × 2 = 100.
		assertColour(255, 50, 100, ImageFilters.doColorFilter(src, 1.5, 0.5, 2));
		// The expected values fit 255 × (c / 255)^(1 / g): red with g = 1 stays 200, green gives
		// 255 × √(100 / 255) ≈ 160, blue gives 255 × (50 / 255)² ≈ 10.
		assertColour(200, 160, 10, ImageFilters.doGamma(src, 1, 2, 0.5));
		// Each channel lands on the nearest multiple of 64: 200 becomes 192, 100 becomes 128, 50
		// becomes 64.
		assertColour(192, 128, 64, ImageFilters.decreaseColorDepth(src, 64));
		// Only green changes here (100 × 1.5 = 150); red and blue keep 200 and 50.
		assertColour(200, 150, 50, ImageFilters.boost(src, 2, 1.5f));
		// The source must still hold its colour after all six calls, so every filter has to write
		// to a separate bitmap.
		assertEquals(COLOUR, src.getPixel(0, 0));
		// Alpha passes through inversion: a pixel with alpha 128 keeps alpha 128.
		assertEquals(128, Color.alpha(ImageFilters.doInvert(flat(1, 1, Color.argb(128, 10, 20, 30))).getPixel(0, 0)));
	}

	@Test
	public void kernelFiltersKeepFlatAreasAndShowEdges() {
		Bitmap src = flat(5, 5, COLOUR);
		Bitmap[] results = { ImageFilters.smooth(src, 1.0), ImageFilters.changeToSharpen(src),
				ImageFilters.applyMeanRemoval(src) };
		for (Bitmap result : results) {
			// i walks all 25 pixels, border included, so the kernels must keep a flat colour at
			// the edges of the bitmap as well.
			for (int i = 0; i < 25; i++) {
				assertEquals(COLOUR, result.getPixel(i % 5, i / 5));
			}
		}
		Bitmap embossed = ImageFilters.emboss(edge());
		// Columns 0 and 1 sit in plain black and must match; column 3 is next to the white column
		// 4 and must differ.
		assertEquals(embossed.getPixel(0, 4), embossed.getPixel(1, 4));
		assertNotEquals(embossed.getPixel(0, 4), embossed.getPixel(3, 4));
	}

	@Test
	public void tvAndSketchStylesGiveNewChangedBitmaps() {
		for (int style : new int[] { 7, 17 }) {
			Bitmap src = edge();
			Bitmap styled = BitmapFilter.changeStyle(src, style);
			assertNotSame(src, styled);
			assertEquals(src.getWidth(), styled.getWidth());
			assertEquals(src.getHeight(), styled.getHeight());
			// sameAs is false as soon as one pixel differs, so each style has to change the
			// picture.
			assertFalse("style " + style, styled.sameAs(src));
		}
	}
}
