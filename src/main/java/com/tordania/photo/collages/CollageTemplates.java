/*
 * Builds photo collages inside a RelativeLayout. Each public template method lays out a fixed set
 * of cells, and each cell pairs a photo view with an overlay image cut to a named mask shape. A
 * template usually clears the container first; template1_1 and template4_1 do not. It then calls
 * setPeaceOfCollage once per cell, with ids counting up from 1000 and BELOW or RIGHT_OF rules that
 * anchor the cell to ids placed earlier. setPeaceOfCollage works out the photo index from the id,
 * loads the photo from the application's previous photo list in swap mode or from the selected
 * file paths otherwise, and appends photo and mask objects to the editor's lists. Cell sizes are
 * fractions of the screen width, so each layout fills a square about ScrWidth on a side, less
 * pixels lost to integer division.
 */
package com.tordania.photo.collages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader.TileMode;
import android.graphics.Xfermode;
import android.util.Log;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.helper.ScalingPhotos;

/**
 * Holds the container, the screen sizes and the default fill resource that every template reads.
 * No method here reassigns these fields after construction, so one instance can rebuild layouts
 * into the same StickersLayout as often as it is asked to.
 */
public class CollageTemplates {

	/**
	 * Receives each PhotoImage and CollageObject built by setPeaceOfCollage. Entries are appended
	 * in the order cells are created, 1000 first, so position in its lists follows id order within
	 * one build.
	 */
	private Editor editor;
	/**
	 * Used to resolve drawable names to resource ids, decode bitmaps, create the per-cell views
	 * and reach the application object that holds the photo lists.
	 */
	private Context context;
	/**
	 * The container every template fills. Cells are added as its direct children so that their
	 * RelativeLayout rules can refer to one another's ids.
	 */
	private RelativeLayout StickersLayout;
	/**
	 * Resource id of the drawable named ccolor0, looked up once in the constructor and used as the
	 * fill of every cell; getIdentifier yields 0 when no drawable of that name exists.
	 */
	private int BgRes;

	/**
	 * Base for every cell size. Halves, thirds and two-thirds of it are computed with integer
	 * division, e.g. 720 gives exactly 360, 240 and 480, while 1000 gives thirds of 333, so three
	 * thirds cover only 999 pixels.
	 */
	private int ScrWidth;
	/**
	 * Only passed on as a bound when a photo is decoded from its file path; it plays no part in
	 * cell sizes or placement.
	 */
	private int ScrHeight;

	/**
	 * Parameters arrive as height then width, the reverse of the field order. If a caller swapped
	 * them, every cell would be sized from the screen height instead.
	 */
	CollageTemplates(Context presentContext, Editor editor,
			RelativeLayout relLayout, int height, int width) {

		context = presentContext;
		ScrHeight = height;
		ScrWidth = width;
		this.editor = editor;
		StickersLayout = relLayout;
		// Resolving the name once here lets every template share one fill resource without
		// repeating the lookup for each cell.
		BgRes = context.getResources().getIdentifier("ccolor0", "drawable",
				context.getPackageName());
	}

