/*
 * Parses the experience list reply that MessageExperienceFragment.loadPage requests, fills the
 * fragment's shared experiences list, then updates its adapter and ends the pull-to-refresh. Page
 * 0 clears the list before appending, and later pages append. Each data row becomes a
 * MessageExperienceModel holding name, uid, create_time, content, theme_id and icon, plus a nested
 * ExperienceModel built from the row's experience object (pid, name, sex, hospital, content).
 */
package com.ralnoren.drthyroid.fragment;

import com.ralnoren.drthyroid.util.ApiResponseHandler;
import com.ralnoren.drthyroid.model.ExperienceModel;
import com.ralnoren.drthyroid.model.MessageExperienceModel;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ExperienceListResponseHandler extends ApiResponseHandler {
    /**
     * page is the value sent with the request: 0 from a pull-down, a first load or a delete, or
     * the current list size from a pull-up.
     */
    ExperienceListResponseHandler(MessageExperienceFragment paramMessageExperienceFragment, int paramInt) {
        this.fragment = paramMessageExperienceFragment;
        this.page = paramInt;
    }

    public void onStart() {
        super.onStart();
        AppLog.log("MessageExperienceFragment", "onStart");
    }

    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    /**
     * Prints the Throwable and logs the error text, then calls onRefreshComplete() as the other
     * paths do.
     */
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        throwable.printStackTrace();
        AppLog.log("MessageExperienceFragment", responseString);
        fragment.refreshListView.onRefreshComplete();
    }

    /**
     * onRefreshComplete() runs after any code, not only 1. A code other than 1 leaves experiences
     * untouched.
     */
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            if (response.getInt("code") == 1) {
                // Clearing waits until the code is 1, so a rejected reload keeps the rows already
                // shown.
                if (page == 0) {
                    fragment.experiences.clear();
                }
                JSONArray localJSONArray = response.getJSONArray("data");
                int i = 0;
                while (i < localJSONArray.length()) {
                    JSONObject localJSONObject1 = localJSONArray.getJSONObject(i);
                    MessageExperienceModel localMessageExperienceModel = new MessageExperienceModel();
                    localMessageExperienceModel.setName(localJSONObject1.getString("name"));
                    localMessageExperienceModel.setUid(localJSONObject1.getString("uid"));
                    localMessageExperienceModel.setTime(localJSONObject1.getString("create_time"));
                    localMessageExperienceModel.setText(localJSONObject1.getString("content"));
                    // theme_id becomes the model id, which deleteExperience later sends as pid.
                    localMessageExperienceModel.setId(localJSONObject1.getString("theme_id"));
                    localMessageExperienceModel.setPhoto(localJSONObject1.getString("icon"));
                    // A row without an experience object throws. Rows parsed before it stay
                    // appended, and the catch tells the adapter.
                    JSONObject localJSONObject2 = localJSONObject1.getJSONObject("experience");
                    ExperienceModel localExperienceModel = new ExperienceModel();
                    // The nested pid goes to the ExperienceModel, separate from the outer
                    // theme_id.
                    localExperienceModel.setId(localJSONObject2.getString("pid"));
                    localExperienceModel.setName(localJSONObject2.getString("name"));
                    // sex is read as an int, so a value that can't be read as a number throws
                    // JSONException.
                    localExperienceModel.setGender(localJSONObject2.getInt("sex"));
                    localExperienceModel.setHospital(localJSONObject2.getString("hospital"));
                    localExperienceModel.setText(localJSONObject2.getString("content"));
                    localMessageExperienceModel.setExperienceModel(localExperienceModel);
                    fragment.experiences.add(localMessageExperienceModel);
                    i += 1;
                }
                // An empty data array still notifies the adapter, which after a page-0 reload
                // shows an empty list.
                fragment.adapter.notifyDataSetChanged();
            }
            fragment.refreshListView.onRefreshComplete();
        } catch (JSONException localJSONException) {
            // Completing the refresh here keeps the pull-to-refresh indicator from staying on
            // after a malformed reply.
            localJSONException.printStackTrace();
            fragment.refreshListView.onRefreshComplete();
            fragment.adapter.notifyDataSetChanged();
        }
        // Logged after the list work, on both the normal path and the JSONException path.
        AppLog.log("MessageExperienceFragment", response.toString());
    }

    final MessageExperienceFragment fragment;
    final int page;
}
