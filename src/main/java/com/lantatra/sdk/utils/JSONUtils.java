/*
 * Holds one shared Gson instance for converting objects to and from JSON. getGson builds it
 * through buildGson on first use and caches it in the volatile field, so every helper here uses
 * the same configuration. fromJsonOrNull and toJsonOrEmpty report any exception to
 * PaladinDevMonitor and return null or an empty string. toJsonOrThrow lets exceptions reach the
 * caller.
 */
package com.lantatra.sdk.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.lantatra.sdk.monitor.PaladinDevMonitor;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Type;

public final class JSONUtils {

    /**
     * Null until getGson first fills it; later calls reuse the cached instance.
     */
    public static volatile Gson gsonInstance;

    /**
     * Returns null both when parsing throws and when Gson itself yields null, as for null input,
     * so callers cannot tell the two apart.
     */
    public static <T> T fromJsonOrNull(String json, Class<T> clazz) {
        AppMethodBeat.i(4805578);
        T result;
        try {
            result = getGson().fromJson(json, clazz);
        } catch (Exception e) {
            PaladinDevMonitor.INSTANCE.onThrowable(e);
            AppMethodBeat.o(4805578);
            return null;
        }
        AppMethodBeat.o(4805578);
        return result;
    }

    public static Gson getGson() {
        AppMethodBeat.i(4467935);
        if (gsonInstance == null) {
            gsonInstance = buildGson();
        }
        Gson gson = gsonInstance;
        AppMethodBeat.o(4467935);
        return gson;
    }

    public static Gson buildGson() {
        AppMethodBeat.i(4461244);
        // Whole-number doubles are written as longs (e.g. 3 instead of 3.0)
        Gson gson = new GsonBuilder().registerTypeAdapter(Double.class, new JsonSerializer<Double>() {
            @Override
            public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
                AppMethodBeat.i(4831124);
                // The Double is unboxed and compared with its truncated long value. For example,
                // 3.0 equals 3L and is written as 3, while 3.5 differs from 3 and stays 3.5. NaN
                // never equals its long value, so it takes the double path.
                if (src == src.longValue()) {
                    JsonPrimitive primitive = new JsonPrimitive(src.longValue());
                    AppMethodBeat.o(4831124);
                    return primitive;
                }
                JsonPrimitive primitive = new JsonPrimitive(src);
                AppMethodBeat.o(4831124);
                return primitive;
            }
        }).create();
        AppMethodBeat.o(4461244);
        return gson;
    }

    public static String toJsonOrEmpty(Object object) {
        AppMethodBeat.i(1051850405);
        String json;
        try {
            json = getGson().toJson(object);
        } catch (Exception e) {
            PaladinDevMonitor.INSTANCE.onThrowable(e);
            AppMethodBeat.o(1051850405);
            return "";
        }
        AppMethodBeat.o(1051850405);
        return json;
    }

    /**
     * Produces the same output as toJsonOrEmpty, but any exception propagates instead of being
     * reported to the monitor.
     */
    public static String toJsonOrThrow(Object object) throws Exception {
        AppMethodBeat.i(4633670);
        String json = getGson().toJson(object);
        AppMethodBeat.o(4633670);
        return json;
    }
}
