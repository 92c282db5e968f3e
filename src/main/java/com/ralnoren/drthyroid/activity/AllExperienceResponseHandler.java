/*
 * Turns the experience list reply into ExperienceModel rows on the activity and notifies the
 * adapter. It ends the pull-to-refresh spinner on failure, on a non-1 code and on a JSON error.
 * Whether the list is cleared first depends on the keyword given at construction, not on the
 * requested offset.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.model.ExperienceModel;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ralnoren.drthyroid.util.AppLog;

class AllExperienceResponseHandler extends com.ralnoren.drthyroid.util.ApiResponseHandler {

	final AllExperienceActivity activity;
	/**
	 * The keyword fixes whether this reply replaces the list or adds to it.
	 */
	final String keyword;

	AllExperienceResponseHandler(AllExperienceActivity activity, String keyword) {
		this.activity = activity;
		this.keyword = keyword;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onRetry(int retryNo) {
		super.onRetry(retryNo);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
    activity.refreshListView.onRefreshComplete(); 

	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		try {
			if (response.getInt("code") == 1) {
				// Only an empty keyword clears the list first; a non-empty keyword adds the
				// reply's rows after the ones already shown.
				if (keyword.isEmpty()) {
          activity.experiences.clear();
				}

				JSONArray array = response.getJSONArray("data");
				for (int i = 0; i < array.length(); i++) {
					JSONObject item = array.getJSONObject(i);
					ExperienceModel model = new ExperienceModel();
					model.setName(item.getString("name"));
					model.setDoctor(item.getString("doctor"));
					model.setHospital(item.getString("hospital"));
					model.setTime(item.getString("issue_time"));
					model.setText(item.getString("content"));
					model.setId(item.getString("pid"));
					// sex is read as an int, so a value that is not a number throws and stops the
					// loop; rows added before that point stay.
					model.setGender(item.getInt("sex"));
					model.setImage_path(item.getString("image_path"));
					activity.experiences.add(model);
				}
        activity.adapter.notifyDataSetChanged();
			}
      // This runs for code 1 and for any other code, so the spinner stops in both cases.
      activity.refreshListView.onRefreshComplete();
		} catch (JSONException e1) {
			e1.printStackTrace();
      activity.refreshListView.onRefreshComplete();
			activity.adapter.notifyDataSetChanged();
		}
		// The reply is logged after handling, also after a JSON error.
		AppLog.log(AllExperienceActivity.class.getSimpleName(), response.toString());
	}

}
