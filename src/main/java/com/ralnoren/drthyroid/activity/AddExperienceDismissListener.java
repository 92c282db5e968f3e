/*
 * Closes the activity's picker dialog when the user cancels it, then drops the activity's
 * reference to that dialog.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.ralnoren.drthyroid.util.AppLog;

class AddExperienceDismissListener implements OnClickListener {

	final AddMyExperienceActivity activity;

	AddExperienceDismissListener(AddMyExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AppLog.log("AddMyExperienceActivity", "ghuyhtuyrtuiriryt2");
		activity.pickerDialog.dismiss();
		activity.pickerDialog = null;
	}

}