	/**
	 * Builds one collage cell: a PhotoImage showing the photo, and above it a RelativeLayout
	 * wrapping an ImageView with the masked fill bitmap. Both views are added with the same lp
	 * object, so they get identical placement rules and occupy the same spot. idNum is both the id
	 * later cells anchor to and, taken modulo 1000, the photo index. maskHeight comes before
	 * maskWidth, so a call passing ScrWidth, ScrWidth / 2 makes a full-height cell of half width.
	 */
	public void setPeaceOfCollage(RelativeLayout mainRelLay, int idNum,
			LayoutParams lp, int bgRes, String maskRes, int maskHeight,
			int maskWidth) {


		// Records under the COLLAGE_TEST tag which cell is being built; nothing reads this output.
		Log.v("COLLAGE_TEST", "idNum = " + idNum);

		// The masked fill is produced before the photo is loaded, so both bitmaps are held in
		// memory while the cell is assembled. The result becomes the overlay image set on the mask
		// view below.
		Bitmap maskBitmap = setMaskAndBg(bgRes, maskRes, maskHeight, maskWidth);
		
		// piece ids start at 1000, the photo index is the remainder
		Bitmap photo1;
		// In swap mode the photo comes from the application's earlier PhotoImage list with its
		// filter already applied, so a rebuilt layout keeps that edit. Otherwise it is decoded
		// again from the selected path, bounded by the screen size. Either list needs an entry at
		// the computed index, e.g. id 1004 needs a fifth photo at index 4.
		if (Editor.swapModeOn) {
			photo1 = ((CollageApplication) context.getApplicationContext()).
					_PhotosArrayOld.get(idNum%1000).getNewBitmapWithFilter();
		} else {
			photo1 = ScalingPhotos.readImage(
					context,
					((CollageApplication) context.getApplicationContext()).
							_SelectedImagePath.get(idNum%1000),
					ScrWidth, ScrHeight);
		}
		
		
		// The PhotoImage receives the photo index and the cell size, height before width. The
		// swap-mode values are copied onto it only after it is built and added to the editor.
		PhotoImage img = new PhotoImage(context, photo1, idNum%1000, editor, maskHeight, maskWidth);
				
		// Appended, never replaced: the editor's photo list gains one entry per cell, and no
		// method in this class clears it.
		editor.get_PhotosArray().add(img);
		// Same static flag as the branch above, read here through the instance. Filter id and last
		// angle are carried over for every photo, so a rebuilt layout keeps each photo's look.
		if(editor.swapModeOn){
			int filterApplied = ((CollageApplication) context.getApplicationContext()).
					_PhotosArrayOld.get(idNum%1000).get_FilterId();			
			img.set_FilterId(filterApplied);
			img.set_LastAngle(((CollageApplication) context.getApplicationContext()).
					_PhotosArrayOld.get(idNum%1000).get_LastAngle());
			// Scale and position are restored only for photos outside the pair being swapped; the
			// two swapped photos keep whatever values a new PhotoImage starts with. E.g. when
			// photos 1 and 3 of a four-cell layout are swapped, photos 0 and 2 get their old scale
			// and offsets back, while 1 and 3 do not.
			if((idNum%1000) != Editor._PhotoToSwitch1 && (idNum%1000) != Editor._PhotoToSwitch2){
				img.set_ScaleFactor(((CollageApplication) context.getApplicationContext()).
						_PhotosArrayOld.get(idNum%1000).get_ScaleFactor());
				img.set_PosX(((CollageApplication) context.getApplicationContext()).
						_PhotosArrayOld.get(idNum%1000).get_PosX());
				img.set_PosY(((CollageApplication) context.getApplicationContext()).
						_PhotosArrayOld.get(idNum%1000).get_PosY());
			}
		}
				
		
		// The photo is added before its overlay. A ViewGroup draws children in the order they were
		// added, so the mask view added next draws over the photo. The shared lp gives both views
		// the same rules.
		mainRelLay.addView(img, lp);
		// Requests a redraw of the photo view now that it has a parent and the swap-mode settings
		// are applied.
		img.invalidate();

		// The wrapper carries idNum, which is the id later cells name in their BELOW and RIGHT_OF
		// rules. As a direct child of mainRelLay, it is the sibling those rules resolve against,
		// and its wrap_content size follows the mask image inside it.
		RelativeLayout peace = new RelativeLayout(context);
		peace.setId(idNum);

		ImageView mask = new ImageView(context);
		mask.setImageBitmap(maskBitmap);
		// The mask view reuses idNum, but it sits inside the wrapper rather than beside the cells.
		// RelativeLayout only resolves rules among its own children, so this id does not take part
		// in cell placement.
		mask.setId(idNum);
		peace.addView(mask);
		mask.bringToFront();

		// Pairs the mask view with its resource name and size, then appends it to the editor's
		// mask list. This keeps the mask list in step with the photo list, so entry n of each
		// belongs to the same cell when both lists started empty.
		CollageObject collageObject = new CollageObject(context, mask, maskRes,
				maskHeight, maskWidth);
		editor.get_MasksArray().add(collageObject);

		mainRelLay.addView(peace, lp);
		// Repeated for every cell; setting the same gravity again changes nothing after the first
		// call of a template.
		mainRelLay.setGravity(Gravity.CENTER);
	}

	// fills the mask shape with the background drawable
	public Bitmap setMaskAndBg(int bgRes, String maskRes, int maskHeight,
			int maskWidth) {
		// The mask is drawn first, then the fill with SRC_IN. SRC_IN keeps fill pixels only where
		// the mask has alpha and scales them by it, so fully transparent mask areas stay
		// transparent. Both bitmaps are scaled to the same maskWidth by maskHeight, so they line
		// up pixel for pixel from the origin.
		Xfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		// bgRes has to name a decodable drawable. The image is stretched to the cell size whatever
		// its own proportions, e.g. a 100 by 100 swatch becomes 360 wide and 720 tall for a
		// full-height half cell at width 720.
		Bitmap col = BitmapFactory.decodeResource(context.getResources(),
				bgRes);
		col = Bitmap.createScaledBitmap(col, maskWidth, maskHeight, true);

		// The mask is looked up by name at run time, so a mask name that does not exist only
		// surfaces when the template using it runs.
		Bitmap s = BitmapFactory.decodeResource(
				context.getResources(),
				context.getResources().getIdentifier(maskRes, "drawable",
						context.getPackageName()));
		s = Bitmap.createScaledBitmap(s, maskWidth, maskHeight, true);
		// Scaling s to its own size gives a separate bitmap, and copy turns that into a mutable
		// ARGB_8888 one. A Canvas can only draw into a mutable bitmap, and 8888 keeps the mask's
		// full alpha for the blend.
		Bitmap bm = Bitmap.createScaledBitmap(s, s.getWidth(), s.getHeight(),
				true);
		bm = bm.copy(Config.ARGB_8888, true);

		Canvas c = new Canvas(bm);

		Paint p = new Paint();
		c.drawBitmap(s, 0, 0, p);
		// The transfer mode is set only after the mask has been drawn, so it applies to the fill
		// alone. Set earlier, the mask draw would itself be clipped against the pixels already in
		// bm.
		p.setXfermode(mode);
		c.drawBitmap(col, 0, 0, p);

		// Asks for a garbage collection now that the scaled intermediates are no longer needed;
		// the runtime is free to ignore the request.
		System.gc();

		return bm;
	}

