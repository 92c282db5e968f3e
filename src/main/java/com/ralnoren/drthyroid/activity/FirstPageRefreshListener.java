/*
 * Reloads the home page data through refreshHome whenever the user pulls the refresh view.
 */
package com.ralnoren.drthyroid.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FirstPageRefreshListener implements PullToRefreshBase.OnRefreshListener {
    final FirstPageActivity activity;

    FirstPageRefreshListener(final FirstPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(PullToRefreshBase refreshView) {
        activity.refreshHome();
    }
}
