package com.wellaria.zenverex.map.common.util;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Versions of the map library and the host app, and the debug switches read from the host's
 * debuggable flag.
 */
public class AppVersionUtil {

    public static String sdkVersion = "";

    public static void setSdkVersion(String version) {
        sdkVersion = version == null ? "" : version;
    }

    public static String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * True for a debuggable host build.
     */
    public static boolean isDebug() {
        Application app = AppContextHolder.getApplication();
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isDebugMode() {
        return isDebug();
    }

    public static boolean isDebugVersion() {
        return isDebug();
    }

    /**
     * Local log output is on in debug builds only.
     */
    public static boolean isLogEnabled() {
        return isDebug();
    }

    /**
     * Performance entries are always sent; the log delegate decides what it keeps.
     */
    public static boolean isPerformanceLogEnabled() {
        return true;
    }

    private static PackageInfo packageInfo() {
        Application app = AppContextHolder.getApplication();
        if (app == null) {
            return null;
        }
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The host's version name, "" when unknown.
     */
    public static String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersion() {
        return getVersionName();
    }

    /**
     * The host's version code, 0 when unknown.
     */
    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static int getRevision() {
        return getVersionCode();
    }

    public static boolean isAppInstalled(String packageName) {
        Application app = AppContextHolder.getApplication();
        if (app == null || packageName == null) {
            return false;
        }
        try {
            app.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
