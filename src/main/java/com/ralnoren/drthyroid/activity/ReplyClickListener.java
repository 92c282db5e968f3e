/*
 * Opens the reply screen for the current experience with an empty name and uid, so the reply has
 * no addressee, using type 1.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ReplyClickListener implements OnClickListener {

	final ExperienceMessageActivity activity ;
	ReplyClickListener(ExperienceMessageActivity activity){
		this.activity = activity ;
	}
	@Override
	public void onClick(View v) {
		AtPersonExperienceActivity.startWithType(activity.context, activity.experience.getId(), "", "", 1) ;
	}

}
