/*
 * Closes the activity's sexDialog and sends user-info field 1 with the value "1" through
 * onChooseGetUserInfo; a JSONException is only printed.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

import org.json.JSONException;

class MeField1ChoiceOneListener implements android.view.View.OnClickListener {
        final MeActivity activity;

        MeField1ChoiceOneListener(MeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.sexDialog.dismiss();
            try {
                activity.onChooseGetUserInfo(1, "1");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
}
