package com.wp.apmCommon.utils;

import com.ellenia.wp.foundation.Foundation;

import java.lang.reflect.Type;

/**
 * Routes JSON conversion through Foundation's shared Gson instance.
 */
public class JsonUtil {

    /**
     * Uses the given Type so that generic collections serialize with their element types.
     */
    public static String toJsonWithType(Object object, Type type) {
        return Foundation.getWPFGson().toJson(object,type);
    }

    //Json 对象化
    public static <T> T fromJson4(String json, Class<T> clazz) {
        return Foundation.getWPFGson().fromJson(json, clazz);
    }

    //将对象转为json
    public static String toJson3(Object instance) {
        return Foundation.getWPFGson().toJson(instance);
    }
}
