/*
 * Loads one page of the user's own experience posts into MyExperienceActivity. On code 1, page 0
 * clears activity.items first and other pages append. Each data entry becomes an ExperienceModel:
 * doctor, hospital, time, text, id and image path come from the reply, and the name is the stored
 * nickname. Failure, a non-1 code and a parse error all stop the pull-to-refresh spinner. The
 * reply is logged last, after the list is updated.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.util.ApiResponseHandler;
import com.ralnoren.drthyroid.model.ExperienceModel;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.UserPrefs;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MyExperienceLoadHandler extends ApiResponseHandler {

	final MyExperienceActivity activity;
	/**
	 * Offset from MyExperienceRefreshListener: 0 for pull-down, otherwise the current item count.
	 */
	final int page;

	MyExperienceLoadHandler(MyExperienceActivity paramMyExperienceActivity, int paramInt) {
		super();
		this.activity = paramMyExperienceActivity;
		this.page = paramInt;
	}

	/**
	 * A开始加载
	 */
	public void onStart() {
		super.onStart();
	}

	public void onRetry(int retryNo) {
		super.onRetry(retryNo);
	}

	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		activity.refreshList.onRefreshComplete();
	}

	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		try {
			if (response.getInt("code") == 1) {
				if (this.page == 0) {
					this.activity.items.clear();
				}
				JSONArray localJSONArray = response.getJSONArray("data");
				for (int i = 0; i < localJSONArray.length(); i++) {
					JSONObject localJSONObject = localJSONArray.getJSONObject(i);
					ExperienceModel localExperienceModel = new ExperienceModel();
					// The name comes from UserPrefs rather than the reply, so every row added here
					// shows the current user's nickname.
					localExperienceModel.setName(UserPrefs.getNickname(this.activity.context));
					localExperienceModel.setDoctor(localJSONObject.getString("doctor"));
					localExperienceModel.setHospital(localJSONObject.getString("hospital"));
					localExperienceModel.setTime(localJSONObject.getString("issue_time"));
					localExperienceModel.setText(localJSONObject.getString("content"));
					localExperienceModel.setId(localJSONObject.getString("pid"));
					localExperienceModel.setImage_path(localJSONObject.getString("image_path"));
					this.activity.items.add(localExperienceModel);
				}
				this.activity.refreshList.onRefreshComplete();
				this.activity.adapter.notifyDataSetChanged();
			} else {
				activity.refreshList.onRefreshComplete();
			}

		} catch (JSONException localJSONException) {
			// On a missing field the rows added before it remain, and the adapter refresh draws
			// them.
			localJSONException.printStackTrace();
			activity.refreshList.onRefreshComplete();
			activity.adapter.notifyDataSetChanged();
		}
		AppLog.log("MyExperienceActivity", response.toString());
	}
}
