/*
 * Declares a key-value store contract. Typed values selected by class, raw bytes and string sets
 * are written and read per key, with caller-supplied defaults. Keys can be removed one at a time
 * or in groups, and SharedPreferences contents can be imported.
 */
package com.ellenia.wp.foundation.storage;

import android.content.SharedPreferences;

import java.util.Set;

public interface WPFMMKVInterface {

    boolean contains(String key);

    <T> T decode(Class<T> clazz, String key, T defaultValue);

    void encode(Class<?> clazz, String key, Object value);

    void removeValueForKey(String key);

    void removeValuesForKeys(String[] keys);

    void encodeBytes(String key, byte[] bytes);

    byte[] decodeBytes(String key, byte[] defaultValue);

    void encodeSet(String key, Set<String> sets);

    Set<String> decodeSet(String key, Set<String> defaultValue);

    void importFromSharedPreferences(SharedPreferences sharedPreferences);
}
