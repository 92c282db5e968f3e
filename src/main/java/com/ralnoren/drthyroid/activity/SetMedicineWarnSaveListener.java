/*
 * Saves the medicine reminder settings when the save button is pressed. The first checked mode
 * wins: 1 if firstModeCheck is checked, otherwise 2 if secondModeCheck is. With neither checked, a
 * no-selection toast is shown and nothing is saved. If the activity reports the mode's input
 * complete, the mode and its value string are stored, the warn time is set, and the screen closes;
 * otherwise a not-set toast appears.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.DateUtil;
import com.ralnoren.drthyroid.util.UserPrefs;

class SetMedicineWarnSaveListener implements android.view.View.OnClickListener {

    final SetMedicineWarnActivity activity;

    SetMedicineWarnSaveListener(SetMedicineWarnActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        String values;
        boolean complete;
        int mode;
        if (activity.firstModeCheck.isChecked()) {
            mode = 1;
        } else if (activity.secondModeCheck.isChecked()) {
            mode = 2;
        } else {
            activity.showToast(activity.getString(R.string.no_select));
            return;
        }
        if (mode != 0) {
            complete = activity.isInputComplete(mode);
            if (complete) {
                values = activity.buildSavedValue(mode);
                UserPrefs.saveMedicineWarn(activity.context, mode, values);
                // The warn time is today's date at 00:01:00, parsed with the yy-MM-dd HH:mm:ss
                // pattern into epoch milliseconds.
                long l = DateUtil.parse(DateUtil.getCurrentDate() + " 00:01:00", "yy-MM-dd HH:mm:ss").getTime();
                UserPrefs.saveWarnTime(activity.context, l);
                activity.finish();
            } else {
                activity.showToast(activity.getString(R.string.no_set));
            }
        }
    }
}
