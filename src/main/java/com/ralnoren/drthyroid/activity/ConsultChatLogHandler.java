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
	public void onRetry(int arg0) {
		super.onRetry(arg0);
	}

	@Override
	public void onFailure(int arg0, Header[] arg1, String arg2, Throwable arg3) {
		super.onFailure(arg0, arg1, arg2, arg3);
		AppLog.log("ConsultChatActivity", arg2);

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		AppLog.log("ConsultChatActivity", response.toString());
	}
}
