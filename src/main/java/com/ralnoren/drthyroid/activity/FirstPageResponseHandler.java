package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

    class FirstPageResponseHandler extends com.a.a.a.k {
        final FirstPageActivity activity;

        FirstPageResponseHandler(FirstPageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a() {
            super.a();
            AppLog.log("FirstPageActivity", "onStart");
        }

        @Override
        public void a(int value) {
            super.a(value);
        }

        @Override
        public void a(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.a(statusCode, headers, responseString, throwable);

            AppLog.log("FirstPageActivity", "status is " + statusCode + " " + responseString);
            throwable.printStackTrace();
            activity.refreshLayout.j();
        }

        @Override
        public void a(int statusCode, Header[] headers, JSONObject response) {
            AppLog.log("FirstPageActivity", response.toString());
            try {
                if (response.getInt("code") == 1) {
                    activity.populateHomeLayout(response.getJSONObject("data"));
                    activity.refreshLayout.j();
                }
                activity.refreshLayout.j();
            } catch (JSONException e) {
                e.printStackTrace();
                activity.refreshLayout.j();
            }
        }
}
