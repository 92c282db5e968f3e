/*
 * Delete button handler in the consult delete dialog: it dismisses the dialog, then asks the
 * fragment to delete the consult at the position captured when the dialog was built, printing any
 * JSONException.
 */
package com.ralnoren.drthyroid.fragment;

import android.view.View;

import org.json.JSONException;

class ConsultDeleteConfirmListener
        implements View.OnClickListener {
    ConsultDeleteConfirmListener(MessageConsultFragment paramMessageConsultFragment, int paramInt) {
        fragment = paramMessageConsultFragment;
        position = paramInt;
    }

    public void onClick(View paramView) {
        fragment.dialog.dismiss();
        try {
            fragment.deleteConsult(position);
            return;
        } catch (JSONException localJSONException) {
            localJSONException.printStackTrace();
        }
    }

    final MessageConsultFragment fragment;
    final int position;
}
