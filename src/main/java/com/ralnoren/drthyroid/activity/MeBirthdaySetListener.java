/*
 * Builds a birthday string from the date picked in the dialog and sends it to the activity as
 * user-info field 3.
 */
package com.ralnoren.drthyroid.activity;

import mirko.android.datetimepicker.date.DatePickerDialog;

import org.json.JSONException;

class MeBirthdaySetListener implements DatePickerDialog.OnDateSetListener {
        final MeActivity activity;

        MeBirthdaySetListener(MeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            // The picker month is zero-based, hence the +1; month and day are not zero-padded, so
            // a single-digit month stays one digit.
            String mbirthday = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            try {
                activity.onChooseGetUserInfo(3, mbirthday);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
}
