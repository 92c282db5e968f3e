/*
 * Opens the message screen for the tapped experience.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.ralnoren.drthyroid.model.ExperienceModel;

class AllExperienceItemListener implements OnItemClickListener {

	final AllExperienceActivity activity;

	AllExperienceItemListener(AllExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position is one ahead of the list index, so position 1 maps to experiences[0]; the
		// whole model is passed to ExperienceMessageActivity.start.
		ExperienceMessageActivity.start(activity.context, (ExperienceModel) activity.experiences.get(position - 1));
	}

}
