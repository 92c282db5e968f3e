/*
 * Logs the JSON body of a successful test request under a fixed tag. Start, retry and failure go
 * to the base handler with nothing added.
 */
package com.ralnoren.drthyroid.activity;

import org.apache.http.Header;
import org.json.JSONObject;

import com.ralnoren.drthyroid.util.AppLog;

class TestResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {

	final TestActivity activity;

	TestResponseHandler(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onRetry(int retryNo) {
		super.onRetry(retryNo);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		AppLog.log("sss", response.toString());
	}

}
