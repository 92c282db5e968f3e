/*
 * Back button handler for MyConsultActivity: any click finishes the activity and returns to the
 * previous screen.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

class MyConsultBackListener implements android.view.View.OnClickListener {

    final MyConsultActivity activity;

    MyConsultBackListener(MyConsultActivity myconsultactivity) {
        activity = myconsultactivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
