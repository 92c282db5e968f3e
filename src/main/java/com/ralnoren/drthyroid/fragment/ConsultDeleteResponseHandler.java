/*
 * Handles the reply to the request sent by MessageConsultFragment.deleteConsult. The constructor
 * captures the consult object at the given position when the request is sent, and a successful
 * reply removes that same object and refreshes the adapter.
 */
package com.ralnoren.drthyroid.fragment;

import com.loopj.android.http.JsonHttpResponseHandler;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Removes the deleted consult on code 1. Other codes or parse errors leave consults
 * unchanged.
 */
class ConsultDeleteResponseHandler extends JsonHttpResponseHandler {
    /**
     * Reads consults at construction, so position must be a valid index at that moment or get
     * throws.
     */
    ConsultDeleteResponseHandler(MessageConsultFragment paramMessageConsultFragment, int paramInt) {
        this.fragment = paramMessageConsultFragment;
        this.position = paramInt;
        this.consult = paramMessageConsultFragment.consults.get(paramInt);
    }

    public void onStart() {
        super.onStart();
    }

    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    /**
     * A failed request only logs the response text, and the list stays as it is.
     */
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        AppLog.log("MessageConsultFragment", responseString.toString());
    }

    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AppLog.log("MessageConsultFragment", response.toString());
        try {
            if (response.getInt("code") == 1) {
                // Removes the consult that was sent, by object, so a list reloaded meanwhile loses no
                // other row.
                this.fragment.consults.remove(this.consult);
                this.fragment.adapter.notifyDataSetChanged();
                return;
            }
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    final MessageConsultFragment fragment;
    final int position;
    /**
     * Stored as Object and removed by equality, so if it is no longer in consults, remove changes
     * nothing.
     */
    final Object consult;
}
