/*
 * Click listener that closes the experience message screen by finishing its activity.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

class ExperienceCloseListener implements View.OnClickListener {
	final ExperienceMessageActivity activity;

	ExperienceCloseListener(ExperienceMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
