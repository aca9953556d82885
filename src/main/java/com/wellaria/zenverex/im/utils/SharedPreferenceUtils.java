/*
 * Stores and reads single values and lists in a SharedPreferences file, choosing the typed
 * accessor from the runtime class of the value, the default value or the list's first element.
 * Boolean, Integer, Long, String and Float go to the matching typed accessors. Any other type is
 * kept as a JSON string: through GsonUtils for single values, and through a Gson with the nested
 * UriSerializer for lists. A list is kept as one JSON array string under its key, so getListData
 * reads what putListData wrote. Each method pairs AppMethodBeat.i and AppMethodBeat.o with one
 * number on every return path.
 */
package com.wellaria.zenverex.im.utils;

import android.content.SharedPreferences;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Type;
import java.util.LinkedList;

/**
 * <p>SharedPreferences一键存取类</p>
 */

public class SharedPreferenceUtils {


    /**
     * 存储参数
     *
     * @param sp    SharedPreferences
     * @param key   键
     * @param value 值
     * @return 是否存储成功
     */
    public static boolean putData(SharedPreferences sp, String key, Object value) {
        AppMethodBeat.i(621928296);
        SharedPreferences.Editor editor = sp.edit();
        // The switch compares simple names, so value must be non-null: a null value throws here,
        // outside the try. For example, 5 gives "Integer" and is stored with putInt.
        String type = value.getClass().getSimpleName();
        boolean result = false;
        try {
            switch (type) {
                case "Boolean":
                    editor.putBoolean(key, (boolean) value);
                    result = true;
                    break;
                case "Integer":
                    editor.putInt(key, (Integer) value);
                    result = true;
                    break;
                case "Long":
                    editor.putLong(key, (Long) value);
                    result = true;
                    break;
                case "String":
                    editor.putString(key, (String) value);
                    result = true;
                    break;
                case "Float":
                    editor.putFloat(key, (Float) value);
                    result = true;
                    break;
                default:
                    // Any other class, such as a custom model, is stored as JSON text; getData
                    // reads it back only when its default has the same class.
                    editor.putString(key, GsonUtils.toJson(value));
                    result = true;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // apply runs even after a caught exception, so edits made before it are kept; result is
        // true only when the switch finished.
        editor.apply();
        AppMethodBeat.o(621928296);
        return result;
    }


    /**
     * 获取参数
     *
     * @param sp           SharedPreferences
     * @param key          获取的键
     * @param defaultValue 默认值
     * @return 获取的值
     */
    public static Object getData(SharedPreferences sp, String key, Object defaultValue) {
        AppMethodBeat.i(4521504);
        // The default value picks the accessor, so it must be non-null and of the type stored
        // under key.
        String type = defaultValue.getClass().getSimpleName();
        Object v = defaultValue;
        try {
            switch (type) {
                case "Boolean":
                    v = sp.getBoolean(key, (boolean) defaultValue);
                    break;
                case "Integer":
                    v = sp.getInt(key, (Integer) defaultValue);
                    break;
                case "Long":
                    v = sp.getLong(key, (Long) defaultValue);
                    break;
                case "String":
                    v = sp.getString(key, (String) defaultValue);
                    break;
                case "Float":
                    v = sp.getFloat(key, (Float) defaultValue);
                    break;
                default:
                    String json = sp.getString(key, "");
                    // A missing or empty entry leaves v as defaultValue rather than parsing an
                    // empty string.
                    if (!json.equals("") && json.length() > 0) {
                        v = GsonUtils.fromJson(json, defaultValue.getClass());
                    }
                    break;
            }
        } catch (Exception e) {
            // A failure returns null instead of the default. One example is the ClassCastException
            // SharedPreferences throws when an int was stored and a Long default is given.
            e.printStackTrace();
            v = null;
        }
        AppMethodBeat.o(4521504);
        return v;
    }

    public static  <T> boolean putListData(SharedPreferences sp, String key, LinkedList<T> data) {
        AppMethodBeat.i(4462843);
        SharedPreferences.Editor editor = sp.edit();
        JsonArray jsonArray = new JsonArray();
        // An empty list still overwrites the key with "[]" and reports false.
        if (data.size() <= 0) {
            editor.putString(key, jsonArray.toString());
            editor.apply();
            AppMethodBeat.o(4462843);
            return false;
        }
        // Only the first element decides the cast, so every element must share its class; for [1,
        // 2] the stored text becomes [1,2].
        String type = data.get(0).getClass().getSimpleName();
        boolean result = false;
        try {
            switch (type) {
                case "Boolean":
                    for (int i = 0; i < data.size(); i++) {
                        jsonArray.add((boolean) data.get(i));
                    }
                    break;
                case "Integer":
                    for (int i = 0; i < data.size(); i++) {
                        jsonArray.add((Integer) data.get(i));
                    }

                    break;
                case "Long":
                    for (int i = 0; i < data.size(); i++) {
                        jsonArray.add((Long) data.get(i));
                    }

                    break;
                case "String":
                    for (int i = 0; i < data.size(); i++) {
                        jsonArray.add((String) data.get(i));
                    }

                    break;
                case "Float":
                    for (int i = 0; i < data.size(); i++) {
                        jsonArray.add((Float) data.get(i));
                    }
                    break;
                default:
                    // The hierarchy adapter lets Uri subclasses be written as their string form
                    // instead of their fields.
                    Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(Uri.class, new UriSerializer()).create();
                    for (int i = 0; i < data.size(); i++) {
                        jsonArray.add(gson.toJsonTree(data.get(i)));
                    }
                    break;
            }
            // Reached only if every element was added; a failed cast skips this, leaving the old
            // entry under key as it was.
            editor.putString(key, jsonArray.toString());
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        editor.apply();
        AppMethodBeat.o(4462843);
        return result;
    }

    public static <T> LinkedList<T> getListData(SharedPreferences sp, String key, Class<T> clzss) {
        AppMethodBeat.i(655860500);
        LinkedList<T> result = new LinkedList<>();
        String json = sp.getString(key, "");
        if (!json.equals("") && json.length() > 0) {
            // Here the adapter is registered for Uri exactly, which matches a clzss of Uri.class.
            Gson gson =new GsonBuilder().registerTypeAdapter(Uri.class, new UriSerializer()).create();
            JsonParser parser = new JsonParser();
            // No try surrounds parsing, so a value that is not a JSON array makes the exception
            // reach the caller; a missing key gives an empty list.
            JsonArray jsonArray = parser.parse(json).getAsJsonArray();

            for (JsonElement element : jsonArray) {
                result.add(gson.fromJson(element, clzss));
            }
        }
        AppMethodBeat.o(655860500);
        return result;
    }

    /**
     * Converts a Uri to and from a JSON string, so a stored Uri comes back through Uri.parse of
     * its toString text.
     */
    public static class UriSerializer implements JsonSerializer<Uri>, JsonDeserializer<Uri> {

        @Override
        public Uri deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context) throws JsonParseException {
            AppMethodBeat.i(1809482096);
            Uri uri = Uri.parse(json.getAsString());
            AppMethodBeat.o(1809482096);
            return uri;
        }


        @Override
        public JsonElement serialize(Uri src, Type typeOfSrc,
                                     JsonSerializationContext context) {
            AppMethodBeat.i(4828677);
            JsonPrimitive jsonPrimitive = new JsonPrimitive(src.toString());
            AppMethodBeat.o(4828677);
            return jsonPrimitive;
        }
    }

}
