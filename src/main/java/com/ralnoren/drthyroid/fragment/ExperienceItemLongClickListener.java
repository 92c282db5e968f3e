/*
 * Long-pressing an experience row opens the delete dialog for it; the fragment attaches this only
 * for a logged-in user.
 */
package com.ralnoren.drthyroid.fragment;

import android.view.View;
import android.widget.AdapterView;

class ExperienceItemLongClickListener
        implements AdapterView.OnItemLongClickListener {
    ExperienceItemLongClickListener(MessageExperienceFragment fragment) {
        this.fragment = fragment;
    }

    public boolean onItemLongClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // Position minus one is the experiences index, so position 1 targets index 0; returning
        // true consumes the press.
        fragment.showDeleteDialog(paramInt - 1);
        return true;
    }

    final MessageExperienceFragment fragment;
}
