/*
 * Static checks for runtime permissions, the write-settings grant and external storage.
 * checkPermission queries the package manager only on API 23 and above. Below that it returns true
 * without checking, since permissions there are granted at install. The sdcard helpers pass only
 * when the permission check succeeds and external storage is in the mounted state.
 */
package cn.zenverex.wp.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

public class PermissionUtil {

    public static final String TAG = PermissionUtil.class.getName();

    /**
     * The constructor is public, but it throws, so any attempt to instantiate the class fails at
     * runtime.
     */
    public PermissionUtil() {
        // no instance
        throw new AssertionError("no instance");
    }

    public static boolean canReadFromSdcard(Context ctx) {
        final String perm;
        // Checks READ_EXTERNAL_STORAGE on API 17 and above and WRITE_EXTERNAL_STORAGE otherwise.
        // Below API 23, checkPermission returns true either way.
        if (Build.VERSION.SDK_INT>Build.VERSION_CODES.JELLY_BEAN) {
            perm = Manifest.permission.READ_EXTERNAL_STORAGE;
        } else {
            perm = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        return checkPermission(ctx, perm)
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean canWriteToSdcard(Context ctx) {
        return checkPermission(ctx, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean canWriteSetting(final Context ctx) {
        notNull(ctx, "context is null");
        final boolean result;
        if (isAboveAndroid60()) {
            // WRITE_SETTINGS is a special grant that the ordinary permission check does not
            // report, so Settings.System.canWrite is used. Before API 23 it is treated as granted.
            result = Settings.System.canWrite(ctx);
        } else {
            result = true;
        }
        Log.e(TAG, "canWrite = " + result);
        return result;
    }

    public static boolean checkPermission(final Context ctx, final String... permissions) {
        // Starts true and flips to false on any denial. The loop keeps going, so every denied
        // permission is logged. Null or empty names are skipped, and passing no permissions yields
        // true.
        boolean result = true;
        if (isAboveAndroid60()) {
            notNull(ctx, "context is null");
            final int myPid = Process.myPid();
            final int myUid = Process.myUid();
            for (String perm : permissions) {
                if (!TextUtils.isEmpty(perm)) {
                    // Checks against this process's own pid and uid rather than a calling process.
                    final int result0 = ctx.checkPermission(perm, myPid, myUid);
                    if (result0 != PackageManager.PERMISSION_GRANTED) {
                        Log.e(TAG, "permission " + perm + " denied");
                        result = false;
                    }
                }
            }
        }
        return result;
    }

    public static boolean isAboveAndroid60() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static void notNull(Object target, String message) {
        if (target == null) {
            throw new NullPointerException(message);
        }
    }

}
