package cn.zenverex.wp.upgrademanager.callback;

import cn.zenverex.wp.upgrademanager.DownloadedPatch;
import cn.zenverex.wp.upgrademanager.UpgradeError;

/**
 * A DownloadListener of a patch download that overrides only what it needs.
 */
public abstract class SimplePatchDownloadListener implements DownloadListener<DownloadedPatch> {
    @Override
    public void onDownloadCancelled() {
    }

    @Override
    public void onDownloadFailure(UpgradeError upgradeError) {
    }

    @Override
    public void onProgressChanged(int progress) {
    }

    @Override
    public void onDownloadSuccess(DownloadedPatch downloadedApk) {
    }
}
