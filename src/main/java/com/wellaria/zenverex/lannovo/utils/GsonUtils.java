/*
 * Converts objects to and from JSON with Gson instances kept per thread, one compact and one
 * pretty-printed.
 */
package com.wellaria.zenverex.lannovo.utils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

public class GsonUtils {

    // 使用ThreadLocal保证线程安全
    private static final ThreadLocal<Gson> local = new ThreadLocal<Gson>() {
        @NonNull
        @Override
        public Gson initialValue() {
            return createGson();
        }

        @NonNull
        private Gson createGson() {
            return new Gson();
        }
    };

    // 提供格式化输出版本
    private static final ThreadLocal<Gson> prettyLocal = new ThreadLocal<Gson>() {
        @NonNull
        @Override
        public Gson initialValue() {
            return createPrettyGson();
        }

        @NonNull
        private Gson createPrettyGson() {
            // Pretty printing adds newlines and indentation, which makes the output longer than
            // toJson() output for the same object.
            return new GsonBuilder().setPrettyPrinting().create();
        }
    };

    /**
     * 静默模式：解析出错返回null
     */
    public static <T> T fromJson(String json, Class<T> classOfT) {
        try {
            // Only JsonSyntaxException becomes null; other Gson exceptions still propagate. A null
            // or empty input also yields null, so callers must null-check either way.
            return local.get().fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * 转换对象为JSON字符串（压缩格式）
     */
    public static <T> String toJson(T object) {
        return local.get().toJson(object);
    }

    /**
     * 转换对象为JSON字符串（美化格式）
     */
    public static <T> String toJsonPretty(T object) {
        return prettyLocal.get().toJson(object);
    }
}
