/*
 * Persists one downloaded APK's file path, MD5, version and build number in a private per-package
 * SharedPreferences file. Saving overwrites the previous record, and reading rebuilds a
 * DownloadedApk only while its file still exists.
 */
package cn.zenverex.wp.upgrademanager;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * Remembers the last downloaded APK (file, MD5, version, build number) across restarts.
 */
class SpCache {
    private static final String SP_NAME = "_upgrade_sp_cache";
    private static final String KEY_FILE = "apk_file";
    private static final String KEY_MD5 = "apk_md5";
    private static final String KEY_VERSION = "apk_version";
    private static final String KEY_BUILD_NO = "apk_build_no";
    private final SharedPreferences sp;

    SpCache(Context context) {
        // The package name in front of the suffix keeps the file name distinct for each app.
        this.sp = context.getSharedPreferences(context.getPackageName() + SP_NAME, Context.MODE_PRIVATE);
    }

    void saveDownloadedApk(DownloadedApk apk) {
        sp.edit()
                .putString(KEY_FILE, apk.getFile().getAbsolutePath())
                .putString(KEY_MD5, apk.getMd5())
                .putString(KEY_VERSION, apk.getVersion())
                .putString(KEY_BUILD_NO, apk.getAppBuildNo())
                .apply();
    }

    /** The last downloaded APK, or null when none was saved or its file is gone. */
    DownloadedApk getDownloadedApk() {
        String path = sp.getString(KEY_FILE, null);
        // A saved path whose file was deleted counts as no APK, so a missing file is never offered
        // for install.
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        return new DownloadedApk(new File(path), sp.getString(KEY_MD5, null), sp.getString(KEY_VERSION, null),
                sp.getString(KEY_BUILD_NO, null));
    }

    /**
     * Drops all four keys; the APK file itself is left on disk.
     */
    void clear() {
        sp.edit().clear().apply();
    }
}
