/*
 * Wraps one preconfigured Gson instance in a process-wide singleton, reached through getInstance,
 * and offers parse, serialize and single-field lookup helpers on it. The fromJson, toJson and
 * toJsonTree methods catch any exception, log it under one tag, and return null, an empty string
 * or JsonNull instead of throwing. The nested adapters make parsing lenient: a non-array where a
 * List is expected becomes an empty list, an unreadable Integer becomes 0 and an unreadable String
 * becomes empty. A non-empty collection is written as an array and an empty one as null. Most
 * methods bracket their body with paired AppMethodBeat.i and o calls carrying the same number, on
 * every return path.
 */
package com.ellenia.wp.base.common;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class BaseGson implements BaseGsonInterface {

    private static final String TAG = "BaseGson";
    /**
     * Built lazily by getCollectionGson and kept for the life of the process; it carries only
     * CollectionAdapter, without apmGson's date format, null serialization or deserializers.
     */
    private static Gson sCollectionGson;
    /**
     * Configured once in the private constructor; every conversion method except getCollectionGson
     * goes through it.
     */
    private final Gson apmGson;

    @Override
    public <T> T fromJson(@NonNull String json, @NonNull Type type) {
        AppMethodBeat.i(4785209);
        T obj = null;
        try {
            obj = apmGson.fromJson(json, type);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() == null ? "invoke fromJson(String json,Type typeOfT) method has exception" : e.getMessage());
        }
        AppMethodBeat.o(4785209);
        return obj;
    }

    @Override
    public <T> ArrayList<T> fromJsonToArrayList(@NonNull String json, @NonNull Class<T> clazz) {
        AppMethodBeat.i(4779862);
        ArrayList<T> list = null;
        try {
            list = apmGson.fromJson(json, new BaseGson.ListOfJson<T>(clazz));
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() == null ? "invoke fromJsonToArrayList(String json,Class<T> cls) method has exception" : e.getMessage());
        }
        AppMethodBeat.o(4779862);
        return list;
    }

    /**
     * Created on the first call and reused afterwards, so every caller gets the same Gson.
     */
    public Gson getCollectionGson() {
        AppMethodBeat.i(336107093);
        if (sCollectionGson == null) {
            sCollectionGson = new Gson().newBuilder()
                    .registerTypeHierarchyAdapter(Collection.class, new CollectionAdapter())
                    .create();
        }
        AppMethodBeat.o(336107093);
        return sCollectionGson;
    }


    @Override
    public boolean optBoolean(@NonNull JsonObject jsonObject, @NonNull String key) {
        AppMethodBeat.i(1024189467);
        if (TextUtils.isEmpty(key)) {
            AppMethodBeat.o(1024189467);
            return false;
        }

        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement == null) {
            AppMethodBeat.o(1024189467);
            return false;
        }
        boolean val = jsonElement.getAsBoolean();
        AppMethodBeat.o(1024189467);
        return val;
    }

    @Override
    public double optDouble(@NonNull JsonObject jsonObject, @NonNull String key) {
        AppMethodBeat.i(4468991);
        if (TextUtils.isEmpty(key)) {
            AppMethodBeat.o(4468991);
            return 0;
        }

        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement == null) {
            AppMethodBeat.o(4468991);
            return 0;
        }

        double val = jsonElement.getAsDouble();
        AppMethodBeat.o(4468991);
        return val;
    }

    @Override
    public int optInt(@NonNull JsonObject jsonObject, @NonNull String key) {
        AppMethodBeat.i(4821851);
        if (TextUtils.isEmpty(key)) {
            AppMethodBeat.o(4821851);
            return 0;
        }

        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement == null) {
            AppMethodBeat.o(4821851);
            return 0;
        }
        int val = jsonElement.getAsInt();
        AppMethodBeat.o(4821851);
        return val;
    }

    @Override
    public <T> List<T> optList(@NonNull JsonArray jsonArray, @NonNull Class clz) {
        AppMethodBeat.i(4495592);
        ParameterizedTypeImpl parameterizedTypeImpl = new ParameterizedTypeImpl(clz);
        List<T> list = apmGson.fromJson(jsonArray, parameterizedTypeImpl);
        AppMethodBeat.o(4495592);
        return list;
    }

    @Override
    public long optLong(@NonNull JsonObject jsonObject, @NonNull String key) {
        AppMethodBeat.i(93934685);
        if (TextUtils.isEmpty(key)) {
            AppMethodBeat.o(93934685);
            return 0;
        }

        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement == null) {
            AppMethodBeat.o(93934685);
            return 0;
        }

        long val = jsonElement.getAsLong();
        AppMethodBeat.o(93934685);
        return val;
    }

    @Override
    public String optString(@NonNull JsonObject jsonObject, @NonNull String key) {
        AppMethodBeat.i(1998534146);
        if (TextUtils.isEmpty(key)) {
            AppMethodBeat.o(1998534146);
            return "";
        }

        JsonElement jsonElement = jsonObject.get(key);
        if (jsonElement == null) {
            AppMethodBeat.o(1998534146);
            return "";
        }

        String val = jsonElement.getAsString();
        AppMethodBeat.o(1998534146);
        return val;
    }

    @Override
    public String toJson(@NonNull Object obj) {
        AppMethodBeat.i(4809542);
        String json = "";
        try {
            json = apmGson.toJson(obj);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() == null ? "invoke toJson(Object obj) method has exception" : e.getMessage());
        }
        AppMethodBeat.o(4809542);
        return json;
    }

    @Override
    public JsonElement toJsonTree(@NonNull Object obj) {
        AppMethodBeat.i(4812557);
        JsonElement ele;
        try {
            ele = apmGson.toJsonTree(obj, obj.getClass());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() == null ? "invoke toJson method has exception" : e.getMessage());
            ele = JsonNull.INSTANCE;
        }
        AppMethodBeat.o(4812557);
        return ele;
    }

    /**
     * Private so only BaseGsonHolder creates it. ListAdapter supplies only deserialization and
     * CollectionAdapter only serialization, so for a List field each direction goes through a
     * different adapter.
     */
    private BaseGson() {
        AppMethodBeat.i(4817218);
        apmGson = new Gson().newBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .registerTypeHierarchyAdapter(List.class, new ListAdapter())
                .registerTypeHierarchyAdapter(Integer.class, new IntegerAdapter())
                .registerTypeHierarchyAdapter(String.class, new StringAdapter())
                .registerTypeHierarchyAdapter(Collection.class, new CollectionAdapter())
                .create();
        AppMethodBeat.o(4817218);
    }

    /**
     * Reads any primitive as text, so 12 becomes "12" and true becomes "true"; an object or array,
     * where getAsString throws, becomes "".
     */
    public static class StringAdapter implements JsonDeserializer<String> {
        public StringAdapter() {
        }

        @Override
        public String deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            AppMethodBeat.i(1062982296);
            try {
                String value = json.getAsString();
                AppMethodBeat.o(1062982296);
                return value;
            } catch (Exception exception) {
                AppMethodBeat.o(1062982296);
                return "";
            }
        }
    }

    /**
     * A value that cannot be read as an int, such as "abc", is logged and becomes 0; a numeric
     * string such as "12" becomes 12.
     */
    public static class IntegerAdapter implements JsonDeserializer<Integer> {
        private static final String TAG = "IntegerAdapter";
        public IntegerAdapter() {
        }

        @Override
        public Integer deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            AppMethodBeat.i(1511869);
            try {
                Integer value = json.getAsInt();
                AppMethodBeat.o(1511869);
                return value;
            } catch (Exception exception) {
                Log.e(TAG, String.format("JsonDeserialize json: %s  error", json.isJsonNull()?"null":json.toString()));
                AppMethodBeat.o(1511869);
                return 0;
            }
        }
    }

    /**
     * Returning null for a null or empty collection makes it appear as JSON null rather than [].
     * Each child is serialized through the context, so adapters registered on the owning Gson
     * apply to the elements.
     */
    public static class CollectionAdapter implements JsonSerializer<Collection<?>> {
        @Override
        public JsonElement serialize(Collection<?> src, Type typeOfSrc, JsonSerializationContext context) {
            AppMethodBeat.i(4613008);
            if (src == null || src.isEmpty()) {
                AppMethodBeat.o(4613008);
                return null;
            }
            JsonArray array = new JsonArray();
            for (Object child : src) {
                JsonElement element = context.serialize(child);
                array.add(element);
            }
            AppMethodBeat.o(4613008);
            return array;
        }
    }

    /**
     * Both the non-array branch and the catch return Collections.emptyList(), which is immutable,
     * so callers must not add to a list produced this way.
     */
    public static class ListAdapter implements JsonDeserializer<List<?>> {

        private static final String TAG = "ListAdapter";
        public ListAdapter() {
        }

        @Override
        public List<?> deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
            AppMethodBeat.i(1344939666);
            try {
                //兼容判断，如果是 JsonArray ，按照正常方式解析。
                if (json.isJsonArray()) {
                    List<?> list = new Gson().fromJson(json, type);
                    AppMethodBeat.o(1344939666);
                    return list;
                }
                Log.e(TAG, String.format("JsonDeserialize json: %s  error", json.isJsonNull()?"null":json.toString()));

                AppMethodBeat.o(1344939666);
                return Collections.emptyList();
            } catch (Exception exception) {
                Log.e(TAG, String.format("JsonDeserialize json: %s  error", json.isJsonNull()?"null":json.toString()));
            }
            AppMethodBeat.o(1344939666);
            return Collections.emptyList();
        }
    }

    @Keep
    public static class ParameterizedTypeImpl implements ParameterizedType {
        Class clazz;

        public ParameterizedTypeImpl(@NonNull Class clz) {
            clazz = clz;
        }

        @NonNull
        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @NonNull
        @Override
        public Type getRawType() {
            return List.class;
        }
    }

    @Override
    public <T> T fromJson(@NonNull JsonElement jsonElement, @NonNull Type typeOfT) {
        AppMethodBeat.i(1821458449);
        T data = null;
        try {
            data = apmGson.fromJson(jsonElement, typeOfT);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() == null ? "invoke fromJson(JsonElement json, Type typeOfT) method has exception" : e.getMessage());
        }
        AppMethodBeat.o(1821458449);
        return data;
    }

    @Override
    public String toJson(@NonNull Object src, @NonNull Type typeOfSrc) {
        AppMethodBeat.i(4445688);
        String json = "";
        try {
            json = apmGson.toJson(src, typeOfSrc);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() == null ? "invoke toJson( Object obj,  Type typeOfT) method has exception" : e.getMessage());
        }
        AppMethodBeat.o(4445688);
        return json;
    }

    @Override
    public <T> T fromJson(@NonNull String json, @NonNull Class<T> classOfT) {
        AppMethodBeat.i(768758347);
        T data = null;
        try {
            data = apmGson.fromJson(json, classOfT);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() == null ? "invoke fromJson( String json,Class<T> clazz) method has exception" : e.getMessage());
        }
        AppMethodBeat.o(768758347);
        return data;
    }

    @Override
    public <T> T fromJson(@NonNull JsonElement jsonElement, @NonNull Class<T> classOfT) {
        AppMethodBeat.i(4465596);
        T data = null;
        try {
            data = apmGson.fromJson(jsonElement, classOfT);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() == null ? "invoke fromJson(JsonElement json,Class<T> clazz) method has exception" : e.getMessage());
        }
        AppMethodBeat.o(4465596);
        return data;
    }

    @Keep
    public static class ListOfJson<T> implements ParameterizedType {
        private final Class<?> mWrappedType;

        public ListOfJson(Class<T> mWrappedType) {
            this.mWrappedType = mWrappedType;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[]{mWrappedType};
        }

        @Override
        public Type getOwnerType() {
            return null;
        }

        @Override
        public Type getRawType() {
            return ArrayList.class;
        }
    }

    /**
     * The field is set when this holder class is first initialized, which the JVM does once, so a
     * single BaseGson exists and is built only on first use.
     */
    public static final class BaseGsonHolder {
        static final BaseGson wpfGson = new BaseGson();

        private BaseGsonHolder() {

        }
    }

    /**
     * Triggers holder initialization on the first call and returns the same instance on every
     * call.
     */
    public static BaseGson getInstance() {
        return BaseGsonHolder.wpfGson;
    }
}
