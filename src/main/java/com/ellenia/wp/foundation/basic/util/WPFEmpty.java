/*
 * Empty checks through one shared, stateless instance.
 */
package com.ellenia.wp.foundation.basic.util;

public class WPFEmpty {
    private static final WPFEmpty INSTANCE = new WPFEmpty();

    public static WPFEmpty getInstance() {
        return INSTANCE;
    }

    public boolean isEmpty(Object[] array) {
        // A null array counts as empty, the same as one of length zero.
        return array == null || array.length == 0;
    }
}
