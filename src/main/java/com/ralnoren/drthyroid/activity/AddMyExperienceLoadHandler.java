/*
 * Fills the add-experience screen's hospital search results from a JSON reply. On code 1 it clears
 * activity.searchResults and turns each data entry into a Hospital. The name comes from the
 * hospital field and the address from the fullname field. It then tells searchAdapter to redraw.
 * Any other code shows the reply's msg as a toast. Start, retry and failure only defer to the
 * parent handler.
 */
package com.ralnoren.drthyroid.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralnoren.drthyroid.model.Hospital;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class AddMyExperienceLoadHandler extends JsonHttpResponseHandler {

	final AddMyExperienceActivity activity;

	AddMyExperienceLoadHandler(AddMyExperienceActivity addmyexperienceactivity) {
		super();
		activity = addmyexperienceactivity;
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
	}

	public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
		AppLog.log("AddMyExperienceActivity", response.toString());
		try {
			if (response.getInt("code") == 1) {
				activity.searchResults.clear();
				JSONArray jsonarray = response.getJSONArray("data");
				for (int j = 0; j < jsonarray.length(); j++) {
					JSONObject jsonobject1 = jsonarray.getJSONObject(j);
					AppLog.log("addMyExperience", jsonobject1.toString());
					Hospital hospital = new Hospital();
					hospital.setName(jsonobject1.getString("hospital"));
					hospital.setAddress(jsonobject1.getString("fullname"));
					activity.searchResults.add(hospital);
				}

				activity.searchAdapter.notifyDataSetChanged();
			} else {
				activity.showToast(response.getString("msg"));
			}
		} catch (JSONException jsonexception) {
			// A JSONException from a missing field can stop the loop partway. The entries added
			// before it stay in the cleared list, and the adapter refresh below draws them.
			jsonexception.printStackTrace();
			activity.searchAdapter.notifyDataSetChanged();
		}
	}
}
