/*
 * Reads this app's version code and version name from its own PackageInfo, falling back to 0 and
 * an empty string when the lookup fails.
 */
package com.ixvera.commoncore.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtils {

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVerName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A null versionName also yields the empty string.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Flags 0 requests only the basic PackageInfo; NameNotFoundException becomes null, which both
     * callers map to their defaults.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
