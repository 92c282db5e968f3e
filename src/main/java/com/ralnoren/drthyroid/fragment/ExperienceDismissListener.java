/*
 * Cancel button handler for the experience delete dialog; it only dismisses the fragment's dialog
 * and sends no request.
 */
package com.ralnoren.drthyroid.fragment;

import android.view.View;

class ExperienceDismissListener
        implements View.OnClickListener {
    ExperienceDismissListener(MessageExperienceFragment paramMessageExperienceFragment) {
        fragment = paramMessageExperienceFragment;
    }

    public void onClick(View paramView) {
        fragment.dialog.dismiss();
    }

    final MessageExperienceFragment fragment;
}
