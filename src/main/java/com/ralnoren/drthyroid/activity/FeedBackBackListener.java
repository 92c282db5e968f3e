/*
 * Finishes the feedback activity when the view it is attached to is clicked, and holds no other
 * state.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

class FeedBackBackListener implements android.view.View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackBackListener(final FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
