package com.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.tordania.photo.collages.Editor;
import com.tordania.photo.collages.R;

/**
 * Asks whether to leave the editor without saving: yes clears the collage and finishes the
 * editor, no keeps it open.
 */
public class CustomDialog extends AlertDialog {

	public CustomDialog(final Activity activity) {
		super(activity);
		setMessage(activity.getString(R.string.leave_without_saving));
		setButton(BUTTON_POSITIVE, activity.getString(R.string.yes), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Clears the editor's shared static state before finishing, so the next editor
				// does not start with this collage's stickers, photos or paths.
				Editor.StickersLayout.removeAllViewsInLayout();
				Editor._PhotosArray.clear();
				Editor.get_SelectedImagePaths().clear();
				activity.finish();
			}
		});
		// A null listener still dismisses the dialog, and the editor stays open.
		setButton(BUTTON_NEGATIVE, activity.getString(R.string.no), (DialogInterface.OnClickListener) null);
	}
}
