/*
 * One shared instance, reached through getInstance; it holds no state.
 */
package com.ellenia.wp.foundation.basic.util;

public class WPFBase64 {
    private static final WPFBase64 INSTANCE = new WPFBase64();

    public static WPFBase64 getInstance() {
        return INSTANCE;
    }
}
