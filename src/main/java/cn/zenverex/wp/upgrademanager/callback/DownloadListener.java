package cn.zenverex.wp.upgrademanager.callback;

import cn.zenverex.wp.upgrademanager.UpgradeError;

/**
 * Told how a download goes; T is what was downloaded.
 */
public interface DownloadListener<T> {
    void onDownloadCancelled();

    void onDownloadFailure(UpgradeError upgradeError);

    void onProgressChanged(int progress);

    void onDownloadSuccess(T download);
}
