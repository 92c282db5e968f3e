/*
 * Back button handler for NoReturnConsultActivity: any click finishes the activity and returns to
 * the previous screen.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

class NoReturnConsultBackListener implements android.view.View.OnClickListener {

    final NoReturnConsultActivity activity;

    NoReturnConsultBackListener(NoReturnConsultActivity noreturnconsultactivity) {
        activity = noreturnconsultactivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
