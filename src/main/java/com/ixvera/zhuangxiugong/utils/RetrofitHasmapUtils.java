/*
 * Builds the request header map for multipart form posts, putting the content type and the token
 * from MyApplication's preference provider into one shared static map. Each call refills and
 * returns that same instance.
 */
package com.ixvera.zhuangxiugong.utils;

import com.ixvera.zhuangxiugong.MyApplication;

import java.util.HashMap;

public class RetrofitHasmapUtils {
  private static RetrofitHasmapUtils retrofitHasmapUtils;
  private static HashMap<String, String> headeMap = new HashMap<>();
  private HashMap<String,String> map;

  private RetrofitHasmapUtils(){
  }

  public static HashMap getHeadeMap() {
    headeMap.put("Content-Type", "multipart/form-data");
    headeMap.put("token",MyApplication.mPreferenceProvider.getToken());
    return headeMap;
  }

}
