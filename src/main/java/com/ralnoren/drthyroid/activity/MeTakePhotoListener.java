/*
 * Starts the camera to take a new avatar photo. After closing the activity's sexDialog, it checks
 * for camera hardware and external storage and builds a file path named after the current time in
 * milliseconds. It then asks the camera app to write the full image to that path. The path is kept
 * in avatarPath, and the request uses code 2, which the result handling must match.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.ImageLoader;

import java.io.File;
import java.util.Date;

// 拍照
    class MeTakePhotoListener implements android.view.View.OnClickListener {
        final MeActivity activity;

        MeTakePhotoListener(MeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.sexDialog.dismiss();
            if (activity.checkCameraHardware(activity.context)) {
                Intent takePicIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                if (ImageLoader.hasSdCard()) {
                    String imageName = new Date().getTime() + "";
                    activity.avatarPath = Environment.getExternalStorageDirectory()
                            + "/hospital/" + imageName + ".jpg";
                    File file = new File(activity.avatarPath);
                    // The folder must exist before the camera app can write the file.
                    file.getParentFile().mkdirs();
                    takePicIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(file));
                    activity.startActivityForResult(takePicIntent, 2);
                    AppLog.log("MeActivity", activity.avatarPath);
                } else {
                    activity.showToast("don't have SDcard");
                }
            } else {
                activity.showToast("don't have camera");
            }
        }
}
