/*
 * Funnels every failure into one callback, so a screen overrides only the String form of
 * onFailure.
 */
package com.ralnoren.drthyroid.util;

import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONObject;

/**
 * A reply handler whose failures all reach onFailure(int, Header[], String, Throwable). loopj hands
 * a request that got no reply (no network, a timeout) or one it can't read to the form below, which
 * the screens don't override; the text is then null.
 */
public class ApiResponseHandler extends JsonHttpResponseHandler {

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
		// The JSON error body is dropped. Overrides of the String form therefore see null text for
		// every failure arriving this way, whatever the server sent.
		onFailure(statusCode, headers, (String) null, e);
	}
}
