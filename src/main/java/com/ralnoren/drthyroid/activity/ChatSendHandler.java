/*
 * Handles the server reply to sending one chat message. The message it was built with is appended
 * to the activity's chat adapter only when the reply's code is 1, and the list then scrolls to the
 * last row. On failure or any other code the reply is only logged and the message is never shown.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.util.AppLog;
import com.jialin.chat.ChatMessage;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ChatSendHandler extends com.loopj.android.http.JsonHttpResponseHandler {

	final ConsultChatActivity activity;
	final ChatMessage message;

	ChatSendHandler(ConsultChatActivity activity, ChatMessage message) {
		this.activity = activity;
		this.message = message;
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
		AppLog.log("ConsultChatActivity", responseString.toString());
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		try {
			if (response.getInt("code") == 1) {
				// Appended at the end, the newest position, unlike history entries, which go to
				// the top.
				activity.chatAdapter.getData().add(message);
				activity.chatAdapter.notifyDataSetChanged();
				activity.listView.setSelection(activity.listView.getCount() - 1);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		AppLog.log("ConsultChatActivity", response.toString());
	}
}
