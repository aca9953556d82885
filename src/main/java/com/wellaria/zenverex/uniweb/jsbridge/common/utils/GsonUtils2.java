/*
 * Converts between JSON and objects with one shared Gson, taken from UniWebGlobalConfig when it
 * supplies one and otherwise built here. Both helpers catch failures and print the stack trace.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.wellaria.zenverex.uniweb.jsbridge.common.config.UniWebGlobalConfig;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class GsonUtils2 {
    public static Gson gson;

    static {
        AppMethodBeat.i(4442431);
        if (UniWebGlobalConfig.INSTANCE.gson() != null) {
            gson = UniWebGlobalConfig.INSTANCE.gson();
        } else {
            // The fallback writes null fields as JSON null and serializes maps with complex keys
            // as arrays of key-value pairs.
            gson = new GsonBuilder().serializeNulls().enableComplexMapKeySerialization().create();
        }
        AppMethodBeat.o(4442431);
    }

    public static <T> T fromJson(String json, Class<T> t) {
        AppMethodBeat.i(1097102666);
        T mT = null;
        // Null or empty input and parse errors all yield null.
        if (!TextUtils.isEmpty(json)) {
            try {
                mT = gson.fromJson(json, t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(1097102666);
        return mT;
    }


    public static String toJson(Object o) {
        AppMethodBeat.i(4799535);
        if (o == null) {
            AppMethodBeat.o(4799535);
            // Null input and serialization errors both yield an empty string, not "null".
            return "";
        }
        String jsonString = "";
        try {
            jsonString = gson.toJson(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4799535);
        return jsonString;
    }

}
