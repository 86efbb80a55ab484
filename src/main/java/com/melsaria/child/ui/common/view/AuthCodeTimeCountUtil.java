/*
 * Countdown timer that locks a verification-code TextView and shows the seconds left on it at each
 * tick. With clickAgain true (the default) the label carries a retry prefix and the view is
 * re-enabled when time runs out. With false it shows only the number and ends disabled with empty
 * text.
 */
package com.melsaria.child.ui.common.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 倒计时操作类
 */

public class AuthCodeTimeCountUtil extends CountDownTimer {

    private android.app.Activity mActivity;
    private TextView btnAuthCode;
    private boolean clickAgain = true; // 是否能够再次点击

    public AuthCodeTimeCountUtil(Activity mActivity, long millisInFuture,
                                 long countDownInterval, TextView btnAuthCode) {
        super(millisInFuture, countDownInterval);
        this.mActivity = mActivity;
        this.btnAuthCode = btnAuthCode;
    }

    public AuthCodeTimeCountUtil(Activity mActivity, long millisInFuture,
                                 long countDownInterval, TextView btnAuthCode, boolean clickAgain) {
        super(millisInFuture, countDownInterval);
        this.mActivity = mActivity;
        this.btnAuthCode = btnAuthCode;
        this.clickAgain = clickAgain;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Disabled on every tick, so it stays locked even if something else re-enables it during
        // the count.
        btnAuthCode.setClickable(false);
        btnAuthCode.setEnabled(false);
        // Seconds are truncated; e.g. 59999 ms left shows 59.
        if (clickAgain)
            btnAuthCode.setText("重新获取" + "(" + (millisUntilFinished / 1000) + ")");
        else
            btnAuthCode.setText("(" + (millisUntilFinished / 1000) + ")");
    }

    @SuppressLint("NewApi")
    @Override
    public void onFinish() {
        if (clickAgain) {
            btnAuthCode.setText("重新获取");
            btnAuthCode.setClickable(true);
            btnAuthCode.setEnabled(true);
        } else
            btnAuthCode.setText("");
    }
}
