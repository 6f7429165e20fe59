/*
 * Parses JSON into the given class through one shared Gson; null JSON gives null.
 */
package com.obvalor.base_library.utils;

import com.google.gson.Gson;

public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
