/*
 * Opens the consult chat for a tapped row of MyConsultActivity's list. It passes the row's consult
 * id, and true, to ConsultChatActivity.start.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.widget.AdapterView;

import com.ralnoren.drthyroid.model.MyConsultModel;

class MyConsultItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final MyConsultActivity activity;

    MyConsultItemClickListener(MyConsultActivity myconsultactivity) {
        activity = myconsultactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // The list position is one ahead of items: position 1 opens items.get(0), and position 2
        // opens items.get(1).
        ConsultChatActivity.start(activity.context, ((MyConsultModel)activity.items.get(i - 1)).getId(), true);
    }
}
