/*
 * Starts a full-size camera capture for the online consult form. It first closes the pick dialog
 * and checks for a camera and external storage. It then builds an image path named by the current
 * time in milliseconds, under a hospital folder on external storage, and creates that folder. The
 * capture is launched with requestCamera so the result comes back to the activity. A missing
 * camera or missing storage only shows a toast.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.ImageLoader;

import java.io.File;
import java.util.Date;

class OnLineConsultCameraListener implements android.view.View.OnClickListener {

    final OnLineConsultActivity activity;

    OnLineConsultCameraListener(OnLineConsultActivity onlineconsultactivity) {
        activity = onlineconsultactivity;
    }

    public void onClick(View view) {
        activity.pickDialog.dismiss();
        if (activity.hasCameraFeature(activity.context)) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (ImageLoader.hasSdCard()) {
                // A millisecond timestamp gives each capture a new file name rather than reusing
                // the previous one.
                String imageName = "" + new Date().getTime();
                activity.imagePath = Environment.getExternalStorageDirectory() + "/hospital/" + imageName + ".jpg";
                File file = new File(activity.imagePath);
                file.getParentFile().mkdirs();
                // imagePath is kept so the camera's result can find the written file.
                intent.putExtra("output", Uri.fromFile(file));
                activity.startActivityForResult(intent, activity.requestCamera);
                AppLog.log("OnLineConsultActivity", activity.imagePath);
            } else {
                activity.showToast("don't have SDcard");
            }
        } else {
            activity.showToast("don't have camera");
        }
    }
}
