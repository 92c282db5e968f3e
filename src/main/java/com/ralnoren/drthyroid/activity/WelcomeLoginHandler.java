/*
 * Handles the automatic login reply from the welcome screen. A progress dialog is shown when the
 * request starts. On code 1, it stores uid, tokens, icon, mobile as the display name, and role,
 * then opens the main screen. Any other code opens the login screen. A network failure still opens
 * the main screen, using whatever was stored before.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Intent;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.UserPrefs;

class WelcomeLoginHandler extends com.ralnoren.drthyroid.util.ApiResponseHandler {

	final WelcomeActivity activity;

	WelcomeLoginHandler(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		activity.showProgressDialog(activity.getString(R.string.hint_login));
	}

	@Override
	public void onRetry(int retryNo) {
		super.onRetry(retryNo);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.dismissProgressDialog();
		// Opening the main screen on failure means a request error does not send the user back to
		// login.
		MainActivity.start(activity.context);
		activity.finish();

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		AppLog.log(LoginActivity.class.getSimpleName(), response.toString());

		try {
			int code = response.getInt("code");
			if (code == 1) {
				JSONObject data = response.getJSONObject("data");
				// The keys are saved one by one; a missing key throws part-way, leaving earlier
				// values saved and the welcome screen open with its dialog closed.
				UserPrefs.setUid(activity.context, data.getString("uid"));
				UserPrefs.saveTokens(activity.context, data.getString("tokens"));
				UserPrefs.setIcon(activity.context, data.getString("icon"));
				UserPrefs.setDisplayName(activity.context, data.getString("mobile"));
				// A role of 1 saves true; any other number saves false.
				UserPrefs.saveRole(activity.context, data.getInt("role") == 1);
				MainActivity.start(activity.context);
				activity.finish();
			} else {
				Intent intent = new Intent(activity.context, LoginActivity.class);
				activity.startActivity(intent);
				activity.finish();
			}
			// The dialog is closed after either branch has started the next screen.
			activity.dismissProgressDialog();
		} catch (JSONException e) {
			e.printStackTrace();
			activity.dismissProgressDialog();
		}
	}

}
