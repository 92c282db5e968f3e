/*
 * Parses one page of the consultation list reply into MyConsultModel rows on the activity's items,
 * then notifies the adapter and ends the pull-to-refresh spinner. Page 0 replaces the list, and
 * any other page appends to it. The failure path, a non-1 code and a JSON error each end the
 * refresh as well.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.model.MyConsultModel;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.ralnoren.drthyroid.util.AppLog;

class AllConsultResponseHandler extends com.ralnoren.drthyroid.util.ApiResponseHandler {

	final AllConsultActivity activity;
	/**
	 * Zero marks a load from the top, which clears items before the new rows are added.
	 */
	final int page;

	AllConsultResponseHandler(AllConsultActivity activity, int page) {
		this.activity = activity;
		this.page = page;
	}

	@Override
	public void onStart() {
		super.onStart();
		AppLog.log(AllConsultActivity.class.getSimpleName(), "onStart");
	}

	@Override
	public void onRetry(int retryNo) {
		super.onRetry(retryNo);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		super.onFailure(statusCode, headers, responseString, throwable);
		// The spinner is stopped before logging, so a failed load does not leave the list
		// refreshing.
		activity.refreshList.onRefreshComplete();
		AppLog.log(AllConsultActivity.class.getSimpleName(), responseString);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

		AppLog.log(AllConsultActivity.class.getSimpleName(), response.toString());
		try {
			if (response.getInt("code") == 1) {
				if (page == 0) {
					activity.items.clear();
				}
				JSONArray list = response.getJSONArray("data");
				// Every key is read with a required getter; a missing key throws part-way, and
				// rows already added from this page stay in items.
				for (int i = 0; i < list.length(); i++) {
					JSONObject listObj = list.getJSONObject(i);
					MyConsultModel model = new MyConsultModel();
					model.setId(listObj.getString("pid"));
					model.setName(listObj.getString("name"));
					model.setPhoto(listObj.getString("icon"));
					model.setText(listObj.getString("content"));
					model.setTime(listObj.getString("create_time"));
					model.setTheme(listObj.getString("theme_content"));
					activity.items.add(model);
				}
				activity.adapter.notifyDataSetChanged();
				activity.refreshList.onRefreshComplete();
			} else {
				activity.refreshList.onRefreshComplete();
			}

		} catch (JSONException e) {
			e.printStackTrace();
			activity.refreshList.onRefreshComplete();
			// The adapter is notified even after an error, so rows added before the throw are
			// shown.
			activity.adapter.notifyDataSetChanged();
		}
	}

}
