/*
 * Compares the server's versionCode with the installed one. A higher server code shows the update
 * dialog with the server's message and download link. Otherwise, the welcome handler's message is
 * posted one second later to go on to the credential check.
 */
package com.ralnoren.drthyroid.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

import com.ralnoren.drthyroid.util.AppLog;

class WelcomeVersionHandler extends com.ralnoren.drthyroid.util.ApiResponseHandler {

	final WelcomeActivity activity;

	WelcomeVersionHandler(WelcomeActivity activity) {
		this.activity = activity;
	}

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
		// Goes on as with no newer version, so the app doesn't stay on the welcome screen.
		activity.handler.sendEmptyMessageDelayed(0, 1000);
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		AppLog.log(LoginActivity.class.getSimpleName(), response.toString());

		try {
			PackageManager packageManager = activity.context.getPackageManager();
			PackageInfo packInfo;
			try {
				// Flag 0 asks only for the basic package info, which is enough to read
				// versionCode.
				packInfo = packageManager.getPackageInfo(activity.context.getPackageName(), 0);
				int localVersionCode = packInfo.versionCode;
				int codeVersion = response.getInt("versionCode");
				// For example, a server code of 12 against an installed 11 shows the dialog, while
				// 11 against 11 goes on.
				if(codeVersion > localVersionCode){
					activity.showUpdateDialog(response.getString("versionMsg"), response.getString("downloadUrl"));
				}else{
					activity.handler.sendEmptyMessageDelayed(0, 1000);
				}
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		} catch (JSONException e) {
			e.printStackTrace();

		}
	}

}
