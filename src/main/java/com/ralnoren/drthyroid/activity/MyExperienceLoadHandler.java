package com.ralnoren.drthyroid.activity;

import com.a.a.a.k;
import com.ralnoren.drthyroid.model.ExperienceModel;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.UserPrefs;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills MyExperienceActivity.items from one page; page 0 replaces the list, other pages append.
 */
class MyExperienceLoadHandler extends k {

	final MyExperienceActivity activity;
	final int page;

	MyExperienceLoadHandler(MyExperienceActivity paramMyExperienceActivity, int paramInt) {
		super();
		this.activity = paramMyExperienceActivity;
		this.page = paramInt;
	}

	/**
	 * A开始加载
	 */
	public void a() {
		super.a();
	}

	public void a(int paramInt) {
		super.a(paramInt);
	}

	public void a(int paramInt, Header[] paramArrayOfHeader, String paramString, Throwable paramThrowable) {
		super.a(paramInt, paramArrayOfHeader, paramString, paramThrowable);
		activity.refreshList.j();
	}

	public void a(int paramInt, Header[] paramArrayOfHeader, JSONObject paramJSONObject) {
		try {
			if (paramJSONObject.getInt("code") == 1) {
				// Cleared only after a success code, so a failed reload keeps old entries.
				if (this.page == 0) {
					this.activity.items.clear();
				}
				JSONArray localJSONArray = paramJSONObject.getJSONArray("data");
				for (int i = 0; i < localJSONArray.length(); i++) {
					JSONObject localJSONObject = localJSONArray.getJSONObject(i);
					ExperienceModel localExperienceModel = new ExperienceModel();
					// The name comes from local prefs, not the reply, so every entry shows the
					// current user.
					localExperienceModel.setName(UserPrefs.getUserName(this.activity.context));
					localExperienceModel.setDoctor(localJSONObject.getString("doctor"));
					localExperienceModel.setHospital(localJSONObject.getString("hospital"));
					localExperienceModel.setTime(localJSONObject.getString("issue_time"));
					localExperienceModel.setText(localJSONObject.getString("content"));
					localExperienceModel.setId(localJSONObject.getString("pid"));
					localExperienceModel.setImage_path(localJSONObject.getString("image_path"));
					this.activity.items.add(localExperienceModel);
					// Both run once per row; with an empty data array neither runs.
					this.activity.refreshList.j();
					this.activity.adapter.notifyDataSetChanged();
				}
			} else {
				activity.refreshList.j();
			}

		} catch (JSONException localJSONException) {
			localJSONException.printStackTrace();
			activity.refreshList.j();
		}
		// Logged after parsing, on every path.
		AppLog.log("MyExperienceActivity", paramJSONObject.toString());
	}
}
