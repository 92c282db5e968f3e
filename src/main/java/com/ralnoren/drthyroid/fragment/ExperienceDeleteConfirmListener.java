/*
 * Delete button handler in the experience delete dialog: it dismisses the dialog, then asks the
 * fragment to delete the experience at the position captured when the dialog was built, printing
 * any JSONException.
 */
package com.ralnoren.drthyroid.fragment;

import android.view.View;

import org.json.JSONException;

class ExperienceDeleteConfirmListener
        implements View.OnClickListener {
    ExperienceDeleteConfirmListener(MessageExperienceFragment paramMessageExperienceFragment, int paramInt) {
        fragment = paramMessageExperienceFragment;
        position = paramInt;
    }

    public void onClick(View paramView) {
        fragment.dialog.dismiss();
        try {
            fragment.deleteExperience(position);
            return;
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    final MessageExperienceFragment fragment;
    final int position;
}
