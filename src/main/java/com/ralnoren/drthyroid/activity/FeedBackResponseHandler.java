/*
 * Handles the server reply to a feedback submission. On code 1 it closes the feedback screen and
 * shows a success toast. On any other code or a parse error it only logs, leaving the screen open
 * so the user can try again. A network failure prints the stack trace and logs the raw body.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class FeedBackResponseHandler extends com.loopj.android.http.JsonHttpResponseHandler {
    final FeedBackActivity activity;

    FeedBackResponseHandler(final FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.log("FeedBackActivity", "onStart");
    }

    @Override
    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        throwable.printStackTrace();
        AppLog.log("FeedBackActivity", responseString);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            if (response.getInt("code") == 1) {
                // finish() does not stop this method, so the toast below is still requested.
                activity.finish();
                activity.showToast(activity.getString(R.string.feedback_submit_success));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.log("FeedBackActivity", response.toString());
    }
}
