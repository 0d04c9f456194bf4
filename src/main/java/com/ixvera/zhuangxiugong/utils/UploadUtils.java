/*
 * Turns a list of local file paths into multipart parts for an OkHttp upload, one part per path,
 * in list order.
 */
package com.ixvera.zhuangxiugong.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadUtils {

    /**
     * 每个本地文件一段 "file[]" 表单
     */
    public static List<MultipartBody.Part> getUploadParams(List<String> paths) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : paths) {
            File file = new File(path);
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            parts.add(MultipartBody.Part.createFormData("file[]", file.getName(), body));
        }
        return parts;
    }
}
