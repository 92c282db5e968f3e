/*
 * Restores AllExperienceActivity's list once the search box is cleared: after an edit that leaves
 * nothing or only whitespace, it calls loadInitialData. Non-empty text triggers nothing here.
 */
package com.ralnoren.drthyroid.activity;

import android.text.Editable;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

	final AllExperienceActivity activity;

	SearchTextWatcher(AllExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (s.toString().trim().length() == 0) {
			activity.loadInitialData();
		}
	}

}
