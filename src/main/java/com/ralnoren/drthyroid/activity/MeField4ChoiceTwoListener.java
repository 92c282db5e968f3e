/*
 * Closes the activity's sexDialog and sends user-info field 4 with the value "2" through
 * onChooseGetUserInfo; a JSONException is only printed.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

import org.json.JSONException;

 class MeField4ChoiceTwoListener implements android.view.View.OnClickListener {
        final MeActivity activity;

        MeField4ChoiceTwoListener(MeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.sexDialog.dismiss();
            try {
                activity.onChooseGetUserInfo(4, "2");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
