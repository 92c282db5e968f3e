/*
 * Drives the countdown shown on the verification-code button. Each tick writes the seconds left
 * followed by a suffix string and keeps the button disabled, and onFinish restores the original
 * label and enables the button.
 */
package com.ralnoren.drthyroid.activity;

import android.os.CountDownTimer;

import com.ralnoren.drthyroid.R;

class ForgetPasswordCountDownTimer extends CountDownTimer {
        final ForgetPasswordActivity activity;

        public ForgetPasswordCountDownTimer(ForgetPasswordActivity activity, long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            this.activity = activity;
            activity.sendCodeButton.setEnabled(true);
        }

        @Override
        public void onFinish() {
            activity.sendCodeButton.setText(activity.getString(R.string.forget_password_request_verification_code));
            activity.sendCodeButton.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 59500 ms left shows 59.
            activity.sendCodeButton.setText(millisUntilFinished / 1000 + activity.getString(R.string.forget_password_count_down));
            activity.sendCodeButton.setEnabled(false);
        }
}
