/*
 * Checks phone numbers and email addresses against fixed patterns after trimming the input; null
 * always counts as invalid.
 */
package com.ixvera.commoncore.utils;

import java.util.regex.Pattern;

public class InputCheckUtil {
    /**
     * The second digit must be 3 to 9, so a number starting 12 fails even when it has 11 digits.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * 大陆手机号: 1 开头共 11 位
     */
    public static boolean checkPhoneNum(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
