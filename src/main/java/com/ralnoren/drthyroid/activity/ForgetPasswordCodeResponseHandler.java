/*
 * Handles the reply to a request for a password-reset verification code. A progress dialog is
 * shown when the request starts and dismissed on every outcome. On code 1 it starts the activity's
 * countdown timer, which keeps the send button disabled while it ticks. On any other code it shows
 * the server's msg in a toast and re-enables the button, as it also does after a network failure.
 */
package com.ralnoren.drthyroid.activity;

import android.widget.Toast;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class ForgetPasswordCodeResponseHandler extends com.ralnoren.drthyroid.util.ApiResponseHandler {
        final ForgetPasswordActivity activity;

        ForgetPasswordCodeResponseHandler(ForgetPasswordActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onStart() {
            super.onStart();
            activity.showProgressDialog(activity.getString(R.string.submiting));
        }

        @Override
        public void onRetry(int retryNo) {
            super.onRetry(retryNo);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            activity.dismissProgressDialog();
            // Lets the user ask for a code again after a failed request.
            activity.sendCodeButton.setEnabled(true);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                AppLog.log("god", response.toString());
                if (response.getInt("code") == 1) {
                    activity.countDownTimer.start();
                } else {
                    Toast.makeText(activity.getApplicationContext(), response.getString("msg"), Toast.LENGTH_SHORT).show();
                    activity.sendCodeButton.setEnabled(true);
                }
                activity.dismissProgressDialog();
            } catch (JSONException e) {
                // A parse error dismisses the dialog but leaves the send button as it was.
                e.printStackTrace();
                activity.dismissProgressDialog();
            }
        }
}
