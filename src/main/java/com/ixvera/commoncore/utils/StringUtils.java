/*
 * Treats null and whitespace-only text as empty: getDefaultString("  ", "x") gives "x".
 */
package com.ixvera.commoncore.utils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * 为空时给出默认值
     */
    public static String getDefaultString(String str, String defaultStr) {
        return isEmpty(str) ? defaultStr : str;
    }
}
