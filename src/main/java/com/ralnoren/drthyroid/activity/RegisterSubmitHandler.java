/*
 * Handles the reply to the registration request. A code 1 reply shows a fixed success toast and
 * closes the registration screen. A non-1 code shows the server msg. That case, a transport
 * failure and a parse error all re-enable registerButton so the user can try again.
 */
package com.ralnoren.drthyroid.activity;

import android.widget.Toast;

import com.ralnoren.drthyroid.util.ApiResponseHandler;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册异步回调
 */

class RegisterSubmitHandler extends ApiResponseHandler {

    final RegisterActivity activity;

    RegisterSubmitHandler(RegisterActivity registeractivity) {
        super();
        this.activity = registeractivity;
    }

    /**
     * A开始加载
     */
    public void onStart() {
        super.onStart();
    }

    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        AppLog.log("onFailure", responseString);
        activity.registerButton.setEnabled(true);
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppLog.log("onSuccess", response.toString());
        try {
            if (response.getInt("code") == 1) {
                this.activity.showToast("注册成功，请登录");
                activity.finish();
            } else {
                activity.registerButton.setEnabled(true);
                // The server's msg is shown through the application context with a short duration.
                Toast.makeText(activity.getApplicationContext(), response.getString("msg"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            activity.registerButton.setEnabled(true);
        }
    }
}
