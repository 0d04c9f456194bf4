/*
 * A plain AppCompatTextView subclass with no behaviour of its own, giving layouts a distinct type
 * to declare.
 */
package com.ixvera.zhuangxiugong.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮, 倒计时由 TimerUtil 驱动
 */
public class VerifyCodeButton extends AppCompatTextView {

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
