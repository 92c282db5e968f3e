/*
 * Hides the chat input tool box on any touch of the view.
 */
package com.ralnoren.drthyroid.activity;

import android.view.MotionEvent;
import android.view.View;

class ConsultChatTouchListener implements View.OnTouchListener {
	final ConsultChatActivity activity;

	ConsultChatTouchListener(ConsultChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		activity.inputToolBox.hide();
		// Returning false leaves the touch unconsumed, so the view's own handling still runs.
		return false;
	}
}
