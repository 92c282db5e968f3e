/*
 * Opens the detail screen for a tapped entry of MyExperienceActivity's list by passing its
 * ExperienceModel to ExperienceMessageActivity.start.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralnoren.drthyroid.model.ExperienceModel;

class MyExperienceItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final MyExperienceActivity activity;

	MyExperienceItemClickListener(MyExperienceActivity paramMyExperienceActivity) {
		this.activity = paramMyExperienceActivity;
	}

	public void onItemClick(AdapterView adapterview, View paramView, int position, long paramLong) {
		// The position is one ahead of items: tapping position 3 passes items.get(2).
		ExperienceMessageActivity.start(activity.context, (ExperienceModel) activity.items.get(position - 1));
	}
}
