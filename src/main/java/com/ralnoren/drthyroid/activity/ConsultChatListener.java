/*
 * Receives events from the chat input box. Sent text becomes a ChatMessage stamped with the
 * current time and the stored icon and uid, and is handed to the activity's sendMessage; tool
 * selections are only logged.
 */
package com.ralnoren.drthyroid.activity;

import java.util.Date;

import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.UserPrefs;
import com.jialin.chat.ChatInputListener;
import com.jialin.chat.ChatMessage;

import org.json.JSONException;

class ConsultChatListener implements ChatInputListener {
	final ConsultChatActivity activity;

	ConsultChatListener(ConsultChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSendText(String message) {
		System.out.println("===============" + message);
		ChatMessage cMessage = new ChatMessage(0, 1,
				"sdf", message, true, true, new Date());
		cMessage.setIcon(UserPrefs.getIcon(activity.context));
		cMessage.setUserId(UserPrefs.getUid(activity.context));
		try {
			// A JSONException from sendMessage is printed and the message is dropped.
			activity.sendMessage(cMessage);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onToolSelected(int type) {
		System.out.println("===============" + type);
		// Only types 0 and 1 are logged; any other type does nothing.
		switch (type) {
		case 0:
			AppLog.log("ConsultChatActivity", "0");
			break;
		case 1:
			AppLog.log("ConsultChatActivity", "1");
			break;
		default:
			break;
		}
	}

	@Override
	public void onInputText(String content) {

	}

}
