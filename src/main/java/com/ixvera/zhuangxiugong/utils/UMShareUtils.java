/*
 * Declares a class with no members.
 */
package com.ixvera.zhuangxiugong.utils;

public class UMShareUtils {
}
