/*
 * Click listener that closes the chat screen by finishing the activity it was given.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

class ConsultChatCloseListener implements View.OnClickListener {
	final ConsultChatActivity activity;

	ConsultChatCloseListener(ConsultChatActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
