/*
 * Exposes the JSON helpers of BaseGsonInterface through one lazily created shared instance and
 * forwards each call unchanged to the BaseGson instance captured when that instance was built.
 * Each method first checks the captured reference. If it is null, the method returns a fixed
 * default instead: null for parsed objects and lists, false or 0 for primitives, an empty string
 * for strings, and JsonNull.INSTANCE for trees.
 */
package com.ellenia.wp.foundation.basic.util;

import androidx.annotation.NonNull;

import com.ellenia.wp.base.common.BaseGson;
import com.ellenia.wp.base.common.BaseGsonInterface;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class WPFGson implements BaseGsonInterface {

    /**
     * Read once in the constructor and never reassigned, so a null here makes every method return
     * its default for the life of the process.
     */
    private final BaseGson baseGson;

    private WPFGson(){
        baseGson = BaseGson.getInstance();
    }

    public static WPFGson getInstance() {
        return WPFGsonHolder.wpfGson;
    }

    /**
     * The JVM initialises this holder on the first getInstance call, which gives lazy, one-time
     * construction without explicit locking.
     */
    public static final class WPFGsonHolder {
        static final WPFGson wpfGson = new WPFGson();

        private WPFGsonHolder() {
        }
    }

    @Override
    public <T> ArrayList<T> fromJsonToArrayList(@NonNull String json, @NonNull Class<T> clazz) {
        // A null result here comes either from the missing delegate or from the delegate itself.
        if(baseGson == null) {
            return null;
        }
        return baseGson.fromJsonToArrayList(json, clazz);
    }

    @Override
    public boolean optBoolean(@NonNull JsonObject jsonObject, @NonNull String key) {
        if(baseGson == null) {
            return false;
        }
        return baseGson.optBoolean(jsonObject, key);
    }

    @Override
    public double optDouble(@NonNull JsonObject jsonObject, @NonNull String key) {
        if(baseGson == null) {
            return 0D;
        }
        return baseGson.optDouble(jsonObject, key);
    }

    @Override
    public int optInt(@NonNull JsonObject jsonObject, @NonNull String key) {
        if(baseGson == null) {
            return 0;
        }
        return baseGson.optInt(jsonObject, key);
    }

    /**
     * Takes a raw Class, so the compiler does not check the element type T against clazz.
     */
    @Override
    public <T> List<T> optList(@NonNull JsonArray jsonArray, @NonNull Class clazz) {
        if(baseGson == null) {
            return null;
        }
        return baseGson.optList(jsonArray, clazz);
    }

    @Override
    public long optLong(@NonNull JsonObject jsonObject, @NonNull String key) {
        if(baseGson == null) {
            return 0;
        }
        return baseGson.optLong(jsonObject, key);
    }

    @Override
    public String optString(@NonNull JsonObject jsonObject, @NonNull String key) {
        if(baseGson == null) {
            return "";
        }
        return baseGson.optString(jsonObject, key);
    }

    @Override
    public <T> T fromJson(@NonNull JsonElement element, @NonNull Type type) {
        // Both fromJson overloads that take a JsonElement skip string parsing and hand the tree
        // straight to the delegate.
        if(baseGson == null) {
            return null;
        }
        return baseGson.fromJson(element, type);
    }

    @Override
    public <T> T fromJson(@NonNull JsonElement element, @NonNull Class<T> clazz) {
        if(baseGson == null) {
            return null;
        }
        return baseGson.fromJson(element,clazz);
    }

    @Override
    public <T> T fromJson(@NonNull String json, @NonNull Class<T> clazz) {
        if(baseGson == null) {
            return null;
        }
        return baseGson.fromJson(json, clazz);
    }

    @Override
    public <T> T fromJson(@NonNull String json, @NonNull Type type) {
        if(baseGson == null) {
            return null;
        }
        return baseGson.fromJson(json, type);
    }

    @Override
    public String toJson(@NonNull Object object) {
        if(baseGson == null) {
            return "";
        }
        return baseGson.toJson(object);
    }

    @Override
    public String toJson(@NonNull Object object, @NonNull Type type) {
        if(baseGson == null) {
            return "";
        }
        return baseGson.toJson(object, type);
    }

    @Override
    public JsonElement toJsonTree(@NonNull Object object) {
        if(baseGson == null) {
            // Returns JsonNull.INSTANCE rather than null, so callers can treat the result as a
            // JsonElement without a null check.
            return JsonNull.INSTANCE;
        }
        return baseGson.toJsonTree(object);
    }
}
