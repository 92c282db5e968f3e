/*
 * Connects MyConsultActivity's pull-to-refresh list to loadPage. Pulling down reloads from offset
 * 0. Pulling up asks for more, starting at the number of items already held. A JSONException from
 * loadPage is printed and otherwise ignored.
 */
package com.ralnoren.drthyroid.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

import org.json.JSONException;

class MyConsultRefreshListener implements OnRefreshListener2 {

    final MyConsultActivity activity;

    MyConsultRefreshListener(MyConsultActivity myconsultactivity) {
        activity = myconsultactivity;
    }

    public void onPullDownToRefresh(PullToRefreshBase pulltorefreshbase) {
        try {
            activity.loadPage(0);
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }

    public void onPullUpToRefresh(PullToRefreshBase pulltorefreshbase) {
        try {
            // For example, with 15 consults listed, loadPage(15) is called, and the handler
            // appends because the page is not 0.
            activity.loadPage(activity.items.size());
        } catch (JSONException jsonexception) {
            jsonexception.printStackTrace();
        }
    }
}
