/*
 * Fills the profile screen from the user-info reply. The data object carries the consult and
 * experience counts, and its info object supplies mobile, nickname, illness state, sex, avatar
 * path and birth date. ImageLoader helpers turn the numeric codes for illness state and sex into
 * labels, and the avatar is loaded from the server base plus the icon path. The nickname is also
 * saved as the display name, and failures are only logged.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.ImageLoader;
import com.ralnoren.drthyroid.util.UserPrefs;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class MeInfoResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
        final MeActivity activity;

        MeInfoResponseHandler(MeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
            super.onStart();
            AppLog.log("MeActivity", "onStart");
        }

        @Override
        public void onRetry(int retryNo) {
            super.onRetry(retryNo);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
			super.onFailure(statusCode, headers, responseString, throwable);
			throwable.printStackTrace();
			AppLog.log("MeActivity", responseString);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
			try {
				if (response.getInt("code") == 1) {
					JSONObject data = response.getJSONObject("data");
					activity.consultText.setText(data.getString("ask_count"));
					activity.experienceText.setText(data.getString("experience_count"));

					JSONObject userInfo = data.getJSONObject("info");

					activity.mobileText.setText(userInfo.getString("mobile"));
					activity.nicknameText.setText(userInfo.getString("nickname"));
					// Overwrites the display name that login set from the mobile number.
					UserPrefs.setDisplayName(activity.context, userInfo.getString("nickname"));
					activity.illStateText.setText(ImageLoader.getIllStateText(activity.context, userInfo.getInt("ill_state")));
					activity.sexText.setText(ImageLoader.getLabel(activity.context, userInfo.getInt("sex")));
					ImageLoader.loadImage("http://server.example" + userInfo.getString("icon"), activity.avatarView);
					// org.json's getString returns the text "null" for a JSON null, so the label
					// is set only for a real date; in that case the field still holds "null".
					activity.birthday = userInfo.getString("birth");
					if (!activity.birthday.equals("null")) {
						activity.birthText.setText(activity.birthday);
					}

				}
            } catch (JSONException e) {
                e.printStackTrace();
            }

			AppLog.log("MeActivity", response.toString());
        }
}
