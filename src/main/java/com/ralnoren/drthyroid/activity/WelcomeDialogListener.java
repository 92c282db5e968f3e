package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.view.View.OnClickListener;

class WelcomeDialogListener implements OnClickListener {

	final WelcomeActivity activity;

	WelcomeDialogListener(WelcomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
		activity.handler.sendEmptyMessageDelayed(0, 1000);
	}

}
