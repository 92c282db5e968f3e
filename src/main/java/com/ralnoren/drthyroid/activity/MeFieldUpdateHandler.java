/*
 * Handles the server reply after one profile field is changed on the Me screen. The constructor
 * records which field was sent (action) and the value sent. onStart shows a loading dialog, and
 * failure, a non-1 code and a parse error each dismiss it with a failure toast. On code 1 the
 * switch updates only the matching view, so the new value shows without a reload. Action 2 is the
 * exception: it reloads the whole user info instead.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiResponseHandler;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.ImageLoader;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class MeFieldUpdateHandler extends ApiResponseHandler {

    final MeActivity activity;
    /**
     * Selects the branch in onSuccess: 1 sets sexText, 2 reloads user info, 3 sets birthday and
     * birthText, and 4 sets illStateText. Any other number changes nothing on screen, but the
     * dialog is still dismissed.
     */
    final int action;
    final String value;

    MeFieldUpdateHandler(MeActivity me, int i, String value) {
        super();
        activity = me;
        action = i;
        this.value = value;
    }

    public void onStart() {
        super.onStart();
        AppLog.log("MeActivity", "onStart");
        activity.showProgressDialog(activity.getString(R.string.loading));
    }

    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        throwable.printStackTrace();
        AppLog.log("MeActivity", responseString);
        activity.dismissProgressDialog();
        activity.showToast("\u4FEE\u6539\u4FE1\u606F\u5931\u8D25");
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppLog.log("MeActivity", response.toString());
        try {
            if (response.getInt("code") == 1) {
                switch (action) {
                case 1:
                    // For actions 1 and 4, value must parse as an int; Integer.parseInt throws
                    // otherwise.
                    activity.sexText.setText(ImageLoader.getLabel(activity.context, Integer.parseInt(value)));
                    break;

                case 2:
                    activity.loadUserInfo();
                    break;

                case 3:
                    // The birthday is stored on the activity as well as shown, so later reads of
                    // activity.birthday see the saved value.
                    activity.birthday = value;
                    activity.birthText.setText(activity.birthday);
                    break;

                case 4:
                    activity.illStateText.setText(ImageLoader.getIllStateText(activity.context, Integer.parseInt(value)));
                    break;
                }
            } else {
                activity.showToast("\u4FEE\u6539\u4FE1\u606F\u5931\u8D25");
            }
            // Runs for both code 1 and other codes.
            activity.dismissProgressDialog();
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
            activity.dismissProgressDialog();
            activity.showToast("\u4FEE\u6539\u4FE1\u606F\u5931\u8D25");
        }
    }
}
