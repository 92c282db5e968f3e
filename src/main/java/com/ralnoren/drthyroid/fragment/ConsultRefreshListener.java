package com.ralnoren.drthyroid.fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.n;

import org.json.JSONException;

/**
 * a reloads page 0. b passes the number of loaded consults as the page, so with 20 items it
 * requests page 20.
 */
class ConsultRefreshListener
        implements n {
    ConsultRefreshListener(MessageConsultFragment paramMessageConsultFragment) {
        fragment = paramMessageConsultFragment;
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
            fragment.loadPage(fragment.consults.size());
            return;
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    final MessageConsultFragment fragment;
}
