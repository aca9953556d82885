/*
 * Null-aware emptiness and equality checks that work over strings, arrays, collections and maps.
 */
package com.wellaria.zenverex.im.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        // Reflection on Array covers primitive arrays too, such as int[], which cannot be cast to
        // Object[].
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Any other non-null object, such as an Integer 0, counts as not empty.
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean equals(Object o1, Object o2) {
        // Comparing identity first makes two nulls equal; null against non-null is false without
        // calling equals.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }
}
