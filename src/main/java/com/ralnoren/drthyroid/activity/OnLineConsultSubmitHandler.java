/*
 * Handles the reply to the online consult submission. A code 1 reply dismisses the progress
 * dialog, closes the form and shows the success string. A transport failure or any other code
 * dismisses the dialog and shows the failure string. A JSONException is only printed.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiResponseHandler;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class OnLineConsultSubmitHandler extends ApiResponseHandler {

    final OnLineConsultActivity activity;

    OnLineConsultSubmitHandler(OnLineConsultActivity onlineconsultactivity) {
        super();
        activity = onlineconsultactivity;
    }

    public void onStart() {
        super.onStart();
    }

    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        AppLog.log("OnLineConsultActivity", responseString);
        activity.dismissProgressDialog();
        activity.showToast(activity.getString(R.string.on_line_consult_fail));
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppLog.log("OnLineConsultActivity", response.toString());
        try {
            if (response.getInt("code") == 1) {
                activity.dismissProgressDialog();
                activity.finish();
                activity.showToast(activity.getString(R.string.on_line_consult_ok));
            } else {
                activity.dismissProgressDialog();
                activity.showToast(activity.getString(R.string.on_line_consult_fail));
            }
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
