/*
 * Handles the reply to a registration verification-code request. onStart shows a loading dialog,
 * and failure, a non-1 code, success and a parse error each dismiss it. A code 1 reply starts the
 * activity's countdown timer. A non-1 code shows the server msg and, like a transport failure,
 * re-enables sendCodeButton.
 */
package com.ralnoren.drthyroid.activity;

import android.widget.Toast;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiResponseHandler;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 验证码获取异步回调
 */

class RegisterCodeHandler extends ApiResponseHandler {

    final RegisterActivity activity;

    RegisterCodeHandler(RegisterActivity paramRegisterActivity) {
        this.activity = paramRegisterActivity;
    }

    /**
     * A开始加载
     */
    public void onStart() {
        super.onStart();
        activity.showProgressDialog(activity.getString(R.string.loading));
    }

    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        activity.dismissProgressDialog();
        // Re-enabled so another code can be requested.
        activity.sendCodeButton.setEnabled(true);
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            AppLog.log("god", response.toString());
            if (response.getInt("code") == 1) {
                // The timer disables sendCodeButton on its first tick and labels it with the
                // seconds left until it finishes.
                this.activity.countDownTimer.start();
            } else {
                Toast.makeText(activity.getApplicationContext(),
                        response.getString("msg"), Toast.LENGTH_SHORT).show();
                activity.sendCodeButton.setEnabled(true);
            }
            activity.dismissProgressDialog();
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
            activity.dismissProgressDialog();
        }
    }
}
