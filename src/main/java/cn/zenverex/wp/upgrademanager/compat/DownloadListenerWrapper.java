/*
 * Lets a legacy download listener be used wherever the callback package's DownloadListener is
 * expected, for example when added to a CompositeDownloadListener. Each of the four events is
 * forwarded only if the legacy listener is non-null. A wrapper built with null therefore turns
 * every event into a no-op instead of failing.
 */
package cn.zenverex.wp.upgrademanager.compat;

import cn.zenverex.wp.upgrademanager.DownloadedApk;
import cn.zenverex.wp.upgrademanager.UpgradeError;
import cn.zenverex.wp.upgrademanager.callback.DownloadListener;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Adapts the callback package DownloadListener to the older
 * cn.zenverex.wp.upgrademanager.DownloadListener, mapping each event to its legacy method name.
 */
public class DownloadListenerWrapper implements DownloadListener<DownloadedApk> {
    /**
     * May be null and is set only by the constructor; every forwarding method checks it before
     * calling.
     */
    private cn.zenverex.wp.upgrademanager.DownloadListener listener;

    @Override
    public void onDownloadCancelled() {
        AppMethodBeat.i(4498993);
        if (listener != null) {
            listener.downloadCanceled();
        }
        AppMethodBeat.o(4498993);
    }

    @Override
    public void onDownloadFailure(UpgradeError upgradeError) {
        AppMethodBeat.i(4528063);
        if (listener != null) {
            listener.downloadError(upgradeError);
        }
        AppMethodBeat.o(4528063);
    }

    @Override
    public void onProgressChanged(int progress) {
        AppMethodBeat.i(1936313546);
        if (listener != null) {
            listener.onProgressChanged(progress);
        }
        AppMethodBeat.o(1936313546);
    }

    @Override
    public void onDownloadSuccess(DownloadedApk downloadedApk) {
        AppMethodBeat.i(4504351);
        if (listener != null) {
            listener.downloadSuccess(downloadedApk);
        }
        AppMethodBeat.o(4504351);
    }

    /**
     * Stores the reference as given; passing null produces a wrapper that ignores all events.
     */
    public DownloadListenerWrapper(cn.zenverex.wp.upgrademanager.DownloadListener downloadListener) {
        this.listener = downloadListener;
    }
}
