/*
 * Response handler for the cid update that only logs the failure text or the JSON reply under the
 * cid tag and changes nothing else.
 */
package com.ralnoren.drthyroid.util;

import org.apache.http.Header;
import org.json.JSONObject;

final class CidUpdateHandler extends com.loopj.android.http.JsonHttpResponseHandler {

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
		AppLog.log("cid", responseString.toString());
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		AppLog.log("cid", response.toString());
	}

}
