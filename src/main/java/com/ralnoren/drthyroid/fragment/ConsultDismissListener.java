/*
 * Cancel button handler for the consult delete dialog; it only dismisses the fragment's dialog, so
 * no request is sent.
 */
package com.ralnoren.drthyroid.fragment;

import android.view.View;

class ConsultDismissListener
        implements View.OnClickListener {
    ConsultDismissListener(MessageConsultFragment paramMessageConsultFragment) {
        fragment = paramMessageConsultFragment;
    }

    public void onClick(View paramView) {
        fragment.dialog.dismiss();
    }

    final MessageConsultFragment fragment;
}
