package com.ralnoren.drthyroid.activity;

import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class AddMyExperienceResponseHandler extends com.a.a.a.k {
    final AddMyExperienceActivity activity;

    AddMyExperienceResponseHandler(final AddMyExperienceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        super.a();
    }

    @Override
    public void a(int value) {
        super.a(value);
    }

    @Override
    public void a(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.a(statusCode, headers, responseString, throwable);
    }

    @Override
    public void a(int statusCode, Header[] headers, JSONObject response) {
        AppLog.log("AddMyExperienceActivity", response.toString());
        try {
            if (response.getInt("code") == 1) {
                activity.finish();
                activity.setResult(1);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
