/*
 * Sends every API request as a POST through one shared AsyncHttpClient, created once when the
 * class loads. The path is appended to a fixed base address, and the given handler receives the
 * reply.
 */
package com.ralnoren.drthyroid.util;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

public class ApiClient {

	private static AsyncHttpClient client;

	static {
		client = new AsyncHttpClient();
	}

	private static String buildUrl(String url) {
		return "https://api.server.example/" + url;
	}

	public static void request(String path, RequestParams params,
			AsyncHttpResponseHandler handler) {
		client.post(buildUrl(path), params, handler);
		// The URL and params are joined with & only for this log line, which appears only when
		// AppLog is enabled.
		AppLog.log("url is ", buildUrl(path) + "&" + params);
	}

}
