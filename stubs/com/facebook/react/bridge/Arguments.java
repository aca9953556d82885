/*
 * Stand-in for React Native's Arguments (com.facebook.react.bridge): makes the maps and arrays
 * handed to JavaScript.
 */
package com.facebook.react.bridge;

import java.util.Collection;
import java.util.Map;

public class Arguments {

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        return new WritableNativeArray();
    }

    /** Nested maps, lists and arrays become nested ReadableMaps and ReadableArrays. */
    public static WritableNativeMap makeNativeMap(Map<String, Object> map) {
        WritableNativeMap result = new WritableNativeMap();
        if (map == null) {
            return result;
        }
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            put(result, entry.getKey(), entry.getValue());
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static void put(WritableMap map, String key, Object value) {
        if (value == null) {
            map.putNull(key);
        } else if (value instanceof Boolean) {
            map.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            map.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Number) {
            map.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof Map) {
            map.putMap(key, makeNativeMap((Map<String, Object>) value));
        } else if (value instanceof Collection) {
            map.putArray(key, makeNativeArray((Collection<Object>) value));
        } else if (value instanceof ReadableMap) {
            map.putMap(key, (ReadableMap) value);
        } else if (value instanceof ReadableArray) {
            map.putArray(key, (ReadableArray) value);
        } else {
            // Any other value, a String included, is stored as its toString() text in this stub,
            // where the library rejects a type it cannot convert with an exception.
            map.putString(key, value.toString());
        }
    }

    @SuppressWarnings("unchecked")
    private static WritableNativeArray makeNativeArray(Collection<Object> items) {
        WritableNativeArray array = new WritableNativeArray();
        for (Object value : items) {
            if (value == null) {
                array.pushNull();
            } else if (value instanceof Boolean) {
                array.pushBoolean((Boolean) value);
            } else if (value instanceof Integer) {
                array.pushInt((Integer) value);
            } else if (value instanceof Number) {
                array.pushDouble(((Number) value).doubleValue());
            } else if (value instanceof Map) {
                array.pushMap(makeNativeMap((Map<String, Object>) value));
            } else if (value instanceof Collection) {
                array.pushArray(makeNativeArray((Collection<Object>) value));
            } else {
                // Items that are already ReadableMaps or ReadableArrays also fall through to text
                // in this stub, while the library pushes a native map or array as a nested value.
                array.pushString(value.toString());
            }
        }
        return array;
    }
}
