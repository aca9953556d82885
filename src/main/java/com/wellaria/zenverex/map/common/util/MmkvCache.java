/*
 * Wraps one MMKV store, opened lazily with ID "HllMmkv" in multi-process mode, behind static typed
 * put and get helpers. Every helper goes through getMmkv, so the store is opened on first use and
 * then reused from the static instance field. Each getter either takes a default or supplies
 * false, 0 or null.
 */
package com.wellaria.zenverex.map.common.util;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

/**
 * MMKV的帮助类
 */

public class MmkvCache {
    public static MMKV instance;

    /**
     * MMKV has to be initialized before the first call, because mmkvWithID relies on it.
     * MULTI_PROCESS_MODE lets other processes of the app open the same store ID.
     */
    public static MMKV getMmkv() {
        if (instance == null) {
            instance = MMKV.mmkvWithID("HllMmkv", MMKV.MULTI_PROCESS_MODE);
        }
        return instance;
    }

    /**
     * 保存boolean值
     */
    public static void putBool(String key, boolean value) {
        // encode is picked by the value's static type, so a key should be read back with the
        // getter of the same type it was written with.
        getMmkv().encode(key, value);
    }

    /**
     * 获取某个key的值，返回boolean值，默认 false
     */
    public static boolean getBool(String key) {
        // A missing key gives false, the same as a stored false. Use containsKey to tell them
        // apart.
        return getBoolOr(key, false);
    }

    /**
     * 获取某个key的值，返回boolean值
     */
    public static boolean getBoolOr(String key, boolean defaultValue) {
        return getMmkv().decodeBool(key, defaultValue);
    }

    /**
     * 保存int值
     */
    public static void putInt(String key, int value) {
        getMmkv().encode(key, value);
    }

    /**
     * 获取key的值，返回int值
     */
    public static int getIntOr(String key, int defaultValue) {
        return getMmkv().decodeInt(key, defaultValue);
    }

    /**
     * 保存long值
     */
    public static void putLong(String key, long value) {
        getMmkv().encode(key, value);
    }

    /**
     * 获取key的值，返回long值，默认 0
     */
    public static long getLong(String key) {
        // A missing key gives 0.
        return getLongOr(key, 0);
    }

    /**
     * 获取key的值，返回long值
     */
    public static long getLongOr(String key, long defaultValue) {
        return getMmkv().decodeLong(key, defaultValue);
    }

    /**
     * 保存double值
     */
    public static void putDouble(String key, double value) {
        getMmkv().encode(key, value);
    }

    /**
     * 获取key的值，返回double值
     */
    public static double getDoubleOr(String key, double defaultValue) {
        return getMmkv().decodeDouble(key, defaultValue);
    }

    /**
     * 保存float值
     */
    public static void putFloat(String key, float value) {
        getMmkv().encode(key, value);
    }


    /**
     * 获取key的值，返回float值
     */
    public static float getFloatOr(String key, float defaultValue) {
        return getMmkv().decodeFloat(key, defaultValue);
    }

    /**
     * 保存string值
     */
    public static void putString(String key, @Nullable String value) {
        // A null value is passed straight to MMKV.
        getMmkv().encode(key, value);
    }

    /**
     * 获取key的值，返回String值
     */
    @Nullable
    public static String getString(String key) {
        // A missing key gives null.
        return getStringOr(key, null);
    }

    /**
     * 获取key的值，key不存在时返回默认值
     */
    @Nullable
    public static String getStringOr(String key, @Nullable String defaultValue) {
        return getMmkv().decodeString(key, defaultValue);
    }


    /**
     * 删除指定key
     */
    public static void remove(String key) {
        // Afterwards containsKey reports false and the getters fall back to their defaults.
        getMmkv().removeValueForKey(key);
    }


    /**
     * 指定key的值是否存在
     */
    public static boolean containsKey(String key) {
        // The only way to tell a missing key from a stored value that equals the getter's default.
        return getMmkv().containsKey(key);
    }
}
