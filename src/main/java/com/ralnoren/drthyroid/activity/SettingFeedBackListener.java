/*
 * Opens the feedback screen on top of settings, which stays below it on the back stack.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class SettingFeedBackListener implements OnClickListener {

	final SettingActivity activity;

	SettingFeedBackListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, FeedBackActivity.class);
		activity.startActivity(intent);
	}

}
