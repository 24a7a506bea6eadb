package com.customGallery;

/**
 * One image of the picker: its file path and whether the user has selected it.
 */
public class CustomGallery {

	public String sdcardPath;
	/**
	 * Flipped by each tap in the picker; every image starts unselected.
	 */
	public boolean isSelected = false;
}
