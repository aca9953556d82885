/*
 * Declares a key-value storage contract: typed values, string sets and byte arrays are written and
 * read back by key, each decode call taking a caller-supplied default, with key listing, removal,
 * clearing and import from SharedPreferences.
 */
package com.ellenia.wp.base.common;

import android.content.SharedPreferences;

import java.util.List;
import java.util.Set;

public interface BaseStorageInterface  {
    boolean contains(String key);

    void encode(Class<?> clazz, String key, Object value);
    <T> T decode(Class<T> clazz, String key, T defaultValue);

    void encodeSet(String key, Set<String> value);
    Set<String> decodeSet(String key, Set<String> defaultValue);

    void encodeBytes(String key, byte[] value);
    byte[] decodeBytes(String key, byte[] defaultValue);

    void removeValueForKey(String key);

    void removeValuesForKeys(String[] keys);
    List<String> allKeys();

    void clear();

    void importFromSharedPreferences(SharedPreferences preferences);
}
