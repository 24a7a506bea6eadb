package com.helper;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Random;

/**
 * The editor's photo filters. Each one reads the pixels of its input and returns a new ARGB_8888
 * bitmap of the same size; alpha is kept.
 */
public class ImageFilters {

	/**
	 * These luma weights sum to 1, so a grey pixel keeps its brightness.
	 */
	private static final double LUMA_R = 0.299, LUMA_G = 0.587, LUMA_B = 0.114;

	/** Old-photo brown tone. */
	public static Bitmap changeToOld(Bitmap src) {
		// Rows are red, green, blue. For example, white becomes (345, 307, 239) before clamping,
		// which gives (255, 255, 239).
		return mix(src, 0.393, 0.769, 0.189, 0, 0.349, 0.686, 0.168, 0, 0.272, 0.534, 0.131, 0);
	}

	/** Luminance grey. */
	public static Bitmap changeToGray(Bitmap src) {
		// A depth of 0 removes the tint and leaves only the luminance.
		return createSepiaToningEffect(src, 0, 0, 0, 0);
	}

	/** White specks at random places. */
	public static Bitmap applyFleaEffect(Bitmap src) {
		// low and high are both 255, so about one pixel in 20 turns pure white.
		return specks(src, 20, 255, 255);
	}

	/** Luminance grey plus depth times (red, green, blue). */
	public static Bitmap createSepiaToningEffect(Bitmap src, int depth, double red, double green, double blue) {
		// For example, with depth 20 and red 1, each red channel is the luminance plus 20.
		return mix(src, LUMA_R, LUMA_G, LUMA_B, depth * red, LUMA_R, LUMA_G, LUMA_B, depth * green,
				LUMA_R, LUMA_G, LUMA_B, depth * blue);
	}

	/** Negative. */
	public static Bitmap doInvert(Bitmap src) {
		// Each channel c becomes 255 - c.
		return scale(src, -1, -1, -1, 255);
	}

	/** Each channel multiplied by its factor. */
	public static Bitmap doColorFilter(Bitmap src, double red, double green, double blue) {
		return scale(src, red, green, blue, 0);
	}

	/** Each channel c becomes 255 * (c / 255) ^ (1 / gamma), so a gamma above 1 brightens. */
	public static Bitmap doGamma(Bitmap src, double red, double green, double blue) {
		double[] gamma = { red, green, blue };
		int[][] tables = new int[3][256];
		for (int c = 0; c < 3; c++) {
			for (int i = 0; i < 256; i++) {
				// For example, with gamma 2, i = 64 gives 255 * (64 / 255) ^ 0.5, about 128.
				tables[c][i] = (int) Math.round(255 * Math.pow(i / 255.0, 1 / gamma[c]));
			}
		}
		return lookup(src, tables);
	}

	/** Each channel rounded to the nearest multiple of bitOffset, at most 255. */
	public static Bitmap decreaseColorDepth(Bitmap src, int bitOffset) {
		// A bitOffset of 0 or below acts as 1, which leaves the image unchanged and avoids
		// dividing by zero.
		int step = Math.max(1, bitOffset);
		int[] table = new int[256];
		for (int i = 0; i < 256; i++) {
			// For example, with step 64, 100 becomes 132 / 64 * 64 = 128, and 240 becomes 256,
			// which is held to 255.
			table[i] = Math.min(255, (i + step / 2) / step * step);
		}
		return lookup(src, new int[][] { table, table, table });
	}

	/** Channels spread away from mid-grey; value from -100 to 100, 0 leaves the image as it is. */
	public static Bitmap createContrast(Bitmap src, double value) {
		// Value -100 gives f 0, so every channel becomes 128; value 100 gives f 4.
		double f = Math.pow((100 + value) / 100, 2);
		// The offset keeps 127.5 fixed: 127.5 * f + 127.5 * (1 - f) = 127.5.
		return scale(src, f, f, f, 127.5 * (1 - f));
	}

	/** 3x3 smoothing with the centre weighted value and the neighbours 1. */
	public static Bitmap smooth(Bitmap src, double value) {
		// Dividing by value + 8 makes the weights sum to 1, so flat areas keep their colour. A
		// value of -8 would divide by zero.
		return kernel(src, new double[] { 1, 1, 1, 1, value, 1, 1, 1, 1 }, value + 8, 0, 1);
	}

