/*
 * System settings screen. It shows the cache size and links back, feedback, logout and clear-cache
 * taps to their listener classes, each of which receives this activity.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.CacheHelper;

/**
 * 系统设置
 * 
 */
public class SettingActivity extends BaseActivity {

	public static void start(Context context) {
		context.startActivity(new Intent(context, SettingActivity.class));
	}

	TextView cacheSizeView;

	private void initViews() {
		findViewById(R.id.back_button).setVisibility(View.VISIBLE);
		((TextView) findViewById(R.id.title_textview))
				.setText(getString(R.string.setting));

		findViewById(R.id.status_placeholder).setVisibility(View.VISIBLE);

		findViewById(R.id.back_button).setOnClickListener(
				new SettingBackListener(this));
		findViewById(R.id.feedback_click_frame).setOnClickListener(
				new SettingFeedBackListener(this));
		findViewById(R.id.logout_click_frame).setOnClickListener(
				new SettingLogoutListener(this));
		// The cache size is shown in the view with the version_text id.
		cacheSizeView = ((TextView) findViewById(R.id.version_text));
		// Stays empty if getCacheSize throws, so the label is then blank.
		String cacheSize = "";
		try {
			cacheSize = CacheHelper.getCacheSize(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		cacheSizeView.setText(cacheSize);
		findViewById(R.id.clear_cache_frame).setOnClickListener(
				new SettingClearCacheListener(this));

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);
		initViews();

	}

}
