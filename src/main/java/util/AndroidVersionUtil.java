/*
 * Tells whether the device runs Android 10 (API level 29, Q) or later.
 */
package util;

import android.os.Build;

public final class AndroidVersionUtil {

    private AndroidVersionUtil() {
    }

    public static boolean isAboveAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
