/*
 * Handles the server reply for AtPersonExperienceActivity. When the code is 1 it closes that
 * screen, first opening ExperienceMessageActivity if the activity was started with a type extra of
 * 1. Any other code, a failure or bad JSON leaves the screen open.
 */
package com.ralnoren.drthyroid.activity;

import android.content.Intent;

import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ExperienceResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {

    final AtPersonExperienceActivity activity;

    ExperienceResponseHandler(AtPersonExperienceActivity activity) {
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
        try {
            if (response.getInt("code") == 1) {
                // A missing extra reads as 0, so only an explicit type of 1 opens the message
                // screen.
                int type = activity.getIntent().getIntExtra("type", 0);
                if (type == 1) {
                    Intent intent = new Intent(activity.context, ExperienceMessageActivity.class);
                    activity.startActivity(intent);
                }
                // Finishing after startActivity means going back from the new screen skips this
                // one.
                activity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.log("AtPersonExperienceActivity", response.toString());
    }

}
