/*
 * Closes OnLineConsultActivity's pickDialog and opens the system picker over external images. The
 * pick comes back to that activity's onActivityResult tagged with its requestGallery value, which
 * is how it is told apart from the activity's other results.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

class PickGalleryClickListener implements android.view.View.OnClickListener {

    final OnLineConsultActivity activity;

    PickGalleryClickListener(OnLineConsultActivity onlineconsultactivity) {
        activity = onlineconsultactivity;
    }

    @Override
    public void onClick(View view) {
        activity.pickDialog.dismiss();
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI), activity.requestGallery);
    }
}
