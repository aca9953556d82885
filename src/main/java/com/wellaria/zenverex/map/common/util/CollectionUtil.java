/*
 * Null and empty are treated alike, so callers need no separate null check before testing for
 * elements.
 */
package com.wellaria.zenverex.map.common.util;

import java.util.Collection;

/**
 * Null-safe collection checks.
 */
public final class CollectionUtil {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
