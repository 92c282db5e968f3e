/*
 * Connects the submit button to the activity's queryAddresses, which starts the submit; a JSON
 * error while building the request is only printed.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.view.View.OnClickListener;

import org.json.JSONException;

class AddExperienceSubmitListener implements OnClickListener {

	final AddMyExperienceActivity activity;

	AddExperienceSubmitListener(AddMyExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		try {
			activity.queryAddresses();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
