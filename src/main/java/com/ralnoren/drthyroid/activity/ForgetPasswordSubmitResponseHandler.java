/*
 * Handles the reply to the password-reset submission, showing a progress dialog in onStart and
 * dismissing it on every outcome. Code 1 closes the screen. Any other code re-enables the submit
 * button and toasts the server's msg, and a network failure re-enables the button without a
 * message.
 */
package com.ralnoren.drthyroid.activity;

import android.widget.Toast;

import com.ralnoren.drthyroid.R;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

// 提交修改密码的响应结果
    class ForgetPasswordSubmitResponseHandler extends com.ralnoren.drthyroid.util.ApiResponseHandler {
        final ForgetPasswordActivity activity;

        ForgetPasswordSubmitResponseHandler(ForgetPasswordActivity activity) {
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
            activity.submitButton.setEnabled(true);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
            try {
                if (response.getInt("code") == 1) {
                    activity.finish();
                } else {
                    // Re-enabling lets the user correct the input and submit again.
                    activity.submitButton.setEnabled(true);
                    Toast.makeText(activity.getApplicationContext(), response.getString("msg"), Toast.LENGTH_SHORT).show();
                }
                activity.dismissProgressDialog();
            } catch (JSONException e) {
                e.printStackTrace();
                activity.dismissProgressDialog();
            }
        }
}
