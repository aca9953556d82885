/*
 * Declares the JSON helper contract that BaseGson implements: lenient conversions between strings,
 * trees and objects, plus lookups of one field of a JsonObject by key. In BaseGson, conversions
 * log failures and return null, an empty string or JsonNull, while lookups return a default for an
 * empty or absent key.
 */
package com.ellenia.wp.base.common;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public interface BaseGsonInterface {
    /**
     * BaseGson returns false for an empty or absent key.
     */
    boolean optBoolean(@NonNull JsonObject jsonObject, @NonNull String key);

    double optDouble(@NonNull JsonObject jsonObject, @NonNull String key);

    int optInt(@NonNull JsonObject jsonObject, @NonNull String key);

    <T> List<T> optList(@NonNull JsonArray jsonArray, @NonNull Class clz);

    long optLong(@NonNull JsonObject jsonObject, @NonNull String key);

    String optString(@NonNull JsonObject jsonObject, @NonNull String key);

    /**
     * BaseGson returns an empty string on failure.
     */
    String toJson(@NonNull Object obj);

    JsonElement toJsonTree(@NonNull Object obj);

    <T> T fromJson(@NonNull JsonElement jsonElement, @NonNull Type typeOfT);

    String toJson(@NonNull Object src, @NonNull Type typeOfSrc);

    <T> T fromJson(@NonNull String json, @NonNull Class<T> classOfT);

    <T> T fromJson(@NonNull JsonElement jsonElement, @NonNull Class<T> classOfT);

    <T> T fromJson(@NonNull String json, @NonNull Type type);

    <T> ArrayList<T> fromJsonToArrayList(@NonNull String json, @NonNull Class<T> cls);
}
