package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.model.MessageExperienceModel;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExperienceMessageResponseHandler extends com.a.a.a.k {
    final ExperienceMessageActivity activity;

    ExperienceMessageResponseHandler(final ExperienceMessageActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    final int page;

    @Override
    public void a() {
        super.a();
        AppLog.log("ExperienceMessageActivity", "onStart");
    }

    @Override
    public void a(int value) {
        super.a(value);
    }

    @Override
    public void a(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.a(statusCode, headers, responseString, throwable);
        throwable.printStackTrace();
        AppLog.log("ExperienceMessageActivity", responseString);

        activity.refreshList.j();
    }

    @Override
    public void a(int statusCode, Header[] headers, JSONObject response) {
        try {
            if (response.get("code") == Integer.valueOf(1)) {
                if (page == 0) {
                    activity.items.clear();
                }

                JSONArray jsonArray = response.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    MessageExperienceModel model = new MessageExperienceModel();
                    model.setName(item.getString("name"));
                    model.setTime(item.getString("create_time"));
                    model.setText(item.getString("content"));
                    model.setUid(item.getString("uid"));
                    model.setPhoto(item.getString("icon"));
                    model.setIsSecret(item.getString("is_secret").equals("1"));
                    activity.items.add(model);
                }
                activity.adapter.notifyDataSetChanged();
                activity.refreshList.j();
            } else {
                activity.refreshList.j();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            activity.refreshList.j();
        }
        activity.adapter.notifyDataSetChanged();
        AppLog.log("ExperienceMessageActivity", response.toString());
    }
}
