/*
 * Logs out: it blanks the saved account and password, starts the login screen, finishes settings
 * and asks the application to finish its other activities.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.ralnoren.drthyroid.config.AppApplication;
import com.ralnoren.drthyroid.util.UserPrefs;

class SettingLogoutListener implements OnClickListener {

	final SettingActivity activity;

	SettingLogoutListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Empty strings replace the stored values rather than removing the keys.
		UserPrefs.setSavedPassword(activity, "");
		UserPrefs.setSavedAccount(activity, "");
		Intent intent = new Intent(activity, LoginActivity.class);
		activity.startActivity(intent);
		activity.finish();
		// Login is started before this bulk finish is called.
		AppApplication.getInstance().finishAllActivities();
	}

}
