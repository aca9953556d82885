/*
 * Holds one process-wide AppInfo built from the application context. It reports the package name
 * and the version code and name read from a lazily cached PackageInfo.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AppInfo {

    public static AppInfo instance;
    public Context context;

    public PackageInfo packageInfo;
    public AppInfo(Context context) {
        this.context = context;
    }

    /**
     * The first caller's context decides the instance. Later calls ignore their argument and
     * return the same object.
     */
    public static AppInfo getInstance(Context context) {
        AppMethodBeat.i(4807527);
        if (instance == null) {
            // The application context is stored instead of the caller's context, so the static
            // field does not keep an Activity alive.
            instance = new AppInfo(context.getApplicationContext());
        }
        AppInfo appInfo = instance;
        AppMethodBeat.o(4807527);
        return appInfo;
    }

    /**
     * 返回当前程序包名
     */
    public String getPackageName() {
        AppMethodBeat.i(1736868083);
        // A null context, possible through the public constructor, gives an empty package name.
        if (context == null) {
            AppMethodBeat.o(1736868083);
            return "";
        }
        String packageName  = context.getPackageName();
        AppMethodBeat.o(1736868083);
        return packageName ;
    }

    public final PackageInfo getPackageInfo() {
        AppMethodBeat.i(1648685);
        // A successful lookup is cached for later calls. If the package is not found, the field
        // stays null and the lookup runs again on the next call.
        if (packageInfo == null) {
            try {
                packageInfo = HllPrivacyManager.getPackageInfo(context.getPackageManager(), context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        AppMethodBeat.o(1648685);
        return packageInfo;
    }

    /**
     * 返回当前程序版本号
     */
    public int getVersionCode() {
        AppMethodBeat.i(4772182);
        if (getPackageInfo() == null) {
            AppMethodBeat.o(4772182);
            // -1 signals that package info could not be read.
            return -1;
        }
        int versionCode = getPackageInfo().versionCode;
        AppMethodBeat.o(4772182);
        return versionCode;
    }

    /**
     * 返回当前程序版本名
     */
    public String getVersionName() {
        AppMethodBeat.i(1801477260);
        if (getPackageInfo() == null) {
            AppMethodBeat.o(1801477260);
            return "";
        }
        String versionName = getPackageInfo().versionName;
        AppMethodBeat.o(1801477260);
        return versionName;
    }
}
