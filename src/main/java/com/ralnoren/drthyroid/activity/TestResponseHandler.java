package com.ralnoren.drthyroid.activity;

import org.apache.http.Header;
import org.json.JSONObject;

import com.ralnoren.drthyroid.util.AppLog;

class TestResponseHandler extends com.a.a.a.k {

	final TestActivity activity;

	TestResponseHandler(TestActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
	}

	@Override
	public void a(int statusCode) {
		super.a(statusCode);
	}

	@Override
	public void a(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.a(statusCode, headers, responseString, throwable);
	}

	@Override
	public void a(int statusCode, Header[] headers, JSONObject response) {
		AppLog.log("sss", response.toString());
	}

}
