/*
 * Opens the url of one banner in SingleWebViewActivity when that banner is clicked.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

import org.json.JSONException;
import org.json.JSONObject;

class FirstPageBannerClickListener implements View.OnClickListener {
    final FirstPageActivity activity;

    FirstPageBannerClickListener(final FirstPageActivity activity, final JSONObject banner) {
        this.activity = activity;
        this.banner = banner;
    }

    final JSONObject banner;

    @Override
    public void onClick(View v) {
        try {
            // The url is read at click time; a banner without a url field only prints the stack
            // trace and opens nothing.
            SingleWebViewActivity.start(activity.context, banner.getString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
