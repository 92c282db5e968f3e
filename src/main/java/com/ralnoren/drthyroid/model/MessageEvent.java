/*
 * Carries one JSONObject as an event payload; getData returns the same reference that was given.
 */
package com.ralnoren.drthyroid.model;

import org.json.JSONObject;

public class MessageEvent {
	
	private JSONObject data;
	
	public MessageEvent(JSONObject data) {
		this.data = data;
	}
	
	public JSONObject getData() {
		return this.data;
	}
	
}
