/*
 * Handles confirming the update dialog: closes WelcomeActivity's dialog, opens downloadUrl with
 * whichever app handles ACTION_VIEW, then finishes the welcome screen.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;

class UpdateDialogConfirmListener implements OnClickListener {

	final WelcomeActivity activity;

	final String downloadUrl;

	UpdateDialogConfirmListener(WelcomeActivity activity, String downloadUrl) {
		this.activity = activity;
		this.downloadUrl = downloadUrl;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
		// If no installed app handles the URI, startActivity throws ActivityNotFoundException and
		// finish() is not reached.
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
		activity.finish();
	}

}
