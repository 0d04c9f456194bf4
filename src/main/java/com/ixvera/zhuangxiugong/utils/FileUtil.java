/*
 * Writes a bitmap as a JPEG at quality 90 into a subfolder of the app cache directory, named by
 * the current time in milliseconds. Returns the absolute path, or an empty string on any failure.
 */
package com.ixvera.zhuangxiugong.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * 把图片存成 jpg (缓存目录下的 dirName 目录), 返回文件路径; 失败时为 ""
     */
    public static String saveBitmap(Context context, String dirName, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File dir = new File(context.getCacheDir(), dirName);
        // Creates the folder and any missing parents; if that fails the method returns empty.
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
