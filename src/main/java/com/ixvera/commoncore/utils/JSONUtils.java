/*
 * Gson helpers that read one field of a JSON object as text, and turn JSON text into a bean or a
 * list of beans using one shared Gson.
 */
package com.ixvera.commoncore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class JSONUtils {
    private static final Gson GSON = new Gson();

    /**
     * 取 json 对象里 key 对应的值: 字符串和数字给出其文字, 对象和数组给出 json 文本, 没有则为 null
     */
    public static String getNoteJson(String json, String key) {
        // Throws when json is not an object, because getAsJsonObject rejects arrays and
        // primitives.
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) {
            return null;
        }
        // For {"a":1,"b":{"c":2}}, key a gives 1 and key b gives {"c":2}; a boolean comes back as
        // the text true or false.
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    public static <T> List<T> jsonString2Beans(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // The text must be a JSON array; each element becomes one bean of clazz, and array order
        // is kept.
        JsonArray array = JsonParser.parseString(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }

    public static <T> T jsonString2Bean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
