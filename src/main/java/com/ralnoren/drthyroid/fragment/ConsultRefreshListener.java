/*
 * Connects the pull-to-refresh gestures of the consult list to MessageConsultFragment.loadPage,
 * printing any JSONException raised while the request is built.
 */
package com.ralnoren.drthyroid.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;

import org.json.JSONException;

/**
 * onPullDownToRefresh reloads page 0. onPullUpToRefresh passes the number of loaded consults as
 * the page, so with 20 items it requests page 20.
 */
class ConsultRefreshListener
        implements OnRefreshListener2 {
    ConsultRefreshListener(MessageConsultFragment paramMessageConsultFragment) {
        fragment = paramMessageConsultFragment;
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
            // With an empty list the size is 0, so a pull-up reloads like a pull-down and the
            // handler clears first; any larger size makes the handler append.
            fragment.loadPage(fragment.consults.size());
            return;
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    final MessageConsultFragment fragment;
}
