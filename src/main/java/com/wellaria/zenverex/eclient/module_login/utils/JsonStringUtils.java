/*
 * Reads one field of a Gson JsonObject as a string and returns the caller's default instead of
 * throwing. The checks run in order: a null object or an absent field, then a JSON null, then a
 * non-primitive (object or array) each return the default. Otherwise the primitive's string form
 * is returned, so the number 12 yields "12" and true yields "true".
 */
package com.wellaria.zenverex.eclient.module_login.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.log.HllLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class JsonStringUtils {

    public static String getStringOrDefault(JsonObject jsonObject, String fieldName, String defaultValue) {
        AppMethodBeat.i(50605041);
        if (jsonObject == null || !jsonObject.has(fieldName)) {
            AppMethodBeat.o(50605041);
            return defaultValue;
        }
        JsonElement element = jsonObject.get(fieldName);
        if (element == null || element.isJsonNull()) {
            AppMethodBeat.o(50605041);
            return defaultValue;
        }
        // 非基本类型时返回默认值
        if (!element.isJsonPrimitive()) {
            AppMethodBeat.o(50605041);
            return defaultValue;
        }
        try {
            String asString = element.getAsString();
            AppMethodBeat.o(50605041);
            return asString;
        } catch (Exception e) {
            HllLog.e("字段转换失败: " + fieldName,e.getMessage());
            AppMethodBeat.o(50605041);
            return defaultValue;
        }
    }
}
