/*
 * Closes the nickname dialog on click without sending anything; unlike MeDismissDialogListener, it
 * keeps the dialog reference.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

class MeDismissSecondDialogListener implements android.view.View.OnClickListener {
        final MeActivity activity;

        MeDismissSecondDialogListener(MeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.nicknameDialog.dismiss();
        }
}
