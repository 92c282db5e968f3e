package com.ralnoren.drthyroid.activity;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class FirstPageRefreshListener implements com.handmark.pulltorefresh.library.m {
    final FirstPageActivity activity;

    FirstPageRefreshListener(final FirstPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(PullToRefreshBase refreshView) {
        activity.refreshHome();
    }
}
