/*
 * Handles the home page data reply: on code 1 it passes the data object to populateHomeLayout.
 * Whatever the outcome (success, another code, a parse error or a network failure), it calls
 * onRefreshComplete on the activity's refresh layout so the pull indicator is dismissed.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

    class FirstPageResponseHandler extends com.ralnoren.drthyroid.util.ApiResponseHandler {
        final FirstPageActivity activity;

        FirstPageResponseHandler(FirstPageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
            super.onStart();
            AppLog.log("FirstPageActivity", "onStart");
        }

        @Override
        public void onRetry(int retryNo) {
            super.onRetry(retryNo);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);

            // Logs the status code beside the body so that failures can be told apart in the log.
            AppLog.log("FirstPageActivity", "status is " + statusCode + " " + responseString);
            throwable.printStackTrace();
            activity.refreshLayout.onRefreshComplete();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            AppLog.log("FirstPageActivity", response.toString());
            try {
                // Any code other than 1 skips populateHomeLayout, which leaves the previous
                // content on screen.
                if (response.getInt("code") == 1) {
                    activity.populateHomeLayout(response.getJSONObject("data"));
                    activity.refreshLayout.onRefreshComplete();
                }
                // Runs for every reply that parsed, so the refresh ends even when the code is not
                // 1.
                activity.refreshLayout.onRefreshComplete();
            } catch (JSONException e) {
                e.printStackTrace();
                activity.refreshLayout.onRefreshComplete();
            }
        }
}
