/*
 * A class with a public constructor and a static no-argument share method.
 */
package com.ixvera.zhuangxiugong.utils;

public class ShareUtils {
    public ShareUtils() {
    }

    public static void share() {
    }


}
