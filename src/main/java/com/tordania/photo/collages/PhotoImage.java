// SKELETON - to be replaced
package com.tordania.photo.collages;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

public class PhotoImage extends View {

	private Bitmap _NewBitmapWithFilter;
	private Bitmap _BitmapFiltered;
	private boolean _Selected;
	private boolean _Enabled = true;
	private boolean _MarkerOn;
	private boolean _filter;
	private int _FilterId;
	private float _LastAngle;
	private float _ScaleFactor = 1f;
	private float _PosX;
	private float _PosY;

	public PhotoImage(Context context, Bitmap bitmap, int index, Editor editor, int maskHeight, int maskWidth) {
		super(context);
		_NewBitmapWithFilter = bitmap;
		_BitmapFiltered = bitmap;
	}

	public void set_Selected(boolean selected) { _Selected = selected; }
	public void set_Enabled(boolean enabled) { _Enabled = enabled; }
	public void set_MarkerOn(boolean markerOn) { _MarkerOn = markerOn; }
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
