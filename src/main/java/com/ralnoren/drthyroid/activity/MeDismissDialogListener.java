/*
 * Closes the activity's sexDialog on click and drops the activity's reference to it, so code that
 * reads sexDialog afterwards finds null until a new dialog is assigned.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

import com.ralnoren.drthyroid.util.AppLog;

class MeDismissDialogListener implements android.view.View.OnClickListener {
        final MeActivity activity;

        MeDismissDialogListener(MeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            AppLog.log("MeActivity", "ghuyhtuyrtuiriryt2");
            activity.sexDialog.dismiss();
            activity.sexDialog = null;
        }
}
