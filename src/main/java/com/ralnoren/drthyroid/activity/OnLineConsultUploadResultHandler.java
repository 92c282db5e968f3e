/*
 * Turns the outcome posted by the upload thread into a consult submission, running on the given
 * Looper. For arg1 0 it reparses the reply and replaces activity.uploadedUrls with each data
 * entry's url in order, then calls submit() once the list is filled. Any other arg1 dismisses the
 * dialog and shows the consult failure string. A non-1 code shows "fail", and a parse error only
 * dismisses the dialog.
 */
package com.ralnoren.drthyroid.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.AppLog;

import org.json.JSONArray;
import org.json.JSONObject;

class OnLineConsultUploadResultHandler extends Handler {

    final OnLineConsultActivity activity;

    public OnLineConsultUploadResultHandler(OnLineConsultActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        String result = (String) message.obj;
        Log.e("OnLineConsultActivity", "result's " + result);
        // arg1 0 is a code 1 reply; any other value is a failed upload.
        if (message.arg1 == 0) {
            try {
                // The sender sets arg1 to 0 only for a non-empty code 1 reply, so this repeats
                // that check. An empty or "null" result takes no branch here.
                if (!result.equals("") && !result.equals("null")) {
                    JSONObject jsonobject = new JSONObject(result);
                    if (jsonobject.getInt("code") == 1) {
                        JSONArray jsonarray = jsonobject.getJSONArray("data");
                        activity.uploadedUrls.clear();
                        for (int i = 0; i < jsonarray.length(); i++) {
                            activity.uploadedUrls.add(jsonarray.getJSONObject(i).getString("url"));
                            AppLog.log("OnLineConsultActivity", (String) activity.uploadedUrls.get(i));
                        }

                        activity.submit();
                    } else {
                        activity.showToast("fail");
                        activity.dismissProgressDialog();
                    }
                }
            } catch (Exception exception) {
                activity.dismissProgressDialog();
                exception.printStackTrace();
            }
        } else {
            // The upload failed or was refused.
            activity.dismissProgressDialog();
            activity.showToast(activity.getString(R.string.on_line_consult_fail));
        }
    }
}
