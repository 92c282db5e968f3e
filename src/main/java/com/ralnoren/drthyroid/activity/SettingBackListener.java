/*
 * Closes the settings screen when its back control is clicked.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.view.View.OnClickListener;

class SettingBackListener implements OnClickListener {

	final SettingActivity activity;

	SettingBackListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
