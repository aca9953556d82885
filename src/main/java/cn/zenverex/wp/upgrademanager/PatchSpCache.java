/*
 * Persists, per patch type, the app version, build number and patch version recorded when a patch
 * install succeeds. These go into a private SharedPreferences file named after the package. Each
 * key is a fixed prefix followed by the patch type. Mount compares the stored app version and
 * build with the running app to decide whether the stored patch version still applies, and clears
 * the type otherwise.
 */
package cn.zenverex.wp.upgrademanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.zenverex.wp.upgrademanager.report.Reporter;
import cn.zenverex.wp.upgrademanager.report.Status;

class PatchSpCache {

    //存缓存
    private SharedPreferences sp;

    /**
     * Appended to the package name, giving one file per app.
     */
    private static final String SP_NAME = "_patch_upgrade_sp_cache";

    /**
     * With patch type "res" the keys become "app_version_res", "build_no_res" and
     * "patch_version_res".
     */
    private static final String KEY_APP_VERSION = "app_version_";
    private static final String KEY_BUILD_NO = "build_no_";
    private static final String KEY_PATCH_VERSION = "patch_version_";

    public PatchSpCache(Context context) {
        this.sp = context.getSharedPreferences(context.getPackageName() + SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Three separate asynchronous apply calls, so a reader may briefly see some entries removed
     * and others not.
     */
    public void clear(String patchType){
        sp.edit().remove(KEY_APP_VERSION + patchType).apply();
        sp.edit().remove(KEY_BUILD_NO + patchType).apply();
        sp.edit().remove(KEY_PATCH_VERSION + patchType).apply();
    }

    public String getAppBuildNo(String patchType) {
        // Missing entries read as "", which never equals a real version, so Mount then clears the
        // type.
        return sp.getString(KEY_BUILD_NO + patchType, "");
    }

    public String getAppVersion(String patchType) {
        return sp.getString(KEY_APP_VERSION + patchType, "");
    }

    public String getPatchVersion(String patchType) {
        return sp.getString(KEY_PATCH_VERSION + patchType, "");
    }


    /**
     * All three version strings must be non-empty or nothing is written or reported; patchType is
     * not checked, and a null one yields keys ending in "null".
     */
    public void installSuccess(String patchType, String appVersion, String appBuildNo, String patchVersion ) {
        if (TextUtils.isEmpty(appVersion) || TextUtils.isEmpty(appBuildNo) || TextUtils.isEmpty(patchVersion) ) return;
        putAppVersion(patchType, appVersion);
        putAppBuildNo(patchType, appBuildNo);
        putPatchVersion(patchType, patchVersion);
        // Reported after the three writes are queued, tagging the report with the patch type and
        // version.
        Reporter.report(Status.INSTALLED, appVersion, appBuildNo, true, GlobalValue.MDAP_APP_KEY, patchType, patchVersion);
    }

    public void putAppBuildNo(String patchType, String appBuildNo) {
        sp.edit().putString(KEY_BUILD_NO + patchType, appBuildNo).apply();
    }

    public void putAppVersion(String patchType, String appVersion) {
        sp.edit().putString(KEY_APP_VERSION + patchType, appVersion).apply();
    }

    public void putPatchVersion(String patchType, String patchVersion) {
        sp.edit().putString(KEY_PATCH_VERSION + patchType, patchVersion).apply();
    }




}
