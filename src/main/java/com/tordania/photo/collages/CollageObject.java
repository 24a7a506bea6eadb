/*
 * Plain data holder that pairs a mask ImageView with a mask resource name, the mask's height and
 * width, and a list of background integers. The constructor sets all of these except the
 * backgrounds list, which starts empty. Getters and setters read and replace the fields directly.
 */
package com.tordania.photo.collages;

import android.content.Context;
import android.widget.ImageView;

import java.util.ArrayList;

public class CollageObject {
	private Context c;

	private ImageView maskImageView = null;

	private String maskResource = "";

	private int maskHeight;
	private int maskWidth;
	private ArrayList<Integer> listOfBackgrounds = new ArrayList<Integer>();

	/**
	 * Height comes before width in the parameter order.
	 */
	CollageObject(Context c, ImageView iv, String res, int mH, int mW) {
		maskImageView = iv;
		maskResource = res;
		maskHeight = mH;
		maskWidth = mW;
		this.c = c;

	}

	public ImageView getMaskImageView() {
		return maskImageView;
	}

	public void setMaskImageView(ImageView maskImageView) {
		this.maskImageView = maskImageView;
	}

	public String getMaskResource() {
		return maskResource;
	}

	public void setMaskResource(String maskResource) {
		this.maskResource = maskResource;
	}

	public int getMaskWidth() {
		return maskWidth;
	}

	public void setMaskWidth(int maskWidth) {
		this.maskWidth = maskWidth;
	}

	public int getMaskHeight() {
		return maskHeight;
	}

	public void setMaskHeight(int maskHeight) {
		this.maskHeight = maskHeight;
	}

	/**
	 * Returns the internal list itself, so a caller's changes alter this object's backgrounds.
	 */
	public ArrayList<Integer> getListOfBackgrounds() {
		return listOfBackgrounds;
	}

	/**
	 * Stores the given list reference, so later changes by the caller show up here.
	 */
	public void setListOfBackgrounds(ArrayList<Integer> listOfBackgrounds) {
		this.listOfBackgrounds = listOfBackgrounds;
	}

}
