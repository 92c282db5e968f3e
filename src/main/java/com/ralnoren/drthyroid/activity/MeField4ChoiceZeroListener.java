/*
 * Closes the activity's sexDialog and sends user-info field 4 with the value "0" through
 * onChooseGetUserInfo; a JSONException is only printed.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

import org.json.JSONException;

    class MeField4ChoiceZeroListener implements android.view.View.OnClickListener {
        final MeActivity activity;

        MeField4ChoiceZeroListener(MeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.sexDialog.dismiss();
            try {
                activity.onChooseGetUserInfo(4, "0");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
}
