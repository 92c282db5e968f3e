/*
 * Handles the reply to a request for older chat messages. On a code of 1 it turns each entry of
 * data into a ChatMessage, inserts it at the top of the activity's chat adapter data, then ends
 * the pull-to-refresh and moves the list position. Every outcome, whether a failure, another code
 * or bad JSON, ends with onRefreshComplete, so the refresh indicator always stops.
 */
package com.ralnoren.drthyroid.activity;

import java.util.Date;

import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.UserPrefs;
import com.jialin.chat.ChatMessage;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ChatHistoryHandler extends com.ralnoren.drthyroid.util.ApiResponseHandler {

	final ConsultChatActivity activity;
	/**
	 * Number of entries expected in one page, used to place the list after new rows are prepended.
	 */
	final int pageSize;

	ChatHistoryHandler(ConsultChatActivity activity, int pageSize) {
		this.activity = activity;
		this.pageSize = pageSize;
	}

	@Override
	public void onStart() {
		super.onStart();
		AppLog.log("ConsultChatActivity", "onStart");
	}

	@Override
	public void onRetry(int retryNo) {
		super.onRetry(retryNo);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		AppLog.log("ConsultChatActivity", responseString);
		activity.refreshListView.onRefreshComplete();
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		AppLog.log("ConsultChatActivity", response.toString());
		try {
			if (response.getInt("code") == 1) {
				JSONArray array = response.getJSONArray("data");
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.getJSONObject(i);
					// The timestamp arrives in seconds; the long literal 1000l makes the product a
					// long, so a value such as 1,500,000,000 × 1000 doesn't overflow int. The
					// fifth argument is true when the entry's uid equals the stored uid.
					ChatMessage message = new ChatMessage(
							item.getInt("type"),
							1,
							item.getString("name"),
							item.getString("content"),
							item.getString("uid").equals(
									UserPrefs.getUid(activity.context)),
							true, new Date(item.getInt("timestamp") * 1000l));
					message.setIcon(item.getString("icon"));
					// Each entry goes to index 0, so the array order is reversed on screen and the
					// last entry ends up at the top.
					activity.chatAdapter.getData().add(0, message);
				}
				activity.refreshListView.onRefreshComplete();
				activity.chatAdapter.notifyDataSetChanged();
				// With 30 rows after the insert and pageSize 10, position 20 is selected.
				activity.listView
						.setSelection(activity.chatAdapter.getData().size()
								- pageSize);
			} else {
				activity.refreshListView.onRefreshComplete();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Entries added before the bad one stay in the data, but notifyDataSetChanged is not
			// called on this path.
			activity.refreshListView.onRefreshComplete();
		}
	}
}
