/*
 * Fills NoReturnConsultActivity's list from a JSON reply of consults. It does not read the code
 * field and never clears activity.items, so each reply appends its data entries. Each entry is
 * built as a MyConsultModel from name, content, pid, icon and create_time. Start, retry and
 * failure defer to the parent handler.
 */
package com.ralnoren.drthyroid.activity;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralnoren.drthyroid.model.MyConsultModel;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class NoReturnConsultLoadHandler extends JsonHttpResponseHandler {

    final NoReturnConsultActivity activity;

    NoReturnConsultLoadHandler(NoReturnConsultActivity noreturnconsultactivity) {
        super();
        activity = noreturnconsultactivity;
    }

    public void onStart() {
        super.onStart();
    }

    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            JSONArray jsonarray = response.getJSONArray("data");
            for (int j = 0; j < jsonarray.length(); j++) {
                JSONObject jsonobject1 = jsonarray.getJSONObject(j);
                MyConsultModel myconsultmodel = new MyConsultModel();
                myconsultmodel.setName(jsonobject1.getString("name"));
                myconsultmodel.setText(jsonobject1.getString("content"));
                myconsultmodel.setId(jsonobject1.getString("pid"));
                myconsultmodel.setPhoto(jsonobject1.getString("icon"));
                myconsultmodel.setTime(jsonobject1.getString("create_time"));
                activity.items.add(myconsultmodel);
            }

        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
        // The adapter is refreshed even after a JSONException. That way the rows added before a
        // missing field are shown, and nothing new is added when data is absent.
        activity.adapter.notifyDataSetChanged();
        AppLog.log("NoReturnConsultActivity", response.toString());
    }
}
