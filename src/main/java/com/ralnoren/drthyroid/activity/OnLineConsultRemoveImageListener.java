/*
 * Removes one attached image from the online consult form. The clicked view's tag holds the
 * image's index in activity.imagePaths; that entry is removed and the thumbnails are redrawn.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

import com.ralnoren.drthyroid.util.AppLog;

class OnLineConsultRemoveImageListener implements android.view.View.OnClickListener {

    final OnLineConsultActivity activity;

    OnLineConsultRemoveImageListener(OnLineConsultActivity onlineconsultactivity) {
        activity = onlineconsultactivity;
    }

    public void onClick(View view) {
        // Unboxing into an int makes remove pick the index overload, so tag 1 drops the second
        // path rather than searching for an equal object.
        int position = (Integer) view.getTag();
        AppLog.log("OnLineConsultActivity", position + "  " + activity.imagePaths.size());
        activity.imagePaths.remove(position);
        activity.refreshImageViews();
    }
}
