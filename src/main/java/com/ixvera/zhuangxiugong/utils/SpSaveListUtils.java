/*
 * Saves and reads typed lists as JSON strings in a private SharedPreferences file named by the
 * prefix, using Gson for both directions; the editor is created once in the constructor and reused
 * by every write.
 */
package com.ixvera.zhuangxiugong.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class SpSaveListUtils {
    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public SpSaveListUtils(Context context, String prefix) {
        preferences = context.getSharedPreferences(prefix, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public <T> void setDataList(String tag, List<T> datalist) {
        // A null or empty list is ignored, so whatever was stored under the tag before stays in
        // place.
        if (null == datalist || datalist.size() <= 0)
            return;

        Gson gson = new Gson();
        String strJson = gson.toJson(datalist);
        // clear() removes every key in this preference file before the put, so after a write the
        // file holds only this tag.
        editor.clear();
        editor.putString(tag, strJson);
        editor.commit();
    }
    /**
     * Returns an empty list when the tag was never stored. clazz is the class of the stored
     * elements, which the generic type alone cannot name.
     */
    public <T> List<T> getDataList(String tag, Class<T> clazz) {
        List<T> datalist=new ArrayList<T>();
        String strJson = preferences.getString(tag, null);
        if (null == strJson || strJson.isEmpty()) {
            return datalist;
        }
        Gson gson = new Gson();
        datalist = gson
                .fromJson(strJson, TypeToken.getParameterized(List.class, clazz).getType());
        return datalist;
    }
    /**
     * 重置数据
     *
     * @param tag
     */
    public void clearList(String tag) {
        editor.clear();
        // An empty string under the tag reads back through getDataList as an empty list, like a
        // tag that was never stored; clear() also drops all other keys in the file.
        editor.putString(tag,"");
        editor.commit();
    }
}
