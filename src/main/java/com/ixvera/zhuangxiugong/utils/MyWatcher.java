/*
 * Trims a number field after each edit, fixing at most one problem per call. Changing the Editable
 * here triggers afterTextChanged again, so the remaining checks run on that next call.
 */
package com.ixvera.zhuangxiugong.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 数字输入限制: 整数部分最多 integerDigits 位, 小数部分最多 decimalDigits 位 (0 表示不许小数)
 */
public class MyWatcher implements TextWatcher {
    private final int integerDigits;
    private final int decimalDigits;

    public MyWatcher(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        if (dot < 0) {
            if (text.length() > integerDigits) {
                s.delete(integerDigits, text.length());
            }
        } else if (decimalDigits == 0) {
            // With 0 decimals only the dot is removed, so 12.5 becomes 125.
            s.delete(dot, dot + 1);
        } else if (text.length() - dot - 1 > decimalDigits) {
            // With limits 3 and 2, 1234.567 first loses its last digit to give 1234.56; the next
            // call finds the dot at index 4 and removes index 3, giving 123.56.
            s.delete(dot + 1 + decimalDigits, text.length());
        } else if (dot > integerDigits) {
            s.delete(integerDigits, dot);
        }
    }
}
