/*
 * Handles the login reply. On code 1 it stores the user's uid, tokens, icon, mobile (as display
 * name) and role flag in UserPrefs, then opens MainActivity. It then saves or clears the
 * remembered account and password according to the checkbox and closes the login screen. Any other
 * code toasts the server's msg, and the progress dialog shown in onStart is dismissed on every
 * outcome.
 */
package com.ralnoren.drthyroid.activity;

import android.widget.Toast;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.UserPrefs;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

// 登录响应结果
    class LoginResponseHandler extends com.ralnoren.drthyroid.util.ApiResponseHandler {
        final LoginActivity activity;

		/**
		 * The credentials the user typed, kept so that they are saved only after the server
		 * accepts them.
		 */
		final String username;
		final String password;

        LoginResponseHandler(LoginActivity activity, final String username, final String password) {
            this.activity = activity;
			this.username = username;
			this.password = password;
        }

        @Override
        public void onStart() {
            super.onStart();
            activity.showProgressDialog(activity.getString(R.string.log_loging));
        }

        @Override
        public void onRetry(int retryNo) {
            super.onRetry(retryNo);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            activity.dismissProgressDialog();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                if (response.getInt("code") == 1) {
                    JSONObject data = response.getJSONObject("data");
                    UserPrefs.setUid(activity.context, data.getString("uid"));
                    UserPrefs.saveTokens(activity.context, data.getString("tokens"));
                    UserPrefs.setIcon(activity.context, data.getString("icon"));
					// The mobile number serves as the display name until a profile reply replaces
					// it with the nickname.
					UserPrefs.setDisplayName(activity.context, data.getString("mobile"));
					// The stored flag is true only when role equals 1.
					UserPrefs.saveRole(activity.context, data.getInt("role") == 1);

                    MainActivity.start(activity.context);

					// When the box is unchecked, both saved values are set to empty strings so
					// that an earlier remembered login is dropped.
					if (activity.rememberCheckBox.isChecked()) {
						UserPrefs.setSavedAccount(activity.context, username);
						UserPrefs.setSavedPassword(activity.context, password);
					} else {
						UserPrefs.setSavedAccount(activity.context, "");
						UserPrefs.setSavedPassword(activity.context, "");
					}

                    activity.finish();
                } else {
                    Toast.makeText(activity.context, response.getString("msg"), Toast.LENGTH_SHORT).show();
                }
                activity.dismissProgressDialog();
            } catch (JSONException e) {
                // A missing field stops here after the earlier values are already stored, and
                // neither MainActivity nor finish runs.
                e.printStackTrace();
                activity.dismissProgressDialog();
            }
        }
}
