/*
 * Checks that the feedback text is not empty before asking the activity to submit it, and
 * otherwise shows a warning toast.
 */
package com.ralnoren.drthyroid.activity;

import android.view.View;

import com.ralnoren.drthyroid.R;

import org.json.JSONException;

// 提交意见和建议
class FeedBackSubmitListener implements android.view.View.OnClickListener {
    final FeedBackActivity activity;

    FeedBackSubmitListener(final FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

            // The check does not trim, so text made only of spaces counts as non-empty and is
            // submitted.
            if (!activity.contentInput.getText().toString().isEmpty()) {
                try {
                    activity.submitComment();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                activity.showToast(activity.getString(R.string.feedback_content_not_empty));
            }
        }
}
