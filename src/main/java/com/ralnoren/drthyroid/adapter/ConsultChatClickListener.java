/*
 * Click handler for the consult action in a row: it opens the chat screen for the bound
 * MyConsultModel's id with the adapter's context, always passing true as the flag.
 */
package com.ralnoren.drthyroid.adapter;

import android.view.View;

import com.ralnoren.drthyroid.activity.ConsultChatActivity;
import com.ralnoren.drthyroid.model.MyConsultModel;

class ConsultChatClickListener implements View.OnClickListener {

    final ConsultChatAdapter adapter;
    final MyConsultModel model;

    ConsultChatClickListener(ConsultChatAdapter adapter, MyConsultModel model){
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        ConsultChatActivity.start(adapter.context, model.getId(), true);
    }
}
