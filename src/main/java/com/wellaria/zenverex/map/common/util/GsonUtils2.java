/*
 * Wraps one lazily built default Gson instance for JSON conversion and turns failures into
 * fallback values instead of exceptions. The fromJson, fromJsonType and toJson names only forward
 * to the numbered methods, so the behavior lives in fromJson3, fromJson2 and toJson2.
 */
package com.wellaria.zenverex.map.common.util;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Type;

public class GsonUtils2 {

    public static Gson gson;

    /**
     * Synchronized so concurrent first calls do not each build an instance; later calls return the
     * same object.
     */
    public static synchronized Gson getGson() {
        AppMethodBeat.i(4785318);
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        Gson gson1 = gson;
        AppMethodBeat.o(4785318);
        return gson1;
    }


    /**
     * Returns null when the JSON is malformed or does not match the type; exceptions other than
     * JsonSyntaxException still propagate.
     */
    public static <T> T fromJson3(String json, Class<T> type) {
        AppMethodBeat.i(4476424);
        try {
            T result = getGson().fromJson(json, type);
            AppMethodBeat.o(4476424);
            return result;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            AppMethodBeat.o(4476424);
            return null;
        }
    }

    public static <T> T fromJson2(String json, @NonNull Type typeOfT) {
        AppMethodBeat.i(799519491);
        try {
            T result = getGson().fromJson(json, typeOfT);
            AppMethodBeat.o(799519491);
            return result;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            AppMethodBeat.o(799519491);
            return null;
        }
    }


    /**
     * Unlike the parsers this catches every Exception and returns "" on failure; Gson serializes a
     * null src as "null".
     */
    public static String toJson2(Object src) {
        AppMethodBeat.i(4800807);
        String jsonStr = "";
        try {
            jsonStr = getGson().toJson(src);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4800807);
        return jsonStr;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return fromJson3(json, type);
    }

    public static <T> T fromJson(String json, @NonNull Type typeOfT) {
        return fromJson2(json, typeOfT);
    }

    public static <T> T fromJsonType(String json, @NonNull Type typeOfT) {
        return fromJson2(json, typeOfT);
    }

    public static String toJson(Object src) {
        return toJson2(src);
    }
}
