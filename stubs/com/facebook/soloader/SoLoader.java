/*
 * Stand-in for React Native's SoLoader (com.facebook.soloader): the loader of React Native's and Fresco's native libraries, which this host does not have; init only records that it ran.
 */
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
    private static volatile boolean initialized;

    public static void init(Context context, boolean nativeExopackage) {
        initialized = true;
    }

    /** Fresco's form (Fresco.initialize). */
    public static void init(Context context, int flags) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
