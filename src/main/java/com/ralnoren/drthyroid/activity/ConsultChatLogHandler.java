package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONObject;

class ConsultChatLogHandler extends com.a.a.a.k {

	final ConsultChatActivity activity;

	ConsultChatLogHandler(ConsultChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
		AppLog.e("ConsultChatActivity", "onStart");
	}

	@Override
	public void a(int arg0) {
		super.a(arg0);
	}

	@Override
	public void a(int arg0, Header[] arg1, String arg2, Throwable arg3) {
		super.a(arg0, arg1, arg2, arg3);
		AppLog.e("ConsultChatActivity", arg2.toString());

	}

	@Override
	public void a(int statusCode, Header[] headers, JSONObject response) {
		AppLog.e("ConsultChatActivity", response.toString());
	}
}
