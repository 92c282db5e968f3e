/*
 * Advances the home banner pager by one page per message. While the activity's running flag is
 * set, it posts the next message two seconds later, which forms a self-repeating loop.
 */
package com.ralnoren.drthyroid.activity;

import android.os.Handler;
import android.os.Message;

class FirstPageAutoScrollHandler extends Handler {
    final FirstPageActivity activity;

    FirstPageAutoScrollHandler(final FirstPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.viewPager.setCurrentItem(activity.viewPager.getCurrentItem() + 1);
        // Setting running to false ends the loop once the already queued message has run.
        if (activity.running)
            activity.handler.sendEmptyMessageDelayed(0, 2000);
    }
}
