/*
 * Loads the two native libraries by name from the system library path first, and if that throws,
 * loads them from the absolute paths passed in.
 */
package com.megvii.action.fmp.liveness.lib.detector;

import android.text.TextUtils;

public final class LibraryLoader {

    public static boolean loadLibraries(String face, String jni) {
        try {
            System.loadLibrary("megface");
            System.loadLibrary("MegActionFmpJni");
            return true;
        } catch (Throwable e) {
            try {
                // If either path is empty there is nothing to fall back on, so the load fails.
                if (TextUtils.isEmpty(face) || TextUtils.isEmpty(jni)) {
                    return false;
                }
                // When face contains the face library's file name it is loaded before jni;
                // otherwise the order flips and jni is loaded first.
                if (face.indexOf("libmegface.so") >= 0) {
                    System.load(face);
                    System.load(jni);
                } else {
                    System.load(jni);
                    System.load(face);
                }
                return true;
            } catch (Throwable throwable) {
                return false;
            }
        }
    }

}
