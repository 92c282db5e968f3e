/*
 * Back button handler for SetMedicineWarnActivity: any click finishes the activity and returns to
 * the previous screen.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

class SetMedicineWarnBackListener implements android.view.View.OnClickListener {

    final SetMedicineWarnActivity activity;

    SetMedicineWarnBackListener(SetMedicineWarnActivity setmedicinewarnactivity) {
        activity = setmedicinewarnactivity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
