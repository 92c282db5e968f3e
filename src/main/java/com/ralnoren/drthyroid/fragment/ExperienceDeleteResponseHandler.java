package com.ralnoren.drthyroid.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * On code 1 it reloads page 0 instead of removing one item, so it needs no position.
 */
class ExperienceDeleteResponseHandler extends JsonHttpResponseHandler {
    ExperienceDeleteResponseHandler(MessageExperienceFragment paramMessageExperienceFragment) {
        this.fragment = paramMessageExperienceFragment;
    }

    public void onStart() {
        super.onStart();
    }

    public void onRetry(int paramInt) {
        super.onRetry(paramInt);
    }

    /**
     * Only logs the code, the text and the Throwable message. The list is left as it is.
     */
    public void onFailure(int paramInt, Header[] paramArrayOfHeader, String paramString, Throwable paramThrowable) {
        super.onFailure(paramInt, paramArrayOfHeader, paramString, paramThrowable);
        AppLog.log("MessageExperienceFragment", paramInt + paramString.toString() + paramThrowable.getMessage());
        paramThrowable.printStackTrace();
    }

    public void onSuccess(int paramInt, Header[] paramArrayOfHeader, JSONObject paramJSONObject) {
        AppLog.log("MessageExperienceFragment", paramJSONObject.toString());
        try {
            if (paramJSONObject.getInt("code") == 1) {
                // A JSONException from loadPage lands in the catch below, the same as a malformed
                // reply.
                this.fragment.loadPage(0);
                return;
            }
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    final MessageExperienceFragment fragment;
}
