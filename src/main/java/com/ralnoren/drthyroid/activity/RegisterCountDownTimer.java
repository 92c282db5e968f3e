/*
 * Drives the registration code button's countdown. Each tick relabels sendCodeButton with the
 * whole seconds left followed by a hint string, and keeps the button disabled. On finish the
 * get-code label is restored and the button is re-enabled. The constructor also enables the
 * button, so it starts usable until the first tick.
 */
package com.ralnoren.drthyroid.activity;

import android.os.CountDownTimer;

import com.ralnoren.drthyroid.R;

/**
 * 页面自动倒计数方式
 */

class RegisterCountDownTimer extends CountDownTimer {

    final RegisterActivity activity;

    /**
     * @param millisInFuture  倒数总数
     * @param countDownInterval  倒数时间
     */
    public RegisterCountDownTimer(RegisterActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.activity.sendCodeButton.setEnabled(true);
    }

    @Override
    public void onFinish() {
        this.activity.sendCodeButton.setText(this.activity.getString(R.string.get_code));
        this.activity.sendCodeButton.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates the seconds: 59500 ms left shows as 59.
        this.activity.sendCodeButton.setText(millisUntilFinished / 1000L + this.activity.getString(R.string.forget_password_hint));
        this.activity.sendCodeButton.setEnabled(false);
    }
}
