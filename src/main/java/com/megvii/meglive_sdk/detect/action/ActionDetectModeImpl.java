/*
 * Exposes a static facade over one shared instance, reached through
 * com.megvii.action.fmp.liveness.lib.c.a.a() and its field a. The frame, model, verify and getter
 * methods forward their arguments unchanged, with no lock. The other setters and resets lock on
 * com.megvii.action.fmp.liveness.lib.a.a.class and call a native method on the instance's field a
 * only while its long field b is nonzero. release sets b to 0, so later guarded calls do nothing
 * until something outside this class gives b a nonzero value again.
 */
package com.megvii.meglive_sdk.detect.action;

import com.megvii.meglive_sdk.base.BaseModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ActionDetectModeImpl extends BaseModel {

    /**
     * Forwards the bytes and the three ints in the same order and returns the instance's result;
     * field b is neither checked nor locked here, unlike the guarded setters.
     */
    public static com.megvii.action.fmp.liveness.lib.d.a detectFrame(byte[] data, int i, int i1, int i2) {
        AppMethodBeat.i(4450194);
        com.megvii.action.fmp.liveness.lib.d.a result = com.megvii.action.fmp.liveness.lib.c.a.a().a.a(data, i, i1, i2);
        AppMethodBeat.o(4450194);
        return result;
    }

    /**
     * Forwards all eight arguments in their given order and returns the resulting string
     * unchanged.
     */
    public static String detectWithModel(String s, boolean flag, String s1, String s2, byte[] data, byte[] data1, int i, int i1) {
        AppMethodBeat.i(4499251);
        String result = com.megvii.action.fmp.liveness.lib.c.a.a().a.a(s, flag, s1, s2, data, data1, i, i1);
        AppMethodBeat.o(4499251);
        return result;
    }

    /**
     * Reads and clears b inside the same class-level lock the setters use, so no setter can pass
     * its nonzero check and then run after the native release; a second call finds b at 0 and does
     * nothing.
     */
    public static void release() {
        AppMethodBeat.i(4375628);
        com.megvii.action.fmp.liveness.lib.a.a detector = com.megvii.action.fmp.liveness.lib.c.a.a().a;
        // The finally makes the closing o call run even when the native call throws, so each i
        // call keeps a matching o.
        try {
            synchronized (com.megvii.action.fmp.liveness.lib.a.a.class) {
                long handle = detector.b;
                // a handle of 0 means the native detector is already released
                if (handle != 0L) {
                    detector.a.nativeActionRelease(handle);
                    detector.b = 0L;
                }
            }
        } finally {
            AppMethodBeat.o(4375628);
        }
    }

    /**
     * All seventeen values go to the native call in their given order; when b is 0 they are
     * dropped, and nothing in this class stores them for a later call.
     */
    public static void setMirrorConfig(float f0, float f1, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, int i0, int i1, boolean flag, float f13) {
        AppMethodBeat.i(1791274359);
        com.megvii.action.fmp.liveness.lib.a.a detector = com.megvii.action.fmp.liveness.lib.c.a.a().a;
        try {
            synchronized (com.megvii.action.fmp.liveness.lib.a.a.class) {
                long handle = detector.b;
                if (handle != 0L) {
                    detector.a.nativeSetMirrorConfig(handle, f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, i0, i1, flag, f13);
                }
            }
        } finally {
            AppMethodBeat.o(1791274359);
        }
    }

    public static void setActionConfig(int i, boolean flag, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6, boolean flag7) {
        AppMethodBeat.i(1327014638);
        com.megvii.action.fmp.liveness.lib.a.a detector = com.megvii.action.fmp.liveness.lib.c.a.a().a;
        try {
            synchronized (com.megvii.action.fmp.liveness.lib.a.a.class) {
                long handle = detector.b;
                if (handle != 0L) {
                    detector.a.nativeSetActionConfig(handle, i, flag, flag1, flag2, flag3, flag4, flag5, flag6, flag7);
                }
            }
        } finally {
            AppMethodBeat.o(1327014638);
        }
    }

    /**
     * The six fields a to f of config are read only after the check passes, so a null config
     * throws only when b is nonzero and is silently ignored when b is 0.
     */
    public static void setImageConfig(com.megvii.action.fmp.liveness.lib.b.a config) {
        AppMethodBeat.i(4457895);
        com.megvii.action.fmp.liveness.lib.a.a detector = com.megvii.action.fmp.liveness.lib.c.a.a().a;
        try {
            synchronized (com.megvii.action.fmp.liveness.lib.a.a.class) {
                long handle = detector.b;
                if (handle != 0L) {
                    detector.a.nativeSetImageConfig(handle, config.a, config.b, config.c, config.d, config.e, config.f);
                }
            }
        } finally {
            AppMethodBeat.o(4457895);
        }
    }

    public static void enableWhiteBalance(boolean enable) {
        AppMethodBeat.i(1361988311);
        com.megvii.action.fmp.liveness.lib.a.a detector = com.megvii.action.fmp.liveness.lib.c.a.a().a;
        try {
            synchronized (com.megvii.action.fmp.liveness.lib.a.a.class) {
                long handle = detector.b;
                if (handle != 0L) {
                    detector.a.nativeEnableWhiteBalance(handle, enable);
                }
            }
        } finally {
            AppMethodBeat.o(1361988311);
        }
    }

    /**
     * Unlike setBadImageTypes, this passes the array on with no null or length check.
     */
    public static void resetActionQueue(int[] values) {
        AppMethodBeat.i(4510384);
        com.megvii.action.fmp.liveness.lib.a.a detector = com.megvii.action.fmp.liveness.lib.c.a.a().a;
        try {
            synchronized (com.megvii.action.fmp.liveness.lib.a.a.class) {
                long handle = detector.b;
                if (handle != 0L) {
                    detector.a.nativeResetActionQueue(handle, values);
                }
            }
        } finally {
            AppMethodBeat.o(4510384);
        }
    }

    /**
     * Forwards all nine arguments and returns the boolean as given, without touching b.
     */
    public static boolean verify(String s, String s1, boolean flag, int i, int i1, int[] values, byte[] data, byte[] data1, byte[] data2) {
        AppMethodBeat.i(4525402);
        boolean result = com.megvii.action.fmp.liveness.lib.c.a.a().a.a(s, s1, flag, i, i1, values, data, data1, data2);
        AppMethodBeat.o(4525402);
        return result;
    }

    public static void resetActionDetect() {
        AppMethodBeat.i(4375625);
        com.megvii.action.fmp.liveness.lib.a.a detector = com.megvii.action.fmp.liveness.lib.c.a.a().a;
        try {
            synchronized (com.megvii.action.fmp.liveness.lib.a.a.class) {
                long handle = detector.b;
                if (handle != 0L) {
                    detector.a.nativeActionDetectReset(handle);
                }
            }
        } finally {
            AppMethodBeat.o(4375625);
        }
    }

    /**
     * A null or empty array skips the detector entirely; for example new int[0] has length 0, so
     * only the closing o call runs.
     */
    public static void setBadImageTypes(int[] values) {
        AppMethodBeat.i(679488931);
        com.megvii.action.fmp.liveness.lib.c.a manager = com.megvii.action.fmp.liveness.lib.c.a.a();
        if (values != null && values.length > 0) {
            com.megvii.action.fmp.liveness.lib.a.a detector = manager.a;
            try {
                synchronized (com.megvii.action.fmp.liveness.lib.a.a.class) {
                    long handle = detector.b;
                    if (handle != 0L) {
                        detector.a.nativeSetBadImageTypes(handle, values);
                    }
                }
            } finally {
                AppMethodBeat.o(679488931);
            }
            // The early return keeps o from running a second time, since the finally above has
            // already called it once.
            return;
        }
        AppMethodBeat.o(679488931);
    }

    /**
     * getImageBytes, getActionTypes and getResultBytes call the instance's a(), c() and b()
     * respectively and return those results as they are.
     */
    public static byte[] getImageBytes() {
        AppMethodBeat.i(4599942);
        byte[] bytes = com.megvii.action.fmp.liveness.lib.c.a.a().a.a();
        AppMethodBeat.o(4599942);
        return bytes;
    }

    public static int[] getActionTypes() {
        AppMethodBeat.i(588475138);
        int[] types = com.megvii.action.fmp.liveness.lib.c.a.a().a.c();
        AppMethodBeat.o(588475138);
        return types;
    }

    public static byte[] getResultBytes() {
        AppMethodBeat.i(4599959);
        byte[] bytes = com.megvii.action.fmp.liveness.lib.c.a.a().a.b();
        AppMethodBeat.o(4599959);
        return bytes;
    }

}
