/*
 * Stand-in for the Yoga layout engine's JNI entry points (com.facebook.yoga.YogaNative): the engine is a
 * native library that this host does not have. Configs and nodes are handles into a table that keeps
 * their settings; freeing a handle drops it. No layout is computed.
 */
package com.facebook.yoga;

import java.util.HashMap;
import java.util.Map;

public final class YogaNative {
    /** A config's settings, as the engine would keep them. */
    static final class Config {
        float pointScaleFactor = 1f;
        boolean useLegacyStretchBehaviour;
    }

    private static final Map<Long, Object> HANDLES = new HashMap<>();
    private static long nextHandle = 1;

    private YogaNative() {
    }

    private static synchronized long keep(Object value) {
        long handle = nextHandle++;
        HANDLES.put(handle, value);
        return handle;
    }

    static synchronized Object get(long handle) {
        return HANDLES.get(handle);
    }

    private static synchronized void free(long handle) {
        HANDLES.remove(handle);
    }

    public static long jni_YGConfigNewJNI() {
        return keep(new Config());
    }

    public static void jni_YGConfigFreeJNI(long nativePointer) {
        free(nativePointer);
    }

    public static void jni_YGConfigSetPointScaleFactorJNI(long nativePointer, float pixelsInPoint) {
        Object config = get(nativePointer);
        if (config instanceof Config) {
            ((Config) config).pointScaleFactor = pixelsInPoint;
        }
    }

    public static void jni_YGConfigSetUseLegacyStretchBehaviourJNI(long nativePointer, boolean useLegacyStretchBehaviour) {
        Object config = get(nativePointer);
        if (config instanceof Config) {
            ((Config) config).useLegacyStretchBehaviour = useLegacyStretchBehaviour;
        }
    }

    /** A node under its config's handle (0 for none). */
    public static long jni_YGNodeNewWithConfigJNI(long configPointer) {
        return keep(configPointer);
    }

    public static void jni_YGNodeFreeJNI(long nativePointer) {
        free(nativePointer);
    }
}
