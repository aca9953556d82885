package com.wellaria.zenverex.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

/**
 * The app's shared Gson instances and JSON helpers.
 */
public class EGsonUtil {
    private static final Gson EMPTY_GSON = new Gson();
    private static final Gson GSON = new Gson();

    protected EGsonUtil() {
    }

    /** A Gson with no custom settings. */
    public static Gson getEmptyGson() {
        return EMPTY_GSON;
    }

    public static Gson getGson() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static String toJson(Object src, Type type) {
        return GSON.toJson(src, type);
    }

    /**
     * The object as a JsonObject, or null when it doesn't serialize to one.
     */
    public static JsonObject objectToJsonObject(Object src) {
        if (src == null) {
            return null;
        }
        JsonElement element = GSON.toJsonTree(src);
        return element.isJsonObject() ? element.getAsJsonObject() : null;
    }
}
