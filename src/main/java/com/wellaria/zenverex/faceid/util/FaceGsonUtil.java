/*
 * Converts between JSON text and Java objects with Gson, wrapping each parse and serialize call so
 * that failures are logged under TAG instead of thrown. The parsers return null for null or empty
 * input and for any exception, and toJson returns an empty string for a null object or on failure,
 * so callers must check results rather than catch exceptions. The plain methods share one Gson
 * instance, while extraFromJson and fromJson2 build their own configured instance on every call.
 */
package com.wellaria.zenverex.faceid.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Gson转换类：
 * 1，服务端数据转成易处理的Model对象
 * 2，对象转换成json字符串
 * log:
 *      支持log
 */
public class FaceGsonUtil {

    private static final String TAG = "FaceGsonUtil";
    /**
     * Shared by fromJson and toJson; a Gson instance can be reused across calls and threads.
     */
    private static final Gson GSON = new Gson();

    public static <T> T extraFromJson(String json, Type type) {
        // Built on every call so that values typed Map<String, Object> are read through
        // FaceGsonDataTypeAdapter instead of Gson's default map handling; other types use the
        // default adapters.
        Gson mGson = new GsonBuilder().registerTypeAdapter(new TypeToken<Map<String, Object>>() {}.getType(), new FaceGsonDataTypeAdapter()).create();
        T t = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                t = mGson.fromJson(json, type);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        return t;
    }

    @SuppressLint("LogNotTimber")
    public static <T> T fromJson(String json, Class<T> classT) {
        T t = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                t = GSON.fromJson(json, classT);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        return t;
    }

    /**
     * 使用关闭 HTML 转义的 Gson 解析 json
     * @param json 待解析的json字符串
     * @param classT 类型
     * @param <T> 类型
     * @return  解析的对象
     */
    @SuppressLint("LogNotTimber")
    public static <T> T fromJson2(String json, Class<T> classT) {
        T t = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                t = new GsonBuilder().disableHtmlEscaping().create().fromJson(json, classT);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        return t;
    }

    /**
     * 对象转换为json字符串
     */
    public static String toJson(Object object) {
        String jsonValue = "";
        if (object != null) {
            try {
                jsonValue = GSON.toJson(object);
                return jsonValue;
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        return jsonValue;
    }
    public static <T> T fromJson(String json, Type type) {
        T t = null;
        if (!TextUtils.isEmpty(json)) {
            try {
                t = GSON.fromJson(json, type);
            } catch (Exception e) {
                Log.e(TAG, e.toString());
            }
        }
        return t;
    }
}
