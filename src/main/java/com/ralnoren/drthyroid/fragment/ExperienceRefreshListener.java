package com.ralnoren.drthyroid.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.n;

import org.json.JSONException;

/**
 * a reloads page 0. b passes the number of loaded experiences as the page, so with 20 items it
 * requests page 20.
 */
class ExperienceRefreshListener
        implements n {
    ExperienceRefreshListener(MessageExperienceFragment fragment) {
        this.fragment = fragment;
    }

    public void a(PullToRefreshBase paramPullToRefreshBase) {
        try {
            fragment.loadPage(0);
            return;
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    public void b(PullToRefreshBase paramPullToRefreshBase) {
        try {
            fragment.loadPage(fragment.experiences.size());
            return;
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    final MessageExperienceFragment fragment;
}
