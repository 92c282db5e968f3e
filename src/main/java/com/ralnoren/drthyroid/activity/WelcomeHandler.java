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

		String mDoctorPhone = UserPrefs.getMobile(activity.context);
		String mDoctorPwd = UserPrefs.getPassword(activity.context);
		if (mDoctorPhone == null || mDoctorPwd == null || mDoctorPhone.isEmpty() || mDoctorPwd.isEmpty()) {
			Intent intent = new Intent(activity.context, LoginActivity.class);
			activity.startActivity(intent);
			activity.finish();
		} else {
			try {
				activity.login(mDoctorPhone, mDoctorPwd);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		super.handleMessage(msg);
	}

}
