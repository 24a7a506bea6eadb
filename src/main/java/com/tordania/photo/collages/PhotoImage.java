/*
 * Draws one collage cell's photo clipped to the cell's rectangle, scaled to cover it and centred,
 * then offset, turned and zoomed by one- and two-finger touches kept in _PosX, _PosY, _LastAngle
 * and _ScaleFactor. Touch handling also writes Editor's static state: which photo is active, and
 * that the other cells stay blocked until the gesture ends. A long press marks this photo and
 * stores its index in the application. A tap on this photo while another is marked swaps the two
 * in the application's lists and has Editor rebuild the template.
 */
package com.tordania.photo.collages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;

/**
 * One cell's photo, under the cell's mask: scaled to fill the cell and centred, then moved,
 * turned and scaled by the user's fingers. A long press marks it for a swap; a tap on another
 * photo while one is marked swaps the two.
 */
public class PhotoImage extends View {

	/**
	 * The bitmap onDraw paints; setNewBitmapWithFilter replaces it and redraws. Both bitmap fields
	 * start as the constructor's bitmap.
	 */
	private Bitmap _NewBitmapWithFilter;
	private Bitmap _BitmapFiltered;
	private int _Index;
	private Editor _Editor;
	private int _MaskHeight;
	private int _MaskWidth;
	private boolean _Selected;
	private boolean _Enabled = true;
	private boolean _MarkerOn;
	private boolean _filter;
	private int _FilterId;
	private float _LastAngle;
	private float _ScaleFactor = 1f;
	private float _PosX;
	private float _PosY;

	// the fingers at the last event: centre, spread, angle and how many
	private float _LastX, _LastY, _LastDist, _LastRot;
	private int _LastCount;
	private GestureDetector _Gestures;
	private Paint _Paint = new Paint(Paint.FILTER_BITMAP_FLAG);

