/*
 * Turns each push broadcast into at most two effects, both within one onReceive call: the client
 * id is handled first, then the payload.
 */
package com.ralnoren.drthyroid.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralnoren.drthyroid.model.MessageEvent;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives what the push service hands on. Any action is accepted; the extras alone decide:
 * a String extra "clientid" (this device's push client id) is sent to the server through
 * CidUpdater.updateCid, and a String extra "payload" (a JSON object) is posted on EventBus as a
 * MessageEvent for the chat and consult screens.
 */
public class PushReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		String cid = intent.getStringExtra("clientid");
		// The two extras are checked independently. A broadcast carrying both does both, and one
		// carrying neither does nothing.
		if (cid != null) {
			CidUpdater.updateCid(context, cid);
		}
		String payload = intent.getStringExtra("payload");
		if (payload != null) {
			// A payload that is not valid JSON is only printed. Nothing is posted, and onReceive
			// still returns normally.
			try {
				EventBus.getDefault().post(new MessageEvent(new JSONObject(payload)));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
