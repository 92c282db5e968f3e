package com.ralnoren.drthyroid.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.n;

import org.json.JSONException;

class MyConsultRefreshListener implements n {

    final MyConsultActivity activity;

    MyConsultRefreshListener(MyConsultActivity myconsultactivity) {
        activity = myconsultactivity;
    }

    /**
     * Pull-down asks from offset 0, the first page.
     */
    public void a(PullToRefreshBase pulltorefreshbase) {
        try {
            activity.loadPage(0);
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }

    /**
     * Pull-up passes the loaded item count as the offset, e.g. 20 items loaded asks from 20.
     */
    public void b(PullToRefreshBase pulltorefreshbase) {
        try {
            activity.loadPage(activity.items.size());
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
