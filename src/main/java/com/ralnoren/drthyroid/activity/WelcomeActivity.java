/*
 * Launch screen. onCreate requests a version check whose reply goes to WelcomeVersionHandler.
 * showUpdateDialog offers an update with a later button and a download button. login posts
 * credentials to auth/Login. context is set in onCreate before any of these, since the dialog is
 * built on it.
 */
package com.ralnoren.drthyroid.activity;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.ImageLoader;

import org.json.JSONException;

public class WelcomeActivity extends BaseActivity {

	Context context;

	/**
	 * Created when the activity is constructed; WelcomeHandler receives this activity.
	 */
	Handler handler = new WelcomeHandler(this);

	final void login(String mobile, String password) throws JSONException {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		params.put("mobile", mobile);
		params.put("password", password);
		ApiClient.request("auth/Login", params,
				new WelcomeLoginHandler(this));
	}
 
	/**
	 * The version request carries no parameters.
	 */
	private void checkVersion() throws JSONException {
		com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
		ApiClient.request("check/version", params,
				new WelcomeVersionHandler(this));
	}

	Dialog dialog;

	@SuppressWarnings("deprecation")
	final void showUpdateDialog(String version, final String downloadUrl) {
		// Dismisses an earlier dialog first, so at most one update dialog shows.
		if (dialog != null) {
			dialog.dismiss();
			dialog = null;
		}
		dialog = new Dialog(context, R.style.Translucent_NoTitle);
		dialog.setCanceledOnTouchOutside(true);
		// Closing it without a button, by a tap outside or Back, goes on as "later" does.
		dialog.setOnCancelListener(new WelcomeDialogListener(this));
		dialog.setContentView(R.layout.dialog_update);

		// 80% of the screen width, e.g. 864 px on a screen 1080 px wide.
		dialog.getWindow().getAttributes().width = (int) (0.8 * ImageLoader
				.getScreenWidth(context));

		TextView versionView = (TextView) dialog
				.findViewById(R.id.version_txt);
		versionView.setText(version);
		((Button) dialog.findViewById(R.id.left))
				.setOnClickListener(new WelcomeDialogListener(this));
		((Button) dialog.findViewById(R.id.right))
				.setOnClickListener(new UpdateDialogConfirmListener(this, downloadUrl));
		dialog.show();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.context = this;
		setContentView(R.layout.welcome);

		try {
			checkVersion();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
