/*
 * Lets the welcome flow go on when the update dialog is declined or cancelled. Both paths post the
 * handler's empty message one second later, which starts the credential check.
 */
package com.ralnoren.drthyroid.activity;

import android.content.DialogInterface;
import android.view.View;
import android.view.View.OnClickListener;

/** "Later" in the update dialog, or the dialog closed without a button: the app goes on. */
class WelcomeDialogListener implements OnClickListener, DialogInterface.OnCancelListener {

	final WelcomeActivity activity;

	WelcomeDialogListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The click path closes the dialog itself; a cancel has already closed it, so onCancel
		// only posts the message.
		activity.dialog.dismiss();
		activity.handler.sendEmptyMessageDelayed(0, 1000);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.handler.sendEmptyMessageDelayed(0, 1000);
	}

}
