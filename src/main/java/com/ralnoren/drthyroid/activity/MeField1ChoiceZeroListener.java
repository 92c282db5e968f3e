/*
 * Closes the activity's sexDialog and sends user-info field 1 with the value "0" through
 * onChooseGetUserInfo; a JSONException is only printed.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

import org.json.JSONException;

class MeField1ChoiceZeroListener implements android.view.View.OnClickListener {
        final MeActivity activity;

        MeField1ChoiceZeroListener(MeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.sexDialog.dismiss();
            try {
                activity.onChooseGetUserInfo(1, "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
}
