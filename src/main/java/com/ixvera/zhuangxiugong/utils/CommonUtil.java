/*
 * Small static helpers for the UI layer: a short toast, null-to-empty for URLs, a drawable sized
 * for compound-drawable use, phone masking, and a length limit with a live counter.
 */
package com.ixvera.zhuangxiugong.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

public class CommonUtil {

    public static void showToask(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static String getUrl(String url) {
        // Null becomes an empty string; any other value passes through unchanged.
        return url == null ? "" : url;
    }

    /**
     * 给 setCompoundDrawables 用的图标 (已设好大小)
     */
    public static Drawable changeBtnTop(Context context, @DrawableRes int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        // setCompoundDrawables draws using the drawable's bounds, so the intrinsic size is set
        // here first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * 11 位手机号中间四位打星: 138****1234
     */
    public static String phoneReplaceWithStar(String phone) {
        // Any length other than 11, such as 10 or 12 digits, comes back unchanged; null becomes
        // empty.
        if (phone == null || phone.length() != 11) {
            return phone == null ? "" : phone;
        }
        // For 13812345678 this keeps 138 and 5678 and yields 138****5678.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * 输入框限长 max, 并在 count 里显示 "已输入/max"
     */
    public static void editChange(Context context, EditText editText, TextView count, int max) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max)});
        // Shows the starting count before any edit, e.g. 0/200 for an empty field with max 200.
        count.setText(editText.length() + "/" + max);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The filter keeps the length at or below max, so the counter never passes
                // max/max.
                count.setText(s.length() + "/" + max);
            }
        });
    }
}
