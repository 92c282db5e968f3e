package com.ralnoren.drthyroid.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.json.JSONException;

class AllExperienceRefreshListener implements com.handmark.pulltorefresh.library.n {

	final AllExperienceActivity activity;

	AllExperienceRefreshListener(AllExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(PullToRefreshBase refreshView) {
		try {
			activity.loadExperiences("", activity.searchEdit.getText().toString().trim());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void b(PullToRefreshBase refreshView) {
		try {
			activity.loadExperiences("" + activity.experiences.size(), activity.searchEdit.getText().toString()
					.trim());
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
