/*
 * Turns the paged experience-message reply into MessageExperienceModel rows in the activity's
 * items list, then refreshes its adapter and pull-to-refresh view. Each request gets its own
 * handler carrying the page number: page 0 replaces the list, while any other page appends to it.
 * Every path, including a network failure and a parse error, calls onRefreshComplete so the pull
 * indicator stops.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.model.MessageExperienceModel;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExperienceMessageResponseHandler extends com.ralnoren.drthyroid.util.ApiResponseHandler {
    final ExperienceMessageActivity activity;

    ExperienceMessageResponseHandler(final ExperienceMessageActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    /**
     * Page number of the request; only 0 clears the existing rows.
     */
    final int page;

    @Override
    public void onStart() {
        super.onStart();
        AppLog.log("ExperienceMessageActivity", "onStart");
    }

    @Override
    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        throwable.printStackTrace();
        AppLog.log("ExperienceMessageActivity", responseString);

        // Without this the pull-to-refresh spinner would stay visible after a failed request.
        activity.refreshList.onRefreshComplete();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            if (response.get("code") == Integer.valueOf(1)) {
                // Clearing only on the first page lets later pages append; for example, page 2
                // adds its rows after the ones already shown.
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
                    // The flag is true only for the exact string "1"; "0" or any other value gives
                    // false.
                    model.setIsSecret(item.getString("is_secret").equals("1"));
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
        }
        activity.adapter.notifyDataSetChanged();
        AppLog.log("ExperienceMessageActivity", response.toString());
    }
}
