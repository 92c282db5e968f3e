/*
 * Wires MyExperienceActivity's pull-to-refresh gestures to loadPage. Pull-down passes 0, so the
 * handler clears and reloads. Pull-up passes items.size(), so the next page is appended after what
 * is shown. A JSONException is printed and dropped.
 */
package com.ralnoren.drthyroid.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

import org.json.JSONException;

class MyExperienceRefreshListener implements OnRefreshListener2 {

	final MyExperienceActivity activity;

	MyExperienceRefreshListener(MyExperienceActivity experienceactivity) {
		activity = experienceactivity;
	}

	public void onPullDownToRefresh(PullToRefreshBase pulltorefreshbase) {
		try {
			activity.loadPage(0);
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
		}
	}

	public void onPullUpToRefresh(PullToRefreshBase pulltorefreshbase) {
		try {
			activity.loadPage(activity.items.size());
		} catch (JSONException jsonexception) {
			jsonexception.printStackTrace();
		}
	}
}
