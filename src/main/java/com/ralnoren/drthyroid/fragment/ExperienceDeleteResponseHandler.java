/*
 * Handles the reply to MessageExperienceFragment.deleteExperience. It removes no row itself: a
 * code of 1 reloads page 0 through loadPage, whose handler clears and refills experiences. Any
 * other code, a JSON error or a failed request leaves the list as it is.
 */
package com.ralnoren.drthyroid.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ExperienceDeleteResponseHandler extends JsonHttpResponseHandler {
    ExperienceDeleteResponseHandler(MessageExperienceFragment paramMessageExperienceFragment) {
        this.fragment = paramMessageExperienceFragment;
    }

    public void onStart() {
        super.onStart();
    }

    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    /**
     * Logs the status code, response text and throwable message as one string, then prints the
     * stack trace.
     */
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        AppLog.log("MessageExperienceFragment", statusCode + responseString.toString() + throwable.getMessage());
        throwable.printStackTrace();
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppLog.log("MessageExperienceFragment", response.toString());
        try {
            if (response.getInt("code") == 1) {
                this.fragment.loadPage(0);
                return;
            }
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    final MessageExperienceFragment fragment;
}
