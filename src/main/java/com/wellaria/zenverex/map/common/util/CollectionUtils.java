/*
 * Emptiness checks for collections that accept null: a null collection counts as empty, and
 * isNotEmpty is the exact negation.
 */
package com.wellaria.zenverex.map.common.util;

import java.util.Collection;

/**
 * 集合的帮助类
 *
 */
public final class CollectionUtils {

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.size() == 0;
    }

    public static boolean isNotEmpty(Collection collection) {
        return !isEmpty(collection);
    }
}
