package com.ralnoren.drthyroid.activity;

import android.view.View;

import com.ralnoren.drthyroid.util.AppLog;

/**
 * Cancel handler for the online consult image-pick dialog. It closes the dialog and leaves
 * activity.pickDialog null, so any later use of pickDialog must create it again.
 */
class OnLineConsultDismissListener implements android.view.View.OnClickListener {

    final OnLineConsultActivity activity;

    OnLineConsultDismissListener(OnLineConsultActivity onlineconsultactivity) {
        activity = onlineconsultactivity;
    }

    @Override
    public void onClick(View view) {
        AppLog.log("OnLineConsultActivity", "ghuyhtuyrtuiriryt2");
        activity.pickDialog.dismiss();
        activity.pickDialog = null;
    }
}
