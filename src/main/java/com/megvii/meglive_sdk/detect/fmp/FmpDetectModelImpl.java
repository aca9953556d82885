/*
 * Exposes a static facade over the shared instance d.a().a, of type c. Frame detection, model
 * detection, verify and getResultBytes forward their arguments unchanged, with no lock. The other
 * methods lock on c.class, read its long field b and call a native method on its field a only when
 * b is nonzero. release zeroes b, which turns every later guarded call into a no-op. c.class is a
 * different monitor from the one the action facade locks, so calls on the two facades never block
 * each other.
 */
package com.megvii.meglive_sdk.detect.fmp;

import com.megvii.action.fmp.liveness.lib.a.c;
import com.megvii.action.fmp.liveness.lib.c.d;
import com.megvii.action.fmp.liveness.lib.d.b;
import com.megvii.meglive_sdk.base.BaseModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class FmpDetectModelImpl extends BaseModel {

    /**
     * Forwards the bytes and three ints to d.a().a and returns its b result, with no lock and no
     * check of field b.
     */
    public static b detectFrame(byte[] data, int i, int i1, int i2) {
        AppMethodBeat.i(2051088266);
        b result = d.a().a.a(data, i, i1, i2);
        AppMethodBeat.o(2051088266);
        return result;
    }

    /**
     * All ten arguments pass through in the order given, and the string comes back unchanged.
     */
    public static String detectWithModel(String s, boolean flag, boolean flag1, String s1, String s2, byte[] data, byte[] data1, byte[] data2, int i, int i1) {
        AppMethodBeat.i(4791005);
        String result = d.a().a.a(s, flag, flag1, s1, s2, data, data1, data2, i, i1);
        AppMethodBeat.o(4791005);
        return result;
    }

    /**
     * Clears b under the c.class lock, so setters and start, stop or reset calls that hold the
     * same lock see either the old value or 0; repeating release leaves b at 0 and calls nothing.
     */
    public static void release() {
        AppMethodBeat.i(4614547);
        c detector = d.a().a;
        try {
            synchronized (c.class) {
                long handle = detector.b;
                // a handle of 0 means the native detector is already released
                if (handle != 0L) {
                    detector.a.nativeSilentRelease(handle);
                    detector.b = 0L;
                }
            }
        } finally {
            AppMethodBeat.o(4614547);
        }
    }

    /**
     * When b is 0 the seventeen values are discarded rather than kept, so a caller has to send
     * them again once b becomes nonzero.
     */
    public static void setSilentConfig(float f0, float f1, float f2, float f3, float f4, float f5, float f6, float f7, float f8, float f9, float f10, float f11, float f12, int i, int i1, boolean flag, float f13) {
        AppMethodBeat.i(1778863404);
        c detector = d.a().a;
        try {
            synchronized (c.class) {
                long handle = detector.b;
                if (handle != 0L) {
                    detector.a.nativeSilentSetConfig(handle, f0, f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, i, i1, flag, f13);
                }
            }
        } finally {
            AppMethodBeat.o(1778863404);
        }
    }

    /**
     * A null or empty values array returns without touching the detector, and the int i is then
     * ignored too; for example (3, null) only runs the closing o call.
     */
    public static void setBadImageTypes(int i, int[] values) {
        AppMethodBeat.i(1530847);
        d manager = d.a();
        if (values != null && values.length > 0) {
            c detector = manager.a;
            try {
                synchronized (c.class) {
                    long handle = detector.b;
                    if (handle != 0L) {
                        detector.a.nativeSetBadImageTypes(handle, i, values);
                    }
                }
            } finally {
                AppMethodBeat.o(1530847);
            }
            // The return prevents a second o call, since the finally has already made one.
            return;
        }
        AppMethodBeat.o(1530847);
    }

    public static void enableWhiteBalance(boolean enable) {
        AppMethodBeat.i(1345232526);
        c detector = d.a().a;
        try {
            synchronized (c.class) {
                long handle = detector.b;
                if (handle != 0L) {
                    detector.a.nativeEnableWhiteBalance(handle, enable);
                }
            }
        } finally {
            AppMethodBeat.o(1345232526);
        }
    }

    /**
     * The long value passes through unchanged alongside the strings and byte arrays, and b is not
     * consulted.
     */
    public static boolean verify(String s, String s1, int i, long value, byte[] data, byte[] data1, byte[] data2) {
        AppMethodBeat.i(4445340);
        boolean result = d.a().a.a(s, s1, i, value, data, data1, data2);
        AppMethodBeat.o(4445340);
        return result;
    }

    /**
     * Start and stop each make one guarded native call; nothing here tracks whether detection is
     * running, so calling start twice or stop without start simply reaches the native method
     * again.
     */
    public static void startSilentLiveDetect() {
        AppMethodBeat.i(4614551);
        c detector = d.a().a;
        try {
            synchronized (c.class) {
                long handle = detector.b;
                if (handle != 0L) {
                    detector.a.nativeStartSilentLiveDetect(handle);
                }
            }
        } finally {
            AppMethodBeat.o(4614551);
        }
    }

    public static void stopSilentLiveDetect() {
        AppMethodBeat.i(4614548);
        c detector = d.a().a;
        try {
            synchronized (c.class) {
                long handle = detector.b;
                if (handle != 0L) {
                    detector.a.nativeStopSilentLiveDetect(handle);
                }
            }
        } finally {
            AppMethodBeat.o(4614548);
        }
    }

    /**
     * Reset takes the same guard and lock as the setters and does nothing when b is 0.
     */
    public static void resetSilentDetect() {
        AppMethodBeat.i(1928423759);
        c detector = d.a().a;
        try {
            synchronized (c.class) {
                long handle = detector.b;
                if (handle != 0L) {
                    detector.a.nativeSilentDetectReset(handle);
                }
            }
        } finally {
            AppMethodBeat.o(1928423759);
        }
    }

    /**
     * Returns whatever d.a().a.a() yields, without the lock or the check of b.
     */
    public static byte[] getResultBytes() {
        AppMethodBeat.i(4850793);
        byte[] bytes = d.a().a.a();
        AppMethodBeat.o(4850793);
        return bytes;
    }

}
