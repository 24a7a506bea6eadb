package com.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.tordania.photo.collages.R;

/**
 * Shows a message with an OK button that dismisses it.
 */
public class CustomDialogOk extends AlertDialog {

	public CustomDialogOk(Activity activity, String message) {
		super(activity);
		setMessage(message);
		// A null listener is enough: tapping OK still dismisses the dialog.
		setButton(BUTTON_POSITIVE, activity.getString(R.string.ok), (DialogInterface.OnClickListener) null);
	}
}
