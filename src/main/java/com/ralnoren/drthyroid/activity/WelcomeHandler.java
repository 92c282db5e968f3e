/*
 * Picks the next screen when the welcome delay ends. With no stored mobile or password, it opens
 * login and finishes the welcome screen. Otherwise it starts an automatic login through the
 * activity. Any message triggers this check, whatever its what value.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import org.json.JSONException;

import com.ralnoren.drthyroid.util.UserPrefs;

class WelcomeHandler extends Handler {

	final WelcomeActivity activity;

	WelcomeHandler(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {

		String mobile = UserPrefs.getMobile(activity.context);
		String password = UserPrefs.getPassword(activity.context);
		// Null and empty count the same, so one blanked value is enough to send the user to login.
		if (mobile == null || password == null || mobile.isEmpty() || password.isEmpty()) {
			Intent intent = new Intent(activity.context, LoginActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else {
			try {
				activity.login(mobile, password);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		super.handleMessage(msg);
	}

}
