/*
 * Drives a verification-code button through one countdown: each one-second tick disables it and
 * puts the whole seconds left before the resend text, and the finish re-enables it with the
 * get-code text.
 */
package com.ixvera.zhuangxiugong.utils;

import android.os.CountDownTimer;

import com.ixvera.zhuangxiugong.R;
import com.ixvera.zhuangxiugong.widget.VerifyCodeButton;

/**
 * 验证码重发倒计时: 60 秒内按钮不可点并显示剩余秒数
 */
public class TimerUtil {
    private final VerifyCodeButton button;

    public TimerUtil(VerifyCodeButton button) {
        this.button = button;
    }

    public void timers() {
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setClickable(false);
                // Integer division drops the fraction, so 42700 ms left shows 42.
                button.setText(millisUntilFinished / 1000
                        + button.getResources().getString(R.string.resend_verification_code));
            }

            @Override
            public void onFinish() {
                button.setClickable(true);
                button.setText(button.getResources().getString(R.string.get_verification_code));
            }
        }.start();
    }
}
