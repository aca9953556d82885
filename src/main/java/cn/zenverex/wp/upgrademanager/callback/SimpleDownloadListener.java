package cn.zenverex.wp.upgrademanager.callback;

import cn.zenverex.wp.upgrademanager.DownloadedApk;
import cn.zenverex.wp.upgrademanager.UpgradeError;

/**
 * A DownloadListener of an app download that overrides only what it needs.
 */
public abstract class SimpleDownloadListener implements DownloadListener<DownloadedApk> {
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
    public void onDownloadSuccess(DownloadedApk downloadedApk) {
    }
}