	/** Grey relief of the edges, around mid-grey. */
	public static Bitmap emboss(Bitmap src) {
		// The weights sum to 0, so flat areas come out as grey 128.
		return kernel(src, new double[] { -1, -1, 0, -1, 0, 1, 0, 1, 1 }, 1, 128, 1);
	}

	/** Engraved edges on a dark grey. */
	public static Bitmap engrave(Bitmap src) {
		// The weights sum to 0, so flat areas come out as grey 95.
		return kernel(src, new double[] { -2, 0, 0, 0, 2, 0, 0, 0, 0 }, 1, 95, 1);
	}

	/** One channel (type 1 red, 2 green, 3 blue) multiplied by percent. */
	public static Bitmap boost(Bitmap src, int type, float percent) {
		// A type outside 1 to 3 returns an unchanged copy.
		return scale(src, type == 1 ? percent : 1, type == 2 ? percent : 1, type == 3 ? percent : 1, 0);
	}

	/** Hue turned by degree, as a rotation of the colour about the grey axis. */
	public static Bitmap tintImage(Bitmap src, int degree) {
		double cos = Math.cos(Math.toRadians(degree)), sin = Math.sin(Math.toRadians(degree)) / Math.sqrt(3);
		// Each row sums to d + m + p = 1, so greys stay grey. At 120 degrees, red takes the old
		// blue, green the old red and blue the old green.
		double d = cos + (1 - cos) / 3, p = (1 - cos) / 3 + sin, m = (1 - cos) / 3 - sin;
		return mix(src, d, m, p, 0, p, d, m, 0, m, p, d, 0);
	}

	/** Bright specks at random places. */
	public static Bitmap applySnowEffect(Bitmap src) {
		return specks(src, 12, 200, 255);
	}

	/** Dark pixels at random places. */
	public static Bitmap applyBlackFilter(Bitmap src) {
		return specks(src, 12, 0, 40);
	}

	/** Each channel multiplied by the shading colour's, as if seen through it. */
	public static Bitmap applyShadingFilter(Bitmap src, int shadingColor) {
		return scale(src, Color.red(shadingColor) / 255.0, Color.green(shadingColor) / 255.0,
				Color.blue(shadingColor) / 255.0, 0);
	}

	/** Blur by radius passes of a 3x3 box. */
	public static Bitmap fastblur(Bitmap src, int radius) {
		// Each pass is a full 3x3 pass over the image. A radius of 0 returns an unblurred copy.
		return kernel(src, new double[] { 1, 1, 1, 1, 1, 1, 1, 1, 1 }, 9, 0, radius);
	}

	/** 3x3 Gaussian blur. */
	public static Bitmap blurWithFilter(Bitmap src) {
		return kernel(src, new double[] { 1, 2, 1, 2, 4, 2, 1, 2, 1 }, 16, 0, 1);
	}

