/*
 * Stand-in for React Native's ReadableMap (com.facebook.react.bridge): a map that came from or
 * goes to JavaScript. Only the members this app calls.
 */
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public interface ReadableMap {
    boolean hasKey(String name);

    boolean isNull(String name);

    boolean getBoolean(String name);

    double getDouble(String name);

    int getInt(String name);

    String getString(String name);

    ReadableArray getArray(String name);

    ReadableMap getMap(String name);

    ReadableType getType(String name);

    ReadableMapKeySetIterator keySetIterator();

    HashMap<String, Object> toHashMap();

    default Iterator<Map.Entry<String, Object>> getEntryIterator() {
        return toHashMap().entrySet().iterator();
    }
}
