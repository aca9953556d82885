/*
 * Adapts an UpgradeManager.UpgradeCallback for APK upgrades to the UpgradeListener interface by
 * forwarding each of the five events to the callback method of the same name. Each forward is
 * skipped when the wrapped callback is null, so a wrapper built with null ignores every event.
 * Each AppMethodBeat.i call is paired with an AppMethodBeat.o using the same number after the
 * forward returns.
 */
package cn.zenverex.wp.upgrademanager.compat;

import androidx.annotation.NonNull;

import cn.zenverex.wp.upgrademanager.AppVersionInfo;
import cn.zenverex.wp.upgrademanager.DownloadedApk;
import cn.zenverex.wp.upgrademanager.UpgradeError;
import cn.zenverex.wp.upgrademanager.UpgradeManager;
import cn.zenverex.wp.upgrademanager.callback.UpgradeListener;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class UpgradeCallbackWrapper implements UpgradeListener<DownloadedApk, AppVersionInfo> {
    /**
     * Set only by the constructor; null is allowed and checked on every event.
     */
    private UpgradeManager.UpgradeCallback<DownloadedApk, AppVersionInfo> callback;

    public void onFailure(UpgradeError error) {
        AppMethodBeat.i(188915862);
        // An exception from the wrapped callback propagates to the caller and skips the closing
        // AppMethodBeat.o.
        if (callback != null)
            callback.onFailure(error);
        AppMethodBeat.o(188915862);
    }

    public void onNoNewVersion() {
        AppMethodBeat.i(4472550);
        if (callback != null) {
            callback.onNoNewVersion();
        }
        AppMethodBeat.o(4472550);
    }

    public void onDownloaded(DownloadedApk downloadedApk) {
        AppMethodBeat.i(4477085);
        if (callback != null) {
            callback.onDownloaded(downloadedApk);
        }
        AppMethodBeat.o(4477085);
    }

    public void onNewVersion(@NonNull AppVersionInfo info) {
        AppMethodBeat.i(4854518);
        if (callback != null) {
            callback.onNewVersion(info);
        }
        AppMethodBeat.o(4854518);
    }

    public void onNewVersionWithMultiInfo(@NonNull AppVersionInfo info) {
        AppMethodBeat.i(4807563);
        if (callback != null) {
            callback.onNewVersionWithMultiInfo(info);
        }
        AppMethodBeat.o(4807563);
    }

    public UpgradeCallbackWrapper(UpgradeManager.UpgradeCallback<DownloadedApk, AppVersionInfo> upgradeCallback) {
        this.callback = upgradeCallback;
    }
}
