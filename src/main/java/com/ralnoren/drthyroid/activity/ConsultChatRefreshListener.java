/*
 * On a pull-to-refresh, asks the activity for more messages, passing the current size of its
 * messages list, and logs the theme id. A JSONException from the request is only printed.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.util.AppLog;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.json.JSONException;

class ConsultChatRefreshListener implements PullToRefreshBase.OnRefreshListener {
	final ConsultChatActivity activity;

	ConsultChatRefreshListener(ConsultChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		try {
			activity.loadMessages(activity.messages.size());
			AppLog.log("ConsultChatActivity", activity.themeId);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
