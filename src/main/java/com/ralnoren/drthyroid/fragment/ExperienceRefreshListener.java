/*
 * Connects the experience list's pull-to-refresh gestures to MessageExperienceFragment.loadPage,
 * printing any JSONException raised while the request is built.
 */
package com.ralnoren.drthyroid.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

import org.json.JSONException;

/**
 * onPullDownToRefresh reloads page 0. onPullUpToRefresh passes the number of loaded experiences
 * as the page, so with 20 items it requests page 20.
 */
class ExperienceRefreshListener
        implements OnRefreshListener2 {
    ExperienceRefreshListener(MessageExperienceFragment fragment) {
        this.fragment = fragment;
    }

    public void onPullDownToRefresh(PullToRefreshBase paramPullToRefreshBase) {
        try {
            fragment.loadPage(0);
            return;
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    public void onPullUpToRefresh(PullToRefreshBase paramPullToRefreshBase) {
        try {
            // With an empty list the size is 0, so a pull-up acts like a pull-down and the handler
            // clears first; any larger size makes the handler append.
            fragment.loadPage(fragment.experiences.size());
            return;
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    final MessageExperienceFragment fragment;
}
