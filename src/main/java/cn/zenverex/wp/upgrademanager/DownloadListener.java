package cn.zenverex.wp.upgrademanager;

/**
 * The older download callback (see Mount.download(AppVersionInfo, DownloadListener)).
 */
public interface DownloadListener {
    void downloadCanceled();

    void downloadError(UpgradeError error);

    void onProgressChanged(int progress);

    void downloadSuccess(DownloadedApk apk);
}
