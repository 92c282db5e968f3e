/*
 * Plain Activity that shows the main layout and sends one Home/HomeDetail request when it is
 * created.
 */
package com.ralnoren.drthyroid.activity;

import android.app.Activity;
import android.os.Bundle;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiClient;

import org.json.JSONException;

public class TestActivity  extends Activity {

	/**
	 * Sends a fixed uid and token rather than those kept in UserPrefs, and hands the reply to
	 * TestResponseHandler.
	 */
	private void loadHomeDetail() throws JSONException {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("uid", "YOUR_UID");
		params.put("token", "YOUR_TOKEN");
		ApiClient.request("Home/HomeDetail",
				params, new TestResponseHandler(this));
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		try {
			loadHomeDetail();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}
}
