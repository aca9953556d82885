/*
 * Gives every APK UpgradeListener method an empty body; the class is abstract although it declares
 * no abstract method, so callers must subclass it and override only the events they need.
 */
package cn.zenverex.wp.upgrademanager.callback;

import androidx.annotation.NonNull;

import cn.zenverex.wp.upgrademanager.AppVersionInfo;
import cn.zenverex.wp.upgrademanager.DownloadedApk;
import cn.zenverex.wp.upgrademanager.UpgradeError;

public abstract class SimpleUpgradeListener implements UpgradeListener<DownloadedApk, AppVersionInfo> {

    public void onFailure(UpgradeError error) {
    }

    public void onNoNewVersion() {
    }

    public void onDownloaded(DownloadedApk downloadedApk) {
    }

    public void onNewVersion(@NonNull AppVersionInfo info) {
    }

    public void onNewVersionWithMultiInfo(@NonNull AppVersionInfo info) {

    }
}