	/**
	 * Uses the same SRC_IN blend as setMaskAndBg, but the roles differ. Here bgRes is the shape,
	 * and the fill is a tiled drawable named pattern followed by numOfPattern, e.g. pattern3. The
	 * tile repeats at its own size instead of being stretched, so a 64-pixel tile covers a
	 * 360-pixel cell five times with a sixth cut off at the edge.
	 */
	public Bitmap setMaskAndPattern(int bgRes, int numOfPattern,
			int maskHeight, int maskWidth) {
		Xfermode mode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		Bitmap col = BitmapFactory.decodeResource(context.getResources(),
				context.getResources().getIdentifier("pattern" + numOfPattern,
						"drawable", context.getPackageName()));

		// A blank cell-sized bitmap that receives the tiled fill. ARGB_4444 uses half the memory
		// of 8888 at the cost of colour depth.
		Bitmap bmPom = Bitmap.createBitmap(maskWidth, maskHeight,
				Config.ARGB_4444);

		// REPEAT on both axes tiles the pattern from the top-left corner across the whole bitmap,
		// however large the cell is.
		BitmapShader mShader1 = new BitmapShader(col, TileMode.REPEAT,
				TileMode.REPEAT);

		Canvas c1 = new Canvas(bmPom);

		Paint mPaint = new Paint();
		mPaint.setColor(Color.WHITE);
		mPaint.setAntiAlias(true);
		// While a shader is set, drawPaint takes its colours from the shader; the paint colour
		// only contributes its alpha, which for white is fully opaque.
		mPaint.setShader(mShader1);
		c1.drawPaint(mPaint);
		c1.drawBitmap(bmPom, 0, 0, null);

		// From here the steps match setMaskAndBg: the shape is scaled to the cell and copied to a
		// mutable 8888 bitmap, then the pattern is drawn into it with SRC_IN.
		Bitmap s = BitmapFactory.decodeResource(context.getResources(), bgRes);
		s = Bitmap.createScaledBitmap(s, maskWidth, maskHeight, true);
		Bitmap bm = Bitmap.createScaledBitmap(s, s.getWidth(), s.getHeight(),
				true);
		bm = bm.copy(Config.ARGB_8888, true);

		Canvas c = new Canvas(bm);

		Paint p = new Paint();
		c.drawBitmap(s, 0, 0, p);
		p.setXfermode(mode);
		c.drawBitmap(bmPom, 0, 0, p);

		return bm;
	}



