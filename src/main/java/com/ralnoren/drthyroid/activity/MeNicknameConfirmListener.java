/*
 * Confirms the nickname dialog. Empty input shows a toast and keeps the dialog open; otherwise the
 * dialog closes, the name goes to the activity as user-info field 5 and the on-screen nickname is
 * updated.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;
import android.widget.EditText;

import org.json.JSONException;

class MeNicknameConfirmListener implements android.view.View.OnClickListener {
        final MeActivity activity;

        MeNicknameConfirmListener(final MeActivity activity, final EditText nicknameEdit) {
            this.activity = activity;
            this.nicknameEdit = nicknameEdit;
        }

        final EditText nicknameEdit;

        @Override
        public void onClick(View v) {
            if (nicknameEdit.getText().toString().isEmpty())
                activity.showToast("昵称不能为空");
            else {
                activity.nicknameDialog.dismiss();
                try {
                    activity.onChooseGetUserInfo(5, nicknameEdit.getText()
                            .toString());
                    // The label changes as soon as onChooseGetUserInfo returns, and does not
                    // change at all if it throws.
                    activity.nicknameText.setText(nicknameEdit.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
}
