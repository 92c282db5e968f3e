package com.ralnoren.drthyroid.activity;

import android.view.View;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.DateUtil;
import com.ralnoren.drthyroid.util.UserPrefs;

class SetMedicineWarnSaveListener implements android.view.View.OnClickListener {

    final SetMedicineWarnActivity activity;

    SetMedicineWarnSaveListener(SetMedicineWarnActivity setmedicinewarnactivity) {
        activity = setmedicinewarnactivity;
    }

    public void onClick(View view) {
        String s;
        boolean flag;
        int i;
        // The first mode wins if both are checked; with neither, a toast shows and nothing is
        // saved.
        if (activity.firstModeCheck.isChecked()) {
            i = 1;
        } else if (activity.secondModeCheck.isChecked()) {
            i = 2;
        } else {
            activity.showToast(activity.getString(R.string.no_select));
            return;
        }
        if (i != 0) {
            // Saved only when input for the chosen mode is complete.
            flag = activity.isInputComplete(i);
            if (flag) {
                s = activity.buildSavedValue(i);
                UserPrefs.saveMedicineWarn(activity.context, i, s);
                // The warn time is built from today's date plus a fixed time string, not from the
                // current clock.
                long l = DateUtil.parse(DateUtil.getCurrentDate() + " 00:01:00", "yy-MM-dd HH:mm:ss").getTime();
                UserPrefs.saveWarnTime(activity.context, l);
                activity.finish();
            } else {
                activity.showToast(activity.getString(R.string.no_set));
            }
        }
    }
}
