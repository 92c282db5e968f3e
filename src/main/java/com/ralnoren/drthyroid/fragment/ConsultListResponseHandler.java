/*
 * Parses the consult list reply requested by MessageConsultFragment.loadPage and writes into the
 * fragment's shared consults list and adapter. The page given to the constructor decides whether
 * the list is replaced or extended: page 0 clears consults before appending, and any other page
 * appends to the rows already loaded. Each row in data becomes a ConsultModel built from pid,
 * name, icon, content, create_time, msg_count and type.
 */
package com.ralnoren.drthyroid.fragment;

import com.ralnoren.drthyroid.util.ApiResponseHandler;
import com.ralnoren.drthyroid.model.ConsultModel;
import com.ralnoren.drthyroid.util.AppLog;

import org.apache.http.Header;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills consults from a Theme/MessageList reply. Every outcome ends with
 * refreshListView.onRefreshComplete().
 */
class ConsultListResponseHandler extends ApiResponseHandler {
    /**
     * page is the value sent with the request, which ConsultRefreshListener sets to 0 or to the
     * current list size.
     */
    ConsultListResponseHandler(MessageConsultFragment paramMessageConsultFragment, int paramInt) {
        this.fragment = paramMessageConsultFragment;
        this.page = paramInt;
    }

    public void onStart() {
        super.onStart();
    }

    public void onRetry(int retryNo) {
        super.onRetry(retryNo);
    }

    /**
     * Receives the error text and Throwable, and still calls onRefreshComplete() like the other
     * paths.
     */
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        fragment.refreshListView.onRefreshComplete();
    }

    /**
     * Only code 1 changes the list. A missing or mistyped field throws partway through, which
     * leaves the items already parsed appended; the adapter is told of them all the same.
     */
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            if (response.getInt("code") == 1) {
                // Clearing waits until the code is 1, so a rejected reload of page 0 keeps the old
                // rows on screen.
                if (this.page == 0) {
                    this.fragment.consults.clear();
                }
                JSONArray localJSONArray = response.getJSONArray("data");
                int i = 0;
                // An empty data array still reaches notifyDataSetChanged, which after a page-0
                // reload shows an empty list.
                while (i < localJSONArray.length()) {
                    JSONObject localJSONObject = localJSONArray.getJSONObject(i);
                    ConsultModel localConsultModel = new ConsultModel();
                    localConsultModel.setId(localJSONObject.getString("pid"));
                    localConsultModel.setName(localJSONObject.getString("name"));
                    localConsultModel.setPhotoUrl(localJSONObject.getString("icon"));
                    localConsultModel.setText(localJSONObject.getString("content"));
                    localConsultModel.setTime(localJSONObject.getString("create_time"));
                    localConsultModel.setMessageNumber(localJSONObject.getInt("msg_count"));
                    localConsultModel.setType(localJSONObject.getInt("type"));
                    this.fragment.consults.add(localConsultModel);
                    i += 1;
                }
                this.fragment.adapter.notifyDataSetChanged();
                this.fragment.refreshListView.onRefreshComplete();
            } else {
                this.fragment.refreshListView.onRefreshComplete();
            }
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
            this.fragment.refreshListView.onRefreshComplete();
            this.fragment.adapter.notifyDataSetChanged();
        }
        // Logging comes after the list work, on both the normal path and the JSONException path.
        AppLog.log("MessageConsultFragment", response.toString());
    }

    final MessageConsultFragment fragment;
    final int page;
}
