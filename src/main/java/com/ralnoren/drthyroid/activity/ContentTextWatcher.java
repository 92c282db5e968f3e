/*
 * Keeps the consult screen's submit button enabled only while its text holds something other than
 * whitespace, checking again after every edit; the other two TextWatcher callbacks do nothing.
 */
package com.ralnoren.drthyroid.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ContentTextWatcher implements TextWatcher {

    final OnLineConsultActivity activity;

    ContentTextWatcher(OnLineConsultActivity onlineconsultactivity) {
        activity = onlineconsultactivity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // trim() drops leading and trailing whitespace, so text of only spaces or newlines gives
        // length 0 and disables the button.
        activity.submitButton.setEnabled(s.toString().trim().length() > 0);
    }
}
