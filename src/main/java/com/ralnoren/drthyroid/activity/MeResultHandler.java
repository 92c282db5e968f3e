/*
 * Turns the outcome of a Me screen image upload into a profile update, running on the given
 * Looper. A message with arg1 0 carries the reply JSON. The url of each data entry replaces
 * activity.uploadedPaths in order, and the first url is passed to onChooseGetUserInfo with action
 * 2. Any other arg1, or a non-1 code, shows a fail toast and dismisses the progress dialog. A
 * parse error only dismisses the dialog.
 */
package com.ralnoren.drthyroid.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

class MeResultHandler extends Handler {

    final MeActivity activity;

    public MeResultHandler(MeActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    public void handleMessage(Message message) {
        String result = (String) message.obj;
        Log.e("MeActivity", "result's " + result);
        // Only arg1 0, a code 1 reply, is parsed; any other value is a failed upload.
        if (message.arg1 == 0) {
            try {
                // An empty or "null" result takes neither branch, so no toast is shown and no
                // dismiss happens here.
                if (!result.equals("") && !result.equals("null")) {
                    JSONObject jsonobject = new JSONObject(result);
                    if (jsonobject.getInt("code") == 1) {
                        JSONArray jsonarray = jsonobject.getJSONArray("data");
                        activity.uploadedPaths.clear();
                        for (int i = 0; i < jsonarray.length(); i++)
                            activity.uploadedPaths.add(jsonarray.getJSONObject(i).getString("url"));

                        // If data is empty, get(0) throws and the catch dismisses the dialog.
                        activity.onChooseGetUserInfo(2, (String) activity.uploadedPaths.get(0));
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
            activity.showToast("fail");
            activity.dismissProgressDialog();
        }
    }
}