	/**
	 * Builds a single full-square cell. num selects mask rect0 to rect4, always ScrWidth by
	 * ScrWidth with id 1000, so photo 0 fills the whole collage. Any num outside 0 to 4 matches no
	 * case and adds nothing. This template does not clear StickersLayout first, so any children
	 * already there remain.
	 */
	public void template1_1(int num) {
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		switch (num) {

		case 0:
			setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
					"rect0", ScrWidth, ScrWidth);
			break;
		case 1:
			setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
					"rect1", ScrWidth, ScrWidth);
			break;
		case 2:
			setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
					"rect2", ScrWidth, ScrWidth);
			break;
		case 3:
			setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
					"rect3", ScrWidth, ScrWidth);
			break;
		case 4:
			setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
					"rect4", ScrWidth, ScrWidth);
			break;
		}
	}

	/**
	 * Two-by-two grid of half-width squares, ids 1000 to 1003 for photos 0 to 3; at width 720 each
	 * cell is 360 pixels. Like template1_1, it leaves any existing children of StickersLayout in
	 * place.
	 */
	public void template4_1() {
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes, "top_left",
				ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// BELOW 1000 with no horizontal rule keeps this cell at the left edge, directly under the
		// first.
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);

		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"bottom_left", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);

		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"top_right", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// RIGHT_OF and BELOW the same anchor put the cell diagonally from 1000, at x 360, y 360
		// for width 720.
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);

		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"bottom_right", ScrWidth / 2, ScrWidth / 2);
	}

	/**
	 * Three cells: two half squares stacked on the left, and a right column of full height and
	 * half width, its mask sized height ScrWidth, width ScrWidth / 2. That column is RIGHT_OF 1000
	 * with no vertical rule, so it starts at the top and reaches the bottom of 1001.
	 */
	public void template3_1() {
		// Clearing only removes views; the editor's photo and mask lists keep their earlier
		// entries. removeAllViewsInLayout does not request a new layout itself, but the addView
		// calls that follow do.
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes, "top_left",
				ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);

		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"bottom_left", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);

		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect2_right", ScrWidth, ScrWidth / 2);

	}

	/**
	 * Two half squares across the top and a full-width strip of half height beneath them. The
	 * strip is placed only BELOW 1000, so it starts at x 0 and runs under both squares. Cell 1002
	 * is created last even though it sits top right, so it shows photo 2, not photo 1.
	 */
	public void template3_2() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes, "top_left",
				ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);

		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect2_bottom", ScrWidth / 2, ScrWidth);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);

		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"top_right", ScrWidth / 2, ScrWidth / 2);
	}

	/**
	 * Mirror of template3_1: a full-height left column of half width, then two half squares down
	 * the right. 1002 anchors BELOW 1001 rather than BELOW 1000, because 1000 is full height and
	 * BELOW 1000 would push the cell past the bottom.
	 */
	public void template3_3() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect2_left", ScrWidth, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);

		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"top_right", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);
		peaceParams2.addRule(RelativeLayout.BELOW, 1001);

		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"bottom_right", ScrWidth / 2, ScrWidth / 2);

	}

	/**
	 * A full-width strip over two half squares. 1002 needs both rules, BELOW 1000 for its row and
	 * RIGHT_OF 1001 for its column; at width 720 it lands at x 360, y 360.
	 */
	public void template3_4() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect2_top", ScrWidth / 2, ScrWidth);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);

		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"bottom_left", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);

		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"bottom_right", ScrWidth / 2, ScrWidth / 2);
	}

	/**
	 * Two full-width strips of half height, stacked; at width 720 each is 720 wide and 360 tall,
	 * with photo 0 on top.
	 */
	public void template2_1() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect2_top", ScrWidth / 2, ScrWidth);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);

		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect2_bottom", ScrWidth / 2, ScrWidth);
	}

	/**
	 * Two full-height columns of half width side by side. The masks get height ScrWidth and width
	 * ScrWidth / 2, the reverse of template2_1.
	 */
	public void template2_2() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect2_left", ScrWidth, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect2_right", ScrWidth, ScrWidth / 2);
	}

	/**
	 * Three full-width bands, each ScrWidth / 3 tall, chained by BELOW so each sits under the one
	 * before. At width 720 they start at y 0, 240 and 480; at width 1000 each is 333 tall, and
	 * together they end at 999.
	 */
	public void template3_5() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect3_top", ScrWidth / 3, ScrWidth);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect3_middle1", ScrWidth / 3, ScrWidth);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect3_bottom", ScrWidth / 3, ScrWidth);
	}

	/**
	 * Column form of template3_5: three full-height columns, each a third of the width, chained
	 * left to right by RIGHT_OF.
	 */
	public void template3_6() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect3_left", ScrWidth, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect3_middle2", ScrWidth, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect3_right", ScrWidth, ScrWidth / 3);
	}

	/**
	 * Two rows of half height. The top row has a two-thirds-width cell followed by a one-third
	 * cell, and the bottom row reverses them, so the vertical seam sits at x 480 above and x 240
	 * below at width 720. 1003 anchors RIGHT_OF 1002, the narrow cell in its own row, not the wide
	 * cell above it.
	 */
	public void template4_2() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// ScrWidth / 2 here is the height and ScrWidth * 2 / 3 the width. Multiplying before
		// dividing gives 480 at 720 and 666 at 1000.
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect2_3l_topleft", ScrWidth / 2, ScrWidth * 2 / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3_topright", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_bottomleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect2_3l_bottomright", ScrWidth / 2, ScrWidth * 2 / 3);
	}

	/**
	 * Same two-row split as template4_2 with the order reversed: narrow then wide on top, wide
	 * then narrow below, so the seams sit at x 240 above and x 480 below at width 720.
	 */
	public void template4_3() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3_topleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect2_3l_topright", ScrWidth / 2, ScrWidth * 2 / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect2_3l_bottomleft", ScrWidth / 2, ScrWidth * 2 / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3_bottomright", ScrWidth / 2, ScrWidth / 3);
	}

	/**
	 * Both rows run narrow then wide, so the seam at x ScrWidth / 3 runs straight from top to
	 * bottom. 1003 follows the narrow bottom cell 1002 and sits below 1000, reaching the right
	 * edge.
	 */
	public void template4_4() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3_topleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect2_3l_topright", ScrWidth / 2, ScrWidth * 2 / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_bottomleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect2_3l_bottomright", ScrWidth / 2, ScrWidth * 2 / 3);
	}

	/**
	 * Both rows run wide then narrow, with the seam at x ScrWidth * 2 / 3 in each row. At width
	 * 1000 the cells are 666 and 333 wide, one pixel short of the edge.
	 */
	public void template4_5() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect2_3l_topleft", ScrWidth / 2, ScrWidth * 2 / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3_topright", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect2_3l_bottomleft", ScrWidth / 2, ScrWidth * 2 / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3_bottomright", ScrWidth / 2, ScrWidth / 3);
	}

	/**
	 * Built from columns: two half-width columns. The left one holds a two-thirds-tall cell over a
	 * one-third cell, and the right one holds a one-third cell over a two-thirds cell, so the
	 * horizontal seams sit at y 480 on the left and y 240 on the right at width 720. 1003 hangs
	 * BELOW 1001, the short cell in its own column.
	 */
	public void template4_6() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect2_3_topleft", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3l_topright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3l_bottomleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);
		peaceParams3.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect2_3_bottomright", ScrWidth * 2 / 3, ScrWidth / 2);
	}

	/**
	 * Mirror of template4_6: short over tall on the left, tall over short on the right. 1002 drops
	 * BELOW the short 1000 to y 240, and 1003 drops BELOW the tall 1001 to y 480.
	 */
	public void template4_7() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3l_topleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect2_3_topright", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect2_3_bottomleft", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);
		peaceParams3.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3l_bottomright", ScrWidth / 3, ScrWidth / 2);
	}

	/**
	 * Two short cells on top and two tall cells below, each half the width. 1003 anchors to the
	 * short 1001 above it, so it starts at y 240 at width 720.
	 */
	public void template4_8() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3l_topleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3l_topright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect2_3_bottomleft", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);
		peaceParams3.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect2_3_bottomright", ScrWidth * 2 / 3, ScrWidth / 2);
	}

	/**
	 * Reverse of template4_8: two two-thirds-tall cells on top and two one-third cells below. 1003
	 * sits BELOW the tall 1001, at y 480 at width 720.
	 */
	public void template4_9() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect2_3_topleft", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect2_3_topright", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3l_bottomleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);
		peaceParams3.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3l_bottomright", ScrWidth / 3, ScrWidth / 2);
	}

	/**
	 * Three third-width cells of half height across the top, then one full-width strip. The strip
	 * anchors BELOW the middle cell only and, with no horizontal rule, starts at x 0. Since all
	 * three top cells share one height, anchoring below any of them gives the same y.
	 */
	public void template4_10() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3_topleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3_middletop", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_topright", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect2_bottom", ScrWidth / 2, ScrWidth);
	}

	/**
	 * Upside-down form of template4_10: a full-width strip first, then three third-width cells
	 * chained by RIGHT_OF, each also placed BELOW the strip.
	 */
	public void template4_11() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect2_top", ScrWidth / 2, ScrWidth);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3_bottomleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_middlebottom", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3_bottomright", ScrWidth / 2, ScrWidth / 3);
	}

	/**
	 * A two-thirds-tall left cell, two one-third cells stacked on the right, and a full-width
	 * one-third strip along the bottom. The strip anchors BELOW 1002, the lower right cell, whose
	 * bottom at y 480 for width 720 matches the bottom of the left cell.
	 */
	public void template4_12() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect2_3_topleft", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3l_topright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);
		peaceParams2.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_middleright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1002);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect3_bottom", ScrWidth / 3, ScrWidth);
	}

	/**
	 * A full-width one-third strip on top, then a two-thirds-tall left cell beside two stacked
	 * one-third cells. 1003 needs RIGHT_OF 1001 as well as BELOW 1002; without it the cell would
	 * start at x 0, over the left cell.
	 */
	public void template4_13() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect3_top", ScrWidth / 3, ScrWidth);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect2_3_bottomleft", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_middleright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1002);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3l_bottomright", ScrWidth / 3, ScrWidth / 2);
	}

	/**
	 * Two stacked one-third cells on the left beside a two-thirds-tall right cell, then a
	 * full-width strip. The strip goes BELOW 1001, the tall cell, whose bottom is at y 480 at
	 * width 720, level with the lower left cell.
	 */
	public void template4_14() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3l_topleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect2_3_topright", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_middleleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect3_bottom", ScrWidth / 3, ScrWidth);
	}

	/**
	 * A full-width strip on top, two stacked one-third cells on the left, and a two-thirds-tall
	 * cell on the right. The right cell anchors BELOW the strip and RIGHT_OF the first left cell,
	 * so it spans both left cells.
	 */
	public void template4_15() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect3_top", ScrWidth / 3, ScrWidth);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3_middleleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3l_bottomleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect2_3_bottomright", ScrWidth * 2 / 3, ScrWidth / 2);
	}

	/**
	 * Three horizontal bands of a third each, with the middle band split into two half-width
	 * cells. The bottom strip anchors BELOW 1002, the right middle cell, and starts at y 480 at
	 * width 720.
	 */
	public void template4_16() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect3_top", ScrWidth / 3, ScrWidth);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3_middleleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_middleright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1002);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect3_bottom", ScrWidth / 3, ScrWidth);
	}

	/**
	 * Three columns of a third each, with the middle column split into two half-height cells. The
	 * right column anchors RIGHT_OF 1002, the lower middle cell, and with no vertical rule starts
	 * at the top.
	 */
	public void template4_17() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect3_left", ScrWidth, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3_middletop", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1001);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_middlebottom", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect3_right", ScrWidth, ScrWidth / 3);
	}

	/**
	 * Two half squares stacked on the left. On the right, a two-thirds-tall cell sits over a
	 * one-third cell, both half width, so the right seam is at y 480 while the left one is at y
	 * 360 for width 720.
	 */
	public void template4_18() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes, "top_left",
				ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);

		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"bottom_left", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);

		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect2_3_topright", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1002);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);

		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3l_bottomright", ScrWidth / 3, ScrWidth / 2);
	}

	/**
	 * A left column of a two-thirds-tall cell over a one-third cell, and a right column of two
	 * half squares. Ids run down the left column first, so photo 1 goes to the lower left cell,
	 * not the top right.
	 */
	public void template4_19() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect2_3_topleft", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3l_bottomleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"top_right", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1002);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"bottom_right", ScrWidth / 2, ScrWidth / 2);
	}

	/**
	 * Five cells in three one-third bands: two half-width cells, one full-width strip, then two
	 * half-width cells. It needs five photos, indices 0 to 4.
	 */
	public void template5_1() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3l_topleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3l_topright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect3_middle1", ScrWidth / 3, ScrWidth);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1002);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3l_bottomleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.RIGHT_OF, 1003);
		peaceParams4.addRule(RelativeLayout.BELOW, 1002);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"rect1_3l_bottomright", ScrWidth / 3, ScrWidth / 2);

	}

	/**
	 * Three one-third columns: the outer ones are split into half-height cells, and the middle one
	 * is full height. The middle column is created second, so photo 1 fills it. 1004 anchors
	 * RIGHT_OF that column and BELOW 1002.
	 */
	public void template5_2() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3_topleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect3_middle2", ScrWidth, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_topright", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3_bottomleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.BELOW, 1002);
		peaceParams4.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"rect1_3_bottomright", ScrWidth / 2, ScrWidth / 3);

	}

	/**
	 * A left column of three one-third-tall cells and a right column of two half squares. The left
	 * cells are created first and take photos 0 to 2; the right squares then take photos 3 and 4.
	 */
	public void template5_3() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3l_topleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3_middleleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3l_bottomleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"top_right", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.BELOW, 1003);
		peaceParams4.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"bottom_right", ScrWidth / 2, ScrWidth / 2);
	}

	/**
	 * Two half squares stacked on the left and three one-third-tall cells of half width stacked on
	 * the right.
	 */
	public void template5_4() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes, "top_left",
				ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"bottom_left", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Both rules use the RIGHT_OF slot of one LayoutParams, so the later anchor 1000 replaces
		// 1001. Both squares end at x ScrWidth / 2, so the cell lands in the same place either
		// way.
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3l_topright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1002);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3_middleright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.BELOW, 1003);
		// Anchored RIGHT_OF 1001, the lower left square, which has the same right edge as 1000.
		peaceParams4.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"rect1_3l_bottomright", ScrWidth / 3, ScrWidth / 2);
	}

	/**
	 * Three one-third cells of half height across the top, with two half squares below them.
	 */
	public void template5_5() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3_topleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3_middletop", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_topright", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// The second BELOW replaces the first, leaving BELOW 1000. All three top cells have the
		// same height, so the square starts at y ScrWidth / 2 either way.
		peaceParams3.addRule(RelativeLayout.BELOW, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"bottom_left", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.RIGHT_OF, 1003);
		peaceParams4.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"bottom_right", ScrWidth / 2, ScrWidth / 2);
	}

	/**
	 * Two half squares on top and three one-third cells of half height below, chained by RIGHT_OF.
	 * Each lower cell is placed BELOW 1000, whose bottom matches that of 1001.
	 */
	public void template5_6() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes, "top_left",
				ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"top_right", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_bottomleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3_middlebottom", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.RIGHT_OF, 1003);
		peaceParams4.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"rect1_3_bottomright", ScrWidth / 2, ScrWidth / 3);

	}

	/**
	 * Two bands of one-third height, each split into two cells, followed by a full-width strip
	 * anchored BELOW 1003. The strip starts at y 480 at width 720, or 666 at width 1000 after two
	 * rounded-down thirds.
	 */
	public void template5_7() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3l_topleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3l_topright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_middleleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3_middleright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.BELOW, 1003);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"rect3_bottom", ScrWidth / 3, ScrWidth);

	}

	/**
	 * Upside-down form of template5_7: the full-width strip comes first, then two split bands. The
	 * first statement only writes a log line under COLLAGE_TEST.
	 */
	public void template5_8() {
		Log.v("COLLAGE_TEST", "JESTE TAJ COLLAGE");
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect3_top", ScrWidth / 3, ScrWidth);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3_middleleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_middleright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3l_bottomleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.RIGHT_OF, 1003);
		peaceParams4.addRule(RelativeLayout.BELOW, 1002);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"rect1_3l_bottomright", ScrWidth / 3, ScrWidth / 2);
	}

	/**
	 * A row of three small squares, each a third of the width, then two full-width one-third
	 * strips. 1003 anchors BELOW 1000 only, so it spans the width from x 0.
	 */
	public void template5_9() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"square3_topleft", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"square3_middletop", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"square3_topright", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect3_middle1", ScrWidth / 3, ScrWidth);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.BELOW, 1003);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"rect3_bottom", ScrWidth / 3, ScrWidth);

	}

	/**
	 * A row of three small squares over two half-width cells of two-thirds height; at width 720
	 * the squares are 240 on a side and the lower cells are 360 wide and 480 tall.
	 */
	public void template5_10() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"square3_topleft", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"square3_middletop", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"square3_topright", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect2_3_bottomleft", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.BELOW, 1000);
		peaceParams4.addRule(RelativeLayout.RIGHT_OF, 1003);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"rect2_3_bottomright", ScrWidth * 2 / 3, ScrWidth / 2);
	}

	/**
	 * Two rows of three cells, each a third wide and half tall. Each bottom cell takes BELOW from
	 * the cell directly above it and RIGHT_OF from its left neighbour, so the columns line up at x
	 * 0, 240 and 480 at width 720.
	 */
	public void template6_1() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3_topleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3_middletop", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_topright", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3_bottomleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.BELOW, 1001);
		peaceParams4.addRule(RelativeLayout.RIGHT_OF, 1003);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"rect1_3_middlebottom", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams5 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams5.addRule(RelativeLayout.BELOW, 1002);
		peaceParams5.addRule(RelativeLayout.RIGHT_OF, 1004);
		setPeaceOfCollage(StickersLayout, 1005, peaceParams5, BgRes,
				"rect1_3_bottomright", ScrWidth / 2, ScrWidth / 3);

	}

	/**
	 * Three rows of two half-width cells, each a third tall. It needs six photos, indices 0 to 5,
	 * filled row by row.
	 */
	public void template6_2() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"rect1_3l_topleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"rect1_3l_topright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"rect1_3_middleleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"rect1_3_middleright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.BELOW, 1003);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"rect1_3l_bottomleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams5 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams5.addRule(RelativeLayout.RIGHT_OF, 1004);
		peaceParams5.addRule(RelativeLayout.BELOW, 1003);
		setPeaceOfCollage(StickersLayout, 1005, peaceParams5, BgRes,
				"rect1_3l_bottomright", ScrWidth / 3, ScrWidth / 2);

	}

	/**
	 * Three-by-three grid of squares a third of the width, ids 1000 to 1008 in row order, so nine
	 * photos are needed. Cells in the first column take only BELOW; each other cell takes BELOW
	 * the cell above it and RIGHT_OF its left neighbour.
	 */
	public void template9_1() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"square3_topleft", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"square3_middletop", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"square3_topright", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"square3_middleleft", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.BELOW, 1001);
		peaceParams4.addRule(RelativeLayout.RIGHT_OF, 1003);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"square3_center", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams5 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams5.addRule(RelativeLayout.BELOW, 1002);
		peaceParams5.addRule(RelativeLayout.RIGHT_OF, 1004);
		setPeaceOfCollage(StickersLayout, 1005, peaceParams5, BgRes,
				"square3_middleright", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams6 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams6.addRule(RelativeLayout.BELOW, 1003);
		setPeaceOfCollage(StickersLayout, 1006, peaceParams6, BgRes,
				"square3_bottomleft", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams7 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams7.addRule(RelativeLayout.RIGHT_OF, 1006);
		peaceParams7.addRule(RelativeLayout.BELOW, 1004);
		setPeaceOfCollage(StickersLayout, 1007, peaceParams7, BgRes,
				"square3_middlebottom", ScrWidth / 3, ScrWidth / 3);

		LayoutParams peaceParams8 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams8.addRule(RelativeLayout.RIGHT_OF, 1007);
		peaceParams8.addRule(RelativeLayout.BELOW, 1005);
		setPeaceOfCollage(StickersLayout, 1008, peaceParams8, BgRes,
				"square3_bottomright", ScrWidth / 3, ScrWidth / 3);

	}

	/**
	 * Same cells, sizes and rules as template3_3. Only the mask names differ, each prefixed
	 * new_1_, so only the cut shape of each cell changes.
	 */
	public void new_1_template3_3() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect2_left", ScrWidth, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_top_right", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);
		peaceParams2.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_bottom_right", ScrWidth / 2, ScrWidth / 2);

	}

	/**
	 * Same three full-height columns as template3_6, chained by RIGHT_OF, with masks prefixed
	 * new_1_.
	 */
	public void new_1_template3_6() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect3_left", ScrWidth, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_rect3_middle2", ScrWidth, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect3_right", ScrWidth, ScrWidth / 3);

	}

	/**
	 * Same crossed two-row split as template4_2, with the seam at two-thirds above and one-third
	 * below, using the new_1_ masks.
	 */
	public void new_1_template4_2() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect2_3l_topleft", ScrWidth / 2, ScrWidth * 2 / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_rect1_3_topright", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect1_3_bottomleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_rect2_3l_bottomright", ScrWidth / 2, ScrWidth * 2 / 3);
	}

	/**
	 * Same arrangement as template5_7, two split bands above a full-width strip, with new_1_
	 * masks; the strip again anchors BELOW 1003.
	 */
	public void new_1_template5_7() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect1_3l_topleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_rect1_3l_topright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect1_3_middleleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_rect1_3_middleright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.BELOW, 1003);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"new_1_rect3_bottom", ScrWidth / 3, ScrWidth);

	}

	/**
	 * Same layout as template4_5, both rows wide then narrow, with new_1_ masks, so the seam at
	 * ScrWidth * 2 / 3 runs straight down.
	 */
	public void new_1_template4_5() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect2_3l_topleft", ScrWidth / 2, ScrWidth * 2 / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_rect1_3_topright", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect2_3l_bottomleft", ScrWidth / 2, ScrWidth * 2 / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_rect1_3_bottomright", ScrWidth / 2, ScrWidth / 3);
	}

	/**
	 * Same column layout as template4_6 with new_1_ masks; 1003 again hangs BELOW 1001, the short
	 * right cell.
	 */
	public void new_1_template4_6() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect2_3_topleft", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_rect1_3l_topright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect1_3l_bottomleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);
		peaceParams3.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_rect2_3_bottomright", ScrWidth * 2 / 3, ScrWidth / 2);
	}

	/**
	 * Same as template4_8, two short cells over two tall ones, with new_1_ masks.
	 */
	public void new_1_template4_8() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect1_3l_topleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_rect1_3l_topright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect2_3_bottomleft", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);
		peaceParams3.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_rect2_3_bottomright", ScrWidth * 2 / 3, ScrWidth / 2);
	}

	/**
	 * Same as template4_10, three top cells and a strip anchored BELOW the middle one, with new_1_
	 * masks.
	 */
	public void new_1_template4_10() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect1_3_topleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_rect1_3_middletop", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect1_3_topright", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_rect2_bottom", ScrWidth / 2, ScrWidth);
	}

	/**
	 * Same as template4_15: a top strip, two stacked left cells and a tall right cell spanning
	 * both, with new_1_ masks.
	 */
	public void new_1_template4_15() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect3_top", ScrWidth / 3, ScrWidth);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_rect1_3_middleleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect1_3l_bottomleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1001);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_rect2_3_bottomright", ScrWidth * 2 / 3, ScrWidth / 2);
	}

	/**
	 * Same three bands as template4_16, with the middle band split, using new_1_ masks.
	 */
	public void new_1_template4_16() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect3_top", ScrWidth / 3, ScrWidth);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_rect1_3_middleleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1001);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect1_3_middleright", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1002);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_rect3_bottom", ScrWidth / 3, ScrWidth);
	}

	/**
	 * Same three columns as template4_17, with the middle column split, using new_1_ masks; the
	 * right column again anchors RIGHT_OF 1002.
	 */
	public void new_1_template4_17() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect3_left", ScrWidth, ScrWidth / 3);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_rect1_3_middletop", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1001);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect1_3_middlebottom", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_rect3_right", ScrWidth, ScrWidth / 3);
	}

	/**
	 * Same as template4_18: two half squares on the left, tall over short on the right, with
	 * new_1_ masks.
	 */
	public void new_1_template4_18() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_top_left", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);

		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_bottom_left", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);

		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect2_3_topright", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1002);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);

		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_rect1_3l_bottomright", ScrWidth / 3, ScrWidth / 2);
	}

	/**
	 * Same as template4_19, tall over short on the left and two half squares on the right, with
	 * new_1_ masks; ids still run down the left column first.
	 */
	public void new_1_template4_19() {
		StickersLayout.removeAllViewsInLayout();
		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect2_3_topleft", ScrWidth * 2 / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_rect1_3l_bottomleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_top_right", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.BELOW, 1002);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_bottom_right", ScrWidth / 2, ScrWidth / 2);
	}

	/**
	 * Same as template5_3: three stacked left cells and two half squares on the right, with new_1_
	 * masks and the same photo order.
	 */
	public void new_1_template5_3() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_rect1_3l_topleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_rect1_3_middleleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1001);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect1_3l_bottomleft", ScrWidth / 3, ScrWidth / 2);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_top_right", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.BELOW, 1003);
		peaceParams4.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"new_1_bottom_right", ScrWidth / 2, ScrWidth / 2);

	}

	/**
	 * Same as template5_6: two half squares over three one-third cells, with new_1_ masks.
	 */
	public void new_1_template5_6() {
		StickersLayout.removeAllViewsInLayout();

		LayoutParams peaceParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		setPeaceOfCollage(StickersLayout, 1000, peaceParams, BgRes,
				"new_1_top_left", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams1 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams1.addRule(RelativeLayout.RIGHT_OF, 1000);
		setPeaceOfCollage(StickersLayout, 1001, peaceParams1, BgRes,
				"new_1_top_right", ScrWidth / 2, ScrWidth / 2);

		LayoutParams peaceParams2 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams2.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1002, peaceParams2, BgRes,
				"new_1_rect1_3_bottomleft", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams3 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams3.addRule(RelativeLayout.RIGHT_OF, 1002);
		peaceParams3.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1003, peaceParams3, BgRes,
				"new_1_rect1_3_middlebottom", ScrWidth / 2, ScrWidth / 3);

		LayoutParams peaceParams4 = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		peaceParams4.addRule(RelativeLayout.RIGHT_OF, 1003);
		peaceParams4.addRule(RelativeLayout.BELOW, 1000);
		setPeaceOfCollage(StickersLayout, 1004, peaceParams4, BgRes,
				"new_1_rect1_3_bottomright", ScrWidth / 2, ScrWidth / 3);

	}

}
