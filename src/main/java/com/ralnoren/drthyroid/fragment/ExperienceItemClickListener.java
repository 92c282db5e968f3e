/*
 * Item click listener that MessageExperienceFragment attaches to the experience list; it keeps the
 * fragment, and onItemClick has an empty body.
 */
package com.ralnoren.drthyroid.fragment;

import android.view.View;
import android.widget.AdapterView;

class ExperienceItemClickListener
        implements AdapterView.OnItemClickListener {
    ExperienceItemClickListener(MessageExperienceFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
    }

    final MessageExperienceFragment fragment;
}
