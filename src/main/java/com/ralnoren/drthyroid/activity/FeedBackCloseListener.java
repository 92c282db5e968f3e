/*
 * Finishes the feedback activity on click, the same action as FeedBackBackListener, so two views
 * can share the behaviour.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

class FeedBackCloseListener implements android.view.View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackCloseListener(final FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
