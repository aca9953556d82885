package com.wellaria.zenverex.common.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The Gson helpers under the name some screens import: EGsonUtil's, plus a Gson that leaves HTML as is. */
public class GsonUtil extends EGsonUtil {

    private static final Gson DISABLE_HTML_ESCAPING_GSON = new GsonBuilder().disableHtmlEscaping().create();

    public static Gson getDisableHtmlEscapingGson() {
        return DISABLE_HTML_ESCAPING_GSON;
    }
}
