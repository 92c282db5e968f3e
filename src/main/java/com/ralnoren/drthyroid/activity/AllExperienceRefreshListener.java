/*
 * Reloads or extends the experience list from pull gestures, always passing the trimmed search
 * text as the keyword.
 */
package com.ralnoren.drthyroid.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.json.JSONException;

class AllExperienceRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

	final AllExperienceActivity activity;

	AllExperienceRefreshListener(AllExperienceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		try {
			// Pulling down sends an empty offset, which asks for the first rows again.
			activity.loadExperiences("", activity.searchEdit.getText().toString().trim());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		try {
			// Pulling up uses the current row count as the offset; with 20 rows loaded, it asks
			// for rows starting at 20.
			activity.loadExperiences("" + activity.experiences.size(), activity.searchEdit.getText().toString()
					.trim());
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
