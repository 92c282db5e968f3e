/*
 * Loads one page of the user's consults into MyConsultActivity. The page field decides whether the
 * reply replaces or extends activity.items. Each data entry becomes a MyConsultModel built from
 * the pid, name, icon, content, create_time and theme_content fields. The adapter is then told to
 * redraw.
 */
package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.util.ApiResponseHandler;
import com.ralnoren.drthyroid.model.MyConsultModel;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MyConsultLoadHandler extends ApiResponseHandler {

    final MyConsultActivity activity;
    /**
     * Offset passed in by MyConsultRefreshListener. It is 0 on pull-down and otherwise the current
     * item count, for example 20 when 20 consults are already listed.
     */
    final int page;

    MyConsultLoadHandler(MyConsultActivity paramMyConsultActivity, int paramInt) {
        super();
        this.activity = paramMyConsultActivity;
        this.page = paramInt;
    }

    /**
     * A开始加载
     */
    public void onStart() {
        super.onStart();
        AppLog.log("MyConsultActivity", "onStart");
    }

    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    public void onFailure(int statusCode, Header[] headers, String responseString,
                  Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        // refreshList.onRefreshComplete() is called on every exit: failure, non-1 code, and parse
        // error.
        this.activity.refreshList.onRefreshComplete();
        AppLog.log("MyConsultActivity", responseString);
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppLog.log("MyConsultActivity", response.toString());
        try {
            if (response.getInt("code") == 1) {
                // Only a fresh load (page 0) clears the list. A load-more keeps the existing rows
                // and appends the new ones after them.
                if (page == 0) {
                    activity.items.clear();
                }
                JSONArray jsonarray = response.getJSONArray("data");
                for (int k = 0; k < jsonarray.length(); k++) {
                    JSONObject jsonobject1 = jsonarray.getJSONObject(k);
                    MyConsultModel myconsultmodel = new MyConsultModel();
                    myconsultmodel.setId(jsonobject1.getString("pid"));
                    myconsultmodel.setName(jsonobject1.getString("name"));
                    myconsultmodel.setPhoto(jsonobject1.getString("icon"));
                    myconsultmodel.setText(jsonobject1.getString("content"));
                    myconsultmodel.setTime(jsonobject1.getString("create_time"));
                    myconsultmodel.setTheme(jsonobject1.getString("theme_content"));
                    activity.items.add(myconsultmodel);
                }

                activity.adapter.notifyDataSetChanged();
                activity.refreshList.onRefreshComplete();
            } else {
                // A non-1 code leaves items untouched and does not refresh the adapter.
                activity.refreshList.onRefreshComplete();
            }
        } catch (JSONException jsonexception) {
            // A missing field aborts the loop midway. Rows parsed before it stay in items and are
            // drawn by the adapter refresh below.
            jsonexception.printStackTrace();
            activity.refreshList.onRefreshComplete();
            activity.adapter.notifyDataSetChanged();
        }
    }
}
