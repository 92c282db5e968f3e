package com.ralnoren.drthyroid.activity;

import mirko.android.datetimepicker.date.DatePickerDialog;

import org.json.JSONException;

class MeBirthdaySetListener implements mirko.android.datetimepicker.date.d {
        final MeActivity activity;

        MeBirthdaySetListener(MeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
            String mbirthday = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
            try {
                activity.onChooseGetUserInfo(3, mbirthday);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
}
