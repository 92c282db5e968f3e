/*
 * Click handler for a row's check view: when tapped it opens the experience screen for the row's
 * linked experience, passing that experience's id together with the message author's name and uid.
 */
package com.ralnoren.drthyroid.adapter;

import android.view.View;

import com.ralnoren.drthyroid.activity.AtPersonExperienceActivity;
import com.ralnoren.drthyroid.model.MessageExperienceModel;

class AtPersonClickListener implements View.OnClickListener {

    final AtPersonExperienceAdapter adapter;
    final MessageExperienceModel model;

    AtPersonClickListener(AtPersonExperienceAdapter adapter, MessageExperienceModel model){
        this.adapter = adapter;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        AtPersonExperienceActivity.start(adapter.context, model.getExperienceModel().getId(), model.getName(), model.getUid());
    }
}
