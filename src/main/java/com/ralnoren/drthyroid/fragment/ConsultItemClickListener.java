/*
 * Opens the chat screen for a tapped consult row, passing its id and true to
 * ConsultChatActivity.start.
 */
package com.ralnoren.drthyroid.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.ralnoren.drthyroid.activity.ConsultChatActivity;
import com.ralnoren.drthyroid.model.ConsultModel;

class ConsultItemClickListener
        implements AdapterView.OnItemClickListener {
    ConsultItemClickListener(MessageConsultFragment paramMessageConsultFragment) {
        fragment = paramMessageConsultFragment;
    }

    public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
        // The list position is one ahead of the consults index, so position 1 opens the consult at
        // index 0.
        ConsultChatActivity.start(fragment.getActivity(), ((ConsultModel) fragment.consults.get(paramInt - 1)).getId(), true);
    }

    final MessageConsultFragment fragment;
}