	public PhotoImage(Context context, Bitmap bitmap, int index, Editor editor, int maskHeight, int maskWidth) {
		super(context);
		_NewBitmapWithFilter = bitmap;
		_BitmapFiltered = bitmap;
		_Index = index;
		_Editor = editor;
		_MaskHeight = maskHeight;
		_MaskWidth = maskWidth;
		_Gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public void onLongPress(MotionEvent e) {
				set_MarkerOn(true);
				Editor.removeMarkerAllOtherPhotos(_Index);
				app().photoToSwitch = _Index;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				// Only the first other marked photo found is swapped with; a tap on the marked
				// photo itself does nothing here.
				for (PhotoImage marked : Editor._PhotosArray)
					if (marked._MarkerOn && marked != PhotoImage.this) {
						swapWith(marked._Index);
						break;
					}
				return true;
			}
		});
	}

	private CollageApplication app() {
		return (CollageApplication) getContext().getApplicationContext();
	}

	/** Rebuilds the collage with photo other and this one exchanged, keeping filters and angles. */
	private void swapWith(int other) {
		Editor._PhotoToSwitch1 = other;
		Editor._PhotoToSwitch2 = _Index;
		// Editor's photos are saved before the lists are swapped, and both indexes must be valid
		// positions in the application's lists or Collections.swap throws
		// IndexOutOfBoundsException.
		Editor.savePhotosToList();
		Collections.swap(app()._PhotosArrayOld, other, _Index);
		Collections.swap(app()._SelectedImagePath, other, _Index);
		Editor.swapModeOn = true;
		// The current photos, masks and stickers are cleared, with swapModeOn already set, before
		// openTemplate rebuilds the chosen template.
		Editor._PhotosArray.clear();
		_Editor.get_MasksArray().clear();
		Editor.StickersLayout.removeAllViews();
		Editor.openTemplate(app()._SelectedCollageId);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The view is always exactly the mask size, whatever the parent's measure specs ask.
		setMeasuredDimension(_MaskWidth, _MaskHeight);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Bitmap bm = _NewBitmapWithFilter;
		// The larger ratio makes the bitmap cover the cell: a 1000x500 bitmap in a 300x300 cell
		// gives max(0.3, 0.6) = 0.6, so 600x300, whose sides the clip crops; _ScaleFactor then
		// zooms from there.
		float fill = _ScaleFactor * Math.max((float) _MaskWidth / bm.getWidth(), (float) _MaskHeight / bm.getHeight());
		canvas.save();
		canvas.clipRect(0, 0, _MaskWidth, _MaskHeight);
		// Translating to the cell centre plus the offset before rotating and scaling, and drawing
		// the bitmap centred on the origin, makes turning and zooming pivot on the photo's centre.
		canvas.translate(_MaskWidth / 2f + _PosX, _MaskHeight / 2f + _PosY);
		canvas.rotate(_LastAngle);
		canvas.scale(fill, fill);
		canvas.drawBitmap(bm, -bm.getWidth() / 2f, -bm.getHeight() / 2f, _Paint);
		canvas.restore();
		// The marker tint is drawn after restore, so it covers the whole cell and does not turn
		// with the photo.
		if (_MarkerOn)
			canvas.drawColor(0x8000A0FF);
	}

	/** One finger drags, two pinch and turn; other cells ignore the gesture until the last finger is up. */
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		// A disabled photo returns false and so does not take the gesture.
		if (!_Enabled)
			return false;
		int action = e.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			// This photo becomes the active one and the other cells are blocked;
			// setClickableAllPhotos lifts that when the gesture ends.
			Editor._IdOfSelectedView = _Index;
			Editor.invalidateOtherStickers(_Index);
			Editor.setClickableOnlyOnePhoto(_Index);
			_Selected = true;
		}
		int n = e.getPointerCount();
		float x = e.getX(0), y = e.getY(0), dist = 0, rot = 0;
		// Only the first two fingers count: position is their midpoint, dist their spacing and rot
		// the angle between them in degrees. Fingers at (0,0) and (100,0) give centre (50,0), dist
		// 100, rot 0; moving the second to (0,100) gives rot 90, so _LastAngle grows by 90.
		if (n > 1) {
			float dx = e.getX(1) - x, dy = e.getY(1) - y;
			x += dx / 2;
			y += dy / 2;
			dist = (float) Math.hypot(dx, dy);
			rot = (float) Math.toDegrees(Math.atan2(dy, dx));
		}
		// a finger going up only sets new starting values for the next move
		if (action == MotionEvent.ACTION_MOVE && n == _LastCount) {
			_PosX += x - _LastX;
			_PosY += y - _LastY;
			// _LastDist > 0 skips zooming when the previous event had one finger or both fingers
			// on one spot, which would divide by zero; a spread from 100 to 150 multiplies
			// _ScaleFactor by 1.5.
			if (n > 1 && _LastDist > 0) {
				_ScaleFactor *= dist / _LastDist;
				_LastAngle += rot - _LastRot;
			}
			invalidate();
		}
		_LastX = x;
		_LastY = y;
		_LastDist = dist;
		_LastRot = rot;
		// The pointer count on POINTER_UP still includes the lifting finger, so 0 is stored, which
		// no later move can match.
		_LastCount = action == MotionEvent.ACTION_POINTER_UP ? 0 : n;
		// Every event goes to the detector, so long press and tap are recognised alongside
		// dragging.
		_Gestures.onTouchEvent(e);
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
			Editor.setClickableAllPhotos();
		// Returning true keeps this view receiving the rest of the gesture.
		return true;
	}

	public void set_Selected(boolean selected) { _Selected = selected; }
	public void set_Enabled(boolean enabled) { _Enabled = enabled; }
	public void set_MarkerOn(boolean markerOn) { _MarkerOn = markerOn; invalidate(); }
	public void set_filter(boolean filter) { _filter = filter; }
	public int get_FilterId() { return _FilterId; }
	public void set_FilterId(int filterId) { _FilterId = filterId; }
	public Bitmap getNewBitmapWithFilter() { return _NewBitmapWithFilter; }
	public void setNewBitmapWithFilter(Bitmap bitmap) { _NewBitmapWithFilter = bitmap; invalidate(); }
	public Bitmap getBitmapFiltered() { return _BitmapFiltered; }
	public void setBitmapFiltered(Bitmap bitmap) { _BitmapFiltered = bitmap; }
	public float get_LastAngle() { return _LastAngle; }
	public void set_LastAngle(float angle) { _LastAngle = angle; }
	public float get_ScaleFactor() { return _ScaleFactor; }
	public void set_ScaleFactor(float scaleFactor) { _ScaleFactor = scaleFactor; }
	public float get_PosX() { return _PosX; }
	public void set_PosX(float posX) { _PosX = posX; }
	public float get_PosY() { return _PosY; }
	public void set_PosY(float posY) { _PosY = posY; }
}
