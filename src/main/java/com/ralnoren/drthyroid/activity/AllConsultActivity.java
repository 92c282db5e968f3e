/*
 * Reuses MyConsultActivity's screen to list every consultation thread instead of only the user's
 * own. loadPage is overridden to call theme/AllThemes with uid, token and page, and the page
 * number goes along to AllConsultResponseHandler. onCreate then changes the title and sets a
 * different item-click listener.
 */
package com.ralnoren.drthyroid.activity;

import android.os.Bundle;

import com.ralnoren.drthyroid.R;
import com.ralnoren.drthyroid.util.ApiClient;
import com.ralnoren.drthyroid.util.AppLog;
import com.ralnoren.drthyroid.util.UserPrefs;

public class AllConsultActivity extends MyConsultActivity {
    
    @Override
    protected void loadPage(int page) {
        com.loopj.android.http.RequestParams params = new com.loopj.android.http.RequestParams();
        params.put("uid", UserPrefs.getUid(context));
        params.put("token", UserPrefs.getToken(context));
        params.put("page", page);

        AppLog.log("AllConsultActivity",
                page + " uid is " + UserPrefs.getUid(context));

        ApiClient.request("theme/AllThemes", params,
                new AllConsultResponseHandler(this, page));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleText.setText(getText(R.string.all_consults));
        listView.setOnItemClickListener(new AllConsultItemListener(this));
    }
}
