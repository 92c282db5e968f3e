package com.ralnoren.drthyroid.activity;

import android.os.CountDownTimer;

import com.ralnoren.drthyroid.R;

/**
 * 页面自动倒计数方式
 */

class RegisterCountDownTimer extends CountDownTimer {

    final RegisterActivity activity;

    /**
     * @param i  millisInFuture，倒数总数
     * @param j  countDownInterval|倒数时间
     */
    public RegisterCountDownTimer(RegisterActivity paramRegisterActivity, long i, long j) {
        super(i, j);
        this.activity = paramRegisterActivity;
        // Enabled at construction; onTick disables it while counting.
        this.activity.sendCodeButton.setEnabled(true);
    }

    @Override
    public void onFinish() {
        this.activity.sendCodeButton.setText(this.activity.getString(R.string.get_code));
        this.activity.sendCodeButton.setEnabled(true);
    }

    @Override
    public void onTick(long paramLong) {
        // Remaining seconds, truncated: 59999 ms shows 59 before the suffix string.
        this.activity.sendCodeButton.setText(paramLong / 1000L + this.activity.getString(R.string.forget_password_hint));
        this.activity.sendCodeButton.setEnabled(false);
    }
}
