/*
 * Opens the system camera from the photo picker, after checking for a camera and for external
 * storage. The chosen file path is written to the activity's imagePath before the camera starts,
 * so the camera result can find the saved photo; cameraRequestCode links that result back to this
 * request.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.View.OnClickListener;

import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.ImageLoader;

import java.io.File;
import java.util.Date;

class AddExperienceCameraListener implements OnClickListener {

	final AddMyExperienceActivity activity;

	AddExperienceCameraListener(AddMyExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		// The picker is closed first, even when the camera cannot be opened and only a toast
		// follows.
		activity.pickerDialog.dismiss();

		// 跳转到手机系统的照相界面
		if (activity.hasCamera(activity.context)) {
			Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			if (ImageLoader.hasSdCard()) {
				// The current time in milliseconds names the file, so each shot gets its own name
				// under the hospital folder.
				String currentTime = "" + new Date().getTime();
				activity.imagePath = Environment.getExternalStorageDirectory() + "/hospital/" + currentTime + ".jpg";
				File file = new File(activity.imagePath);
				// The folder may not exist yet, and the camera app writes to the output Uri, so
				// the parent directories are created first.
				file.getParentFile().mkdirs();
				takePhotoIntent.putExtra("output", Uri.fromFile(file));
				activity.startActivityForResult(takePhotoIntent, activity.cameraRequestCode);
			 AppLog.log(AddMyExperienceActivity.class.getSimpleName(), activity.imagePath);
			} else {
				activity.showToast("don't have SDcard");
			}
		} else {
			activity.showToast("don't have camera");
		}
	}

}
