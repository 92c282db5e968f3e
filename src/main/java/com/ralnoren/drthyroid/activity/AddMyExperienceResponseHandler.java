/*
 * Handles the server reply to an add-experience request and closes the screen when the server
 * accepts it. The handler keeps the activity it was built for and touches it only from onSuccess.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class AddMyExperienceResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
    final AddMyExperienceActivity activity;

    AddMyExperienceResponseHandler(final AddMyExperienceActivity activity) {
        this.activity = activity;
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
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppLog.log("AddMyExperienceActivity", response.toString());
        try {
            // Only code 1 counts as accepted; any other code leaves the screen open with no
            // message, and a missing code field lands in the catch.
            if (response.getInt("code") == 1) {
                // Result code 1 is what the calling screen receives in onActivityResult once
                // finish() runs.
                activity.setResult(1);
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
