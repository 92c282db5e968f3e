package com.ralnoren.drthyroid.util;

import org.apache.http.Header;
import org.json.JSONObject;

final class CidUpdateHandler extends com.loopj.android.http.JsonHttpResponseHandler {

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onRetry(int arg0) {
		super.onRetry(arg0);
	}

	@Override
	public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
		super.onFailure(arg0, arg1, arg2, arg3);
		AppLog.log("cid", arg2.toString());
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		AppLog.log("cid", response.toString());
	}

}
