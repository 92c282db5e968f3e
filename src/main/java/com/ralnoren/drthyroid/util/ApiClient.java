package com.ralnoren.drthyroid.util;

import com.a.a.a.a_2;
import com.a.a.a.g;
import com.a.a.a.v;

public class ApiClient {

	private static a_2 client;

	static {
		client = new a_2();
	}

	private static String buildUrl(String url) {
		return "http://api.server.example/" + url;
	}

	public static void post(String path, v params,
			g handler) {
		client.a(buildUrl(path), params, handler);
		AppLog.e("url is ", buildUrl(path) + "&" + params);
	}

}
