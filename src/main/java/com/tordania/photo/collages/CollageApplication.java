/*
 * Process-wide holder of mutable public fields for chosen image paths and URIs, template and photo
 * indices, and an older photo list.
 */
package com.tordania.photo.collages;

import android.app.Application;
import android.net.Uri;

import java.util.ArrayList;

public class CollageApplication extends Application {

	public ArrayList<String> _SelectedImagePath = new ArrayList<String>();
	public ArrayList<Uri> _ChosenImageUri = new ArrayList<Uri>();
	public int photoToSwitch;
	public int _SelectedCollageId;
	
	public ArrayList<PhotoImage> _PhotosArrayOld = new ArrayList<PhotoImage>();


}
