/*
 * Starts an OfflineManager pre-download task for each URL in the pre-download list held by
 * EnhWebMarsGlobalConfig, logging each URL first.
 */
package com.ellenia.enhancements.webview.offline

import app.offline.OfflineManager
import com.ellenia.enhancements.webview.argus.EnhWebMarsGlobalConfig
import com.ellenia.enhancements.webview.log.EnhWebLog
import com.wp.apm.evilMethod.core.AppMethodBeat

object OfflinePreDownloadConfig {
    private const val TAG = "EnhWeb_OfflinePreDownloadConfig"
    @JvmStatic
    fun offlinePreDownload() {
        AppMethodBeat.i(193246606)
        // Does nothing unless the offline switch is on and OfflineManager reports it is
        // initialized. A null URL list is skipped as well, so an early call is a no-op.
        if (OfflineDemotionConfig.isOpenSwitch() && OfflineManager.getInstance().isInitialized()) {
            val urls = EnhWebMarsGlobalConfig.getPreDownloadListConfig()
            if (urls != null) {
                for (url in urls) {
                    EnhWebLog.d(TAG, "offlinePreDownload --> $url")
                    OfflineManager.getInstance().startUrlTask(url)
                }
            }
        }
        AppMethodBeat.o(193246606)
    }
}
