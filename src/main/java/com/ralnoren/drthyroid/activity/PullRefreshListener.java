/*
 * Reloads the experience's messages when the list is pulled. requestDetail gets 0 on a pull down
 * and the current item count on a pull up, e.g. 20 once twenty items are loaded.
 */
package com.ralnoren.drthyroid.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.json.JSONException;

class PullRefreshListener implements PullToRefreshBase.OnRefreshListener2 {

	final ExperienceMessageActivity activity ;
	PullRefreshListener(ExperienceMessageActivity activity){
		this.activity = activity ;
	}
	
	@Override
	public void onPullDownToRefresh(PullToRefreshBase ptrl) {
		try {
			activity.requestDetail(activity.experience.getId(), 0);
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase ptrl) {
		try {
			activity.requestDetail(activity.experience.getId(), activity.items.size());
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

}