	/** Square blocks, each in the colour of its centre pixel. */
	public static Bitmap changeToPixelate(Bitmap src) {
		// The block side is 1/40 of the shorter side and at least 2; for example, 800 x 600 gives
		// 15.
		int w = src.getWidth(), h = src.getHeight(), size = Math.max(2, Math.min(w, h) / 40);
		int[] px = pixels(src), out = new int[px.length];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// Partial blocks at the right and bottom edges take their sample from the last
				// column or row.
				out[y * w + x] = px[Math.min(h - 1, y / size * size + size / 2) * w
						+ Math.min(w - 1, x / size * size + size / 2)];
			}
		}
		return bitmap(src, out);
	}

	/** Relief that keeps the colours. */
	public static Bitmap changeToRelief(Bitmap src) {
		// The weights sum to 1, so flat areas keep their colour.
		return kernel(src, new double[] { -2, -1, 0, -1, 1, 1, 0, 1, 2 }, 1, 0, 1);
	}

	/** Sharpened edges. */
	public static Bitmap changeToSharpen(Bitmap src) {
		return kernel(src, new double[] { 0, -1, 0, -1, 5, -1, 0, -1, 0 }, 1, 0, 1);
	}

	/** Strong sharpening: each pixel minus its neighbours. */
	public static Bitmap applyMeanRemoval(Bitmap src) {
		// The weights sum to 1, so flat areas stay unchanged while edges are strongly pushed
		// apart.
		return kernel(src, new double[] { -1, -1, -1, -1, 9, -1, -1, -1, -1 }, 1, 0, 1);
	}

	/** Sets about one pixel in oneIn to a random grey from low to high. */
	private static Bitmap specks(Bitmap src, int oneIn, int low, int high) {
		int[] px = pixels(src);
		Random random = new Random();
		for (int i = 0; i < px.length; i++) {
			// oneIn must be above 0. The Random is unseeded, so each call puts the specks in
			// different places.
			if (random.nextInt(oneIn) == 0) {
				// high is inclusive.
				int v = low + random.nextInt(high - low + 1);
				px[i] = Color.argb(Color.alpha(px[i]), v, v, v);
			}
		}
		return bitmap(src, px);
	}

	/** r', g', b' = rF * r + gF * g + bF * b + offset for each colour row of m. */
	private static Bitmap mix(Bitmap src, double... m) {
		int[] px = pixels(src);
		for (int i = 0; i < px.length; i++) {
			int r = Color.red(px[i]), g = Color.green(px[i]), b = Color.blue(px[i]);
			// Alpha is copied unchanged; only the colour channels are mixed and then clamped.
			px[i] = argb(Color.alpha(px[i]), m[0] * r + m[1] * g + m[2] * b + m[3],
					m[4] * r + m[5] * g + m[6] * b + m[7], m[8] * r + m[9] * g + m[10] * b + m[11]);
		}
		return bitmap(src, px);
	}

	/** Each channel c multiplied by its factor, plus offset. */
	private static Bitmap scale(Bitmap src, double red, double green, double blue, double offset) {
		return mix(src, red, 0, 0, offset, 0, green, 0, offset, 0, 0, blue, offset);
	}

	/** Each channel replaced by its entry in tables[0] (red), [1] (green) or [2] (blue). */
	private static Bitmap lookup(Bitmap src, int[][] tables) {
		int[] px = pixels(src);
		for (int i = 0; i < px.length; i++) {
			px[i] = Color.argb(Color.alpha(px[i]), tables[0][Color.red(px[i])], tables[1][Color.green(px[i])],
					tables[2][Color.blue(px[i])]);
		}
		return bitmap(src, px);
	}

	/**
	 * passes runs of the 3x3 kernel k (row by row): each channel becomes the weighted sum of the
	 * pixel and its neighbours, divided by factor, plus offset. Edge pixels repeat outwards.
	 */
	private static Bitmap kernel(Bitmap src, double[] k, double factor, double offset, int passes) {
		int w = src.getWidth(), h = src.getHeight();
		int[] px = pixels(src);
		for (int pass = 0; pass < passes; pass++) {
			// Each pass writes into a new buffer; writing into px would mix this pass's results
			// into its own neighbours.
			int[] out = new int[px.length];
			for (int y = 0; y < h; y++) {
				for (int x = 0; x < w; x++) {
					double r = 0, g = 0, b = 0;
					for (int i = 0; i < 9; i++) {
						// i / 3 - 1 and i % 3 - 1 give the row and column offsets from -1 to 1.
						// Clamping repeats the edge pixels.
						int p = px[Math.min(h - 1, Math.max(0, y + i / 3 - 1)) * w
								+ Math.min(w - 1, Math.max(0, x + i % 3 - 1))];
						r += k[i] * Color.red(p);
						g += k[i] * Color.green(p);
						b += k[i] * Color.blue(p);
					}
					out[y * w + x] = argb(Color.alpha(px[y * w + x]), r / factor + offset, g / factor + offset,
							b / factor + offset);
				}
			}
			px = out;
		}
		return bitmap(src, px);
	}

	/** The colour with each channel rounded and held within 0 to 255. */
	private static int argb(int alpha, double r, double g, double b) {
		return Color.argb(alpha, clamp(r), clamp(g), clamp(b));
	}

	private static int clamp(double value) {
		// Rounding comes before clamping, so 254.6 becomes 255 and -0.4 becomes 0.
		return (int) Math.max(0, Math.min(255, Math.round(value)));
	}

	private static int[] pixels(Bitmap src) {
		int[] px = new int[src.getWidth() * src.getHeight()];
		src.getPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return px;
	}

	/** A new ARGB_8888 bitmap the size of src holding px. */
	private static Bitmap bitmap(Bitmap src, int[] px) {
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		out.setPixels(px, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
		return out;
	}
}
