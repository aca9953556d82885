/*
 * Emptiness checks that accept null, covering strings, collections, maps, arrays and Android
 * sparse containers; null and a size or length of zero both count as empty. Which overload runs
 * depends on the argument's static type. A String goes to the CharSequence version, while the same
 * value typed as Object goes to the Object version, and both give the same answer for strings. The
 * numbered and suffixed variants such as isEmpty5, isEmpty4, isEmptyList and isNotEmptyString only
 * delegate to the main overloads.
 */
package com.wellaria.zenverex.map.common.util;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.SparseLongArray;

import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空工具类：null 与 length = 0 的情况都视为空
 */
public final class EmptyUtils {
    public static boolean isEmpty(CharSequence s) {
        // toString() lets any CharSequence, for example a StringBuilder, be measured by its
        // current text.
        return s == null || s.toString().length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty5(Collection collection) {
        return isEmpty(collection);
    }

    public static boolean isNotEmpty(Collection collection) {
        return !isEmpty(collection);
    }

    @SuppressWarnings("rawtypes")
    public static boolean isEmpty(Map map) {
        return map == null || map.isEmpty();
    }

    @SuppressWarnings("rawtypes")
    public static boolean isNotEmpty(Map map) {
        return !isEmpty(map);
    }

    // Object 的空
    public static boolean isEmpty(Object objs) {
        // The checks run in order and the first matching type decides. Array.getLength handles
        // primitive arrays too, so new int[0] is empty. An object of any type not listed, such as
        // an Integer, is never empty.
        if (objs == null)
            return true;
        else if (objs.getClass().isArray() && Array.getLength(objs) == 0)
            return true;
        else if (objs instanceof CharSequence && objs.toString().length() == 0)
            return true;
        else if (objs instanceof Collection && ((Collection) objs).isEmpty())
            return true;
        else if (objs instanceof Map && ((Map) objs).isEmpty())
            return true;
        else if (objs instanceof SimpleArrayMap && ((SimpleArrayMap) objs).isEmpty())
            return true;
        else if (objs instanceof SparseArray && ((SparseArray) objs).size() == 0)
            return true;
        else if (objs instanceof SparseBooleanArray && ((SparseBooleanArray) objs).size() == 0)
            return true;
        else if (objs instanceof SparseIntArray && ((SparseIntArray) objs).size() == 0)
            return true;
        else if (objs instanceof SparseLongArray && ((SparseLongArray) objs).size() == 0)
            return true;
        else if (objs instanceof LongSparseArray && ((LongSparseArray) objs).size() == 0)
            return true;
        else //noinspection ConstantConditions
            return objs instanceof android.util.LongSparseArray && ((android.util.LongSparseArray) objs).size() == 0;
    }

    /**
     * Negation of the Object overload, so only the reflective checks apply when the argument's
     * static type is Object.
     */
    public static boolean isNotEmpty(Object objs) {
        return !isEmpty(objs);
    }

    public static boolean isEmpty4(CharSequence s) {
        return isEmpty(s);
    }

    public static boolean isNotEmptyString(CharSequence s) {
        return isNotEmpty(s);
    }

    public static boolean isEmptyList(Collection collection) {
        return isEmpty(collection);
    }

    public static boolean isEmptyMap(Map map) {
        return isEmpty(map);
    }

    public static boolean isNotEmptyMap(Map map) {
        return isNotEmpty(map);
    }

    public static boolean isNotEmptyObject(Object objs) {
        return isNotEmpty(objs);
    }

    /**
     * Unlike isNotEmpty, an empty string or empty list passes this check.
     */
    public static boolean isNotNull(Object obj) {
        return obj != null;
    }
}
