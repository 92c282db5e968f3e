package com.ralnoren.drthyroid.util;

import org.apache.http.Header;
import org.json.JSONObject;

final class CidUpdateHandler extends com.a.a.a.k {

	@Override
	public void a() {
		super.a();
	}

	@Override
	public void a(int arg0) {
		super.a(arg0);
	}

	@Override
	public void a(int arg0, Header[] arg1, String arg2, Throwable arg3) {
		super.a(arg0, arg1, arg2, arg3);
		AppLog.e("cid", arg2.toString());
	}

	@Override
	public void a(int statusCode, Header[] headers, JSONObject response) {
		AppLog.e("cid", response.toString());
	}

}
