// Part of the stand-in for the company's quick-face library (com.wellaria.zenverex.oblavex.face,
// not in this source tree and served by no registry): its JSON helper, handed on to Gson.
package com.wellaria.zenverex.oblavex.camera4.utils;

import com.google.gson.Gson;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    /** Parses json into the given class; text that is not valid JSON gives null. */
    public static <T> T fromJson(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
