/*
 * Back button handler for OnLineConsultActivity: any click finishes the activity and returns to
 * the previous screen.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

class OnLineConsultBackListener implements android.view.View.OnClickListener {

    final OnLineConsultActivity activity;

    OnLineConsultBackListener(OnLineConsultActivity onlineconsultactivity) {
        activity = onlineconsultactivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
