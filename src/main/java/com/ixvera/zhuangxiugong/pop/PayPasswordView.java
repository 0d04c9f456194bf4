/*
 * Builds, in code, a vertical layout holding a numeric password field capped at six digits, with a
 * cancel text below it. A watcher calls passwordFull with the whole text each time the field
 * reaches exactly six characters, and the cancel text calls dimissView. Both go to the one
 * listener, which is read at event time and may be null.
 */
package com.ixvera.zhuangxiugong.pop;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.zhuangxiugong.R;

/**
 * 支付密码输入: 输满6位交给 passwordFull, 点取消交给 dimissView
 */
public class PayPasswordView extends LinearLayout {
    private PasswordFullListener listener;

    public PayPasswordView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Converts 20dp to pixels by truncation, e.g. density 2.75 gives 55 px on each side.
        int pad = (int) (20 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        EditText etPassword = new EditText(context);
        etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // LengthFilter drops input past six characters, so 6 is the largest length the watcher can
        // see.
        etPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting a digit and typing it again fires passwordFull a second time.
                if (s.length() == 6 && listener != null) {
                    listener.passwordFull(s.toString());
                }
            }
        });
        TextView tvCancel = new TextView(context);
        tvCancel.setText(R.string.cancel);
        tvCancel.setOnClickListener(v -> {
            if (listener != null) listener.dimissView();
        });
        addView(etPassword);
        addView(tvCancel);
    }

    public void setPasswordFullListener(PasswordFullListener listener) {
        this.listener = listener;
    }

    public interface PasswordFullListener {
        void passwordFull(String password);

        void dimissView();
    }
}
