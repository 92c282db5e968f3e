/*
 * Response handler for a chat request whose result is not used: start, failure and success are
 * only logged under the ConsultChatActivity tag, and nothing on the activity changes.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONObject;

class ConsultChatLogHandler extends com.loopj.android.http.JsonHttpResponseHandler {

	final ConsultChatActivity activity;

	ConsultChatLogHandler(ConsultChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
		AppLog.log("ConsultChatActivity", "onStart");
	}

	@Override
	public void onRetry(int retryNo) {
		super.onRetry(retryNo);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		AppLog.log("ConsultChatActivity", responseString);

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		// The reply's code is not checked, so any parsed JSON object is only logged.
		AppLog.log("ConsultChatActivity", response.toString());
	}
}
