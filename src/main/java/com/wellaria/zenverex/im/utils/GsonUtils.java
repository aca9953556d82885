/*
 * Forwards to one static Gson instance for serialising and parsing, and checks whether a string
 * parses as a JSON object.
 */
package com.wellaria.zenverex.im.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * JSON to and from objects with one shared Gson; a malformed text throws as Gson does.
 */
public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static String toJson(Object object, Type typeOfSrc) {
        return GSON.toJson(object, typeOfSrc);
    }

    public static <T> T fromJson(JsonElement json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Take a Type rather than a Class for generic targets such as a list of beans, whose element
     * type a Class would lose.
     */
    public static <T> T fromJson(JsonElement json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    /**
     * Whether the text parses as one JSON object.
     */
    public static boolean isJsonObject(String json) {
        // null is rejected here before parsing, so it counts as not an object.
        if (json == null) {
            return false;
        }
        try {
            // Well-formed JSON that is not an object, such as "[1]" or "3", returns false.
            return JsonParser.parseString(json).isJsonObject();
        } catch (RuntimeException e) {
            // A malformed text makes the parser throw a RuntimeException subclass, which is turned
            // into false.
            return false;
        }
    }
}
