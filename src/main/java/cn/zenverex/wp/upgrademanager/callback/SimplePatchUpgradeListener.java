/*
 * Gives every patch UpgradeListener method an empty body, so a subclass or anonymous instance
 * overrides only the events it needs, and any event it leaves alone is silently ignored.
 */
package cn.zenverex.wp.upgrademanager.callback;

import androidx.annotation.NonNull;

import cn.zenverex.wp.upgrademanager.DownloadedPatch;
import cn.zenverex.wp.upgrademanager.PatchVersionInfo;
import cn.zenverex.wp.upgrademanager.UpgradeError;

public class SimplePatchUpgradeListener implements UpgradeListener<DownloadedPatch, PatchVersionInfo> {
    public void onFailure(UpgradeError error) {
    }

    public void onNoNewVersion() {
    }

    public void onDownloaded(DownloadedPatch downloadedPatch) {
    }

    public void onNewVersion(@NonNull PatchVersionInfo info) {
    }

    public void onNewVersionWithMultiInfo(@NonNull PatchVersionInfo info) {

    }
}
