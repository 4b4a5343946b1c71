package com.valriro.sharefile.core.utils;

import com.google.gson.Gson;
import com.valriro.sharefile.core.entity.FileInfo;

/**
 * Converts between JSON and objects with a new Gson on each call; toObject accepts only FileInfo
 * subtypes.
 */
public class JsonUtils
{
    public static <T extends FileInfo> T toObject(Class<T> klass, String json) {
        return new Gson().fromJson(json, klass);
    }

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }
}
