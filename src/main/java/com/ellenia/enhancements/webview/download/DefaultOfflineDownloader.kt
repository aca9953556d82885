/*
 * Adapts the Downloader interface to whatever strategy EnhWebDownloadManager returns at call time,
 * passing along the context held by EnhWebLogManager.
 */
package com.ellenia.enhancements.webview.download

import com.ellenia.enhancements.webview.download.manager.EnhWebDownloadManager
import com.ellenia.enhancements.webview.log.manager.EnhWebLogManager
import com.wp.apm.evilMethod.core.AppMethodBeat

import download.Downloader

class DefaultOfflineDownloader : Downloader{
    override fun download(url: String?, phoneDir: String?, fileName: String?,callback :Downloader.DownloadCallback2?) {
        AppMethodBeat.i(4782803)
        val downLoadStrategy = EnhWebDownloadManager.instance.downLoadStrategy
        // With no strategy the request fails at once through the callback, so the caller still
        // gets an answer on this path.
        if (downLoadStrategy == null) {
            callback?.onFailure(Throwable("downLoadStrategy is null"))
        }else {
            downLoadStrategy.doDownload(EnhWebLogManager.instance.context,url, phoneDir, fileName, callback)
        }
        AppMethodBeat.o(4782803)
    }
}
