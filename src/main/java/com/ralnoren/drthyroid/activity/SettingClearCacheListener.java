/*
 * Clears the app cache, then measures the cache again and shows the new size in the settings
 * label.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.view.View.OnClickListener;

import com.ralnoren.drthyroid.util.CacheHelper;

class SettingClearCacheListener implements OnClickListener {

	final SettingActivity activity;

	SettingClearCacheListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CacheHelper.clearCache(activity);
		// If measuring throws, the label shows the empty string instead of the size from before
		// the clear.
		String cacheSize = "";
		try {
			cacheSize = CacheHelper.getCacheSize(activity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.cacheSizeView.setText(cacheSize);
	}

}
