/*
 * One shared instance, reached through getInstance; it holds no state.
 */
package com.ellenia.wp.foundation.basic.util.reflect;

public class WPFReflect {
    private static final WPFReflect INSTANCE = new WPFReflect();

    public static WPFReflect getInstance() {
        return INSTANCE;
    }
}
