/*
 * Closes AddMyExperienceActivity's pickerDialog and starts the system image picker. The result
 * returns to that activity's onActivityResult under its galleryRequestCode.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;

class PickPhotoClickListener implements OnClickListener {

	final AddMyExperienceActivity activity;

	PickPhotoClickListener(AddMyExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pickerDialog.dismiss();
		activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI), activity.galleryRequestCode);
	}

}
